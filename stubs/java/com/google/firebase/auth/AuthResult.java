// Stand-in for Firebase Auth (com.google.firebase.auth), which no registry serves: not the real
// library. The outcome of a sign-in.
package com.google.firebase.auth;

public final class AuthResult {

    private final OAuthCredential credential;

    AuthResult(OAuthCredential credential) {
        this.credential = credential;
    }

    public OAuthCredential getCredential() {
        return credential;
    }
}
