// Stand-in for Google identity sign-in (com.google.android.gms.auth.api.identity), used in place
// of the served play-services-auth 20.7.0, which signs in through Google Play services on the
// device and so cannot run here: not the real library.
// Takes the place of Google's account chooser: it answers at once with the local account named by
// the system property "standin.account" (default "local-user"), whose name is also the ID token.
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LocalSignInActivity extends Activity {

    static final String EXTRA_ID = "id";
    static final String EXTRA_DISPLAY_NAME = "display_name";
    static final String EXTRA_ID_TOKEN = "id_token";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String account = System.getProperty("standin.account", "local-user");
        Intent data = new Intent();
        data.putExtra(EXTRA_ID, account + "@local");
        data.putExtra(EXTRA_DISPLAY_NAME, account);
        data.putExtra(EXTRA_ID_TOKEN, account);
        setResult(RESULT_OK, data);
        finish();
    }
}
