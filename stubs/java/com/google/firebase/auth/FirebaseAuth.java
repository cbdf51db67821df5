// Stand-in for Firebase Auth (com.google.firebase.auth), which no registry serves: not the real
// library. A provider sign-in completes at once with the local account named
// by the system property "standin.account" (default "local-user"), whose name is also the ID
// token; signOut forgets it.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAuth {

    private static volatile FirebaseAuth instance;

    private OAuthCredential signedIn;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        if (instance == null) {
            synchronized (FirebaseAuth.class) {
                if (instance == null) {
                    instance = new FirebaseAuth();
                }
            }
        }
        return instance;
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        String account = System.getProperty("standin.account", "local-user");
        signedIn = new OAuthCredential(provider.getProviderId(), account);
        return Tasks.forResult(new AuthResult(signedIn));
    }

    public void signOut() {
        signedIn = null;
    }
}
