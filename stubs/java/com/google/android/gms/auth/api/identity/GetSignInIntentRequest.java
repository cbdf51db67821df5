// Stand-in for Google identity sign-in (com.google.android.gms.auth.api.identity), used in place
// of the served play-services-auth 20.7.0, which signs in through Google Play services on the
// device and so cannot run here: not the real library.
package com.google.android.gms.auth.api.identity;

public final class GetSignInIntentRequest {

    /** The backend the ID token is meant for; the local token is the same for every backend. */
    private final String serverClientId;

    private GetSignInIntentRequest(String serverClientId) {
        this.serverClientId = serverClientId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String serverClientId;

        public Builder setServerClientId(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public GetSignInIntentRequest build() {
            return new GetSignInIntentRequest(serverClientId);
        }
    }
}
