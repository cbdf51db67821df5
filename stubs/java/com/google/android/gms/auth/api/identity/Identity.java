// Stand-in for Google identity sign-in (com.google.android.gms.auth.api.identity), used in place
// of the served play-services-auth 20.7.0, which signs in through Google Play services on the
// device and so cannot run here: not the real library.
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.content.Context;

public final class Identity {

    private Identity() {
    }

    public static SignInClient getSignInClient(Activity activity) {
        return new SignInClient(activity);
    }

    public static SignInClient getSignInClient(Context context) {
        return new SignInClient(context);
    }
}
