// Stand-in for Google identity sign-in (com.google.android.gms.auth.api.identity), used in place
// of the served play-services-auth 20.7.0, which signs in through Google Play services on the
// device and so cannot run here: not the real library.
// The account a sign-in returned.
package com.google.android.gms.auth.api.identity;

import android.net.Uri;

public final class SignInCredential {

    private final String id;
    private final String displayName;
    private final String googleIdToken;

    SignInCredential(String id, String displayName, String googleIdToken) {
        this.id = id;
        this.displayName = displayName;
        this.googleIdToken = googleIdToken;
    }

    /** The account's identifier (its e-mail address). */
    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The local account carries no separate given name. */
    public String getGivenName() {
        return null;
    }

    /** The local account carries no separate family name. */
    public String getFamilyName() {
        return null;
    }

    /** The local account has no picture. */
    public Uri getProfilePictureUri() {
        return null;
    }

    public String getGoogleIdToken() {
        return googleIdToken;
    }
}
