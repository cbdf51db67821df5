// Stand-in for Google identity sign-in (com.google.android.gms.auth.api.identity), used in place
// of the served play-services-auth 20.7.0, which signs in through Google Play services on the
// device and so cannot run here: not the real library.
// The sign-in screen is LocalSignInActivity, started through the PendingIntent that
// getSignInIntent gives; its result Intent holds the credential.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SignInClient {

    private final Context context;

    SignInClient(Context context) {
        this.context = context;
    }

    public Task<PendingIntent> getSignInIntent(GetSignInIntentRequest request) {
        Intent intent = new Intent(context, LocalSignInActivity.class);
        return Tasks.forResult(PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /** Throws with status CANCELED when the sign-in screen returned no account. */
    public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
        String idToken = data == null ? null : data.getStringExtra(LocalSignInActivity.EXTRA_ID_TOKEN);
        if (idToken == null) {
            throw new ApiException(new Status(CommonStatusCodes.CANCELED));
        }
        return new SignInCredential(data.getStringExtra(LocalSignInActivity.EXTRA_ID),
                data.getStringExtra(LocalSignInActivity.EXTRA_DISPLAY_NAME), idToken);
    }
}
