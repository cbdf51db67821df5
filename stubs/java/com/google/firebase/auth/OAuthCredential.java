// Stand-in for Firebase Auth (com.google.firebase.auth), which no registry serves: not the real
// library. The credential a provider sign-in returned.
package com.google.firebase.auth;

public final class OAuthCredential {

    private final String provider;
    private final String idToken;

    OAuthCredential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }

    public String getProvider() {
        return provider;
    }

    public String getIdToken() {
        return idToken;
    }
}
