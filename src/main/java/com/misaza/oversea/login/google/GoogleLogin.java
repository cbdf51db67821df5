/*
 * Runs Google sign-in through the Play services Identity API behind one lazily created instance.
 * login asks the sign-in client for an intent, using the server client id from resources, and
 * starts it with request code GOOGLE_LOGIN; launch failures reach the listener as a message. The
 * hosting Activity must forward its onActivityResult. That method pulls the SignInCredential from
 * the returned Intent, logs it, and passes it, or an error status, to the listener stored by the
 * latest login call.
 */
package com.misaza.oversea.login.google;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;
import com.misaza.oversea.R;

public class GoogleLogin {

    /**
     * Request code that ties the launched intent to its result; onActivityResult acts only on this
     * value, so the Activity must not use 100 for other requests.
     */
    public static final int GOOGLE_LOGIN = 100;

    public static final String TAG = GoogleLogin.class.getSimpleName();

    private static volatile GoogleLogin singleton;

    private GoogleLoginListener mGoogleLoginListener;

    /**
     * Set only by the first getInstance call and ignored on later calls; it builds the sign-in
     * client when results are read.
     */
    private final Context mContext;

    private GoogleLogin(Context context){
        this.mContext = context;
    }

    public static GoogleLogin getInstance(Context context) {
        if (singleton == null) {
            synchronized (GoogleLogin.class) {
                if (singleton == null) {
                    singleton = new GoogleLogin(context);
                }
            }
        }
        return singleton;
    }

    /**
     * Starts the Google sign-in flow through the Identity API; the result arrives in onActivityResult.
     */
    public void login(final Activity activity, GoogleLoginListener googleLoginListener) {
        if(activity == null){
            // A null activity returns without calling the listener, so the caller gets no result
            // at all.
            return;
        }
        this.mGoogleLoginListener = googleLoginListener;
        GetSignInIntentRequest request = GetSignInIntentRequest.builder()
                .setServerClientId(activity.getString(R.string.google_server_client_id))
                .build();
        // Both listeners run asynchronously once the Task completes, so login returns before the
        // sign-in screen appears.
        Identity.getSignInClient(activity).getSignInIntent(request).addOnSuccessListener(pendingIntent -> {
            try {
                activity.startIntentSenderForResult(
                        pendingIntent.getIntentSender(), GOOGLE_LOGIN, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException ex) {
                if(mGoogleLoginListener!=null){
                    mGoogleLoginListener.onLoginFail(ex.getMessage());
                }
            }
        }).addOnFailureListener(ex -> {
            if(mGoogleLoginListener!=null){
                mGoogleLoginListener.onLoginFail(ex.getMessage());
            }
        });
    }

    /**
     * Results for any other request code fall through and are left alone.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        switch (requestCode) {
            case GOOGLE_LOGIN:
                try {
                    SignInCredential googleCredential = Identity.getSignInClient(mContext).getSignInCredentialFromIntent(data);
                    printAccount(googleCredential);
                    if(mGoogleLoginListener!=null){
                        mGoogleLoginListener.onLoginSuccess(googleCredential);
                    }
                } catch (ApiException ex) {
                    if(mGoogleLoginListener!=null){
                        // Failure is reported as the status code in decimal text, not as a
                        // message; code 10, for example, becomes "10".
                        mGoogleLoginListener.onLoginFail(ex.getStatusCode() + "");
                    }
                }
                break;
            default:
                break;
        }
    }

    private void printAccount(SignInCredential credential) {
        // A null credential logs nothing; otherwise the id and name parts are written at info
        // level.
        if (credential != null) {
            String personName = credential.getDisplayName();
            String personGivenName = credential.getGivenName();
            String personFamilyName = credential.getFamilyName();
            String personId = credential.getId();
            Uri personPhoto = credential.getProfilePictureUri();
            Log.i(TAG, "SignInCredential-personId:" + personId + " personName:" + personName + " personGivenName:" + personGivenName + " personFamilyName:" + personFamilyName);
        }
    }

}
