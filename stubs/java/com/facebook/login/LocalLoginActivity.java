// Stand-in for the Facebook SDK (com.facebook), which cannot reach facebook.com here: not the real
// SDK. Takes the place of Facebook's login screen: it answers at once with the local account named
// by the system property "standin.account" (default "local-user"), whose name is also the token.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LocalLoginActivity extends Activity {

    static final String EXTRA_TOKEN = "token";
    static final String EXTRA_USER_ID = "user_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String account = System.getProperty("standin.account", "local-user");
        Intent data = new Intent();
        data.putExtra(EXTRA_TOKEN, account);
        data.putExtra(EXTRA_USER_ID, account);
        setResult(RESULT_OK, data);
        finish();
    }
}
