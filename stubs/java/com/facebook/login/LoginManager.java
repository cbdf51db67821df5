// Stand-in for the Facebook SDK (com.facebook), which cannot reach facebook.com here: not the real
// SDK. A login starts LocalLoginActivity for a result; when the host passes that result to the
// CallbackManager, the registered callback gets the local account's token, a cancel or an error.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {

    /** Request code of the login screen. */
    static final int REQUEST_CODE = 0xFB01;
    static final String EXTRA_PERMISSIONS = "permissions";

    private static volatile LoginManager instance;

    private AccessToken currentAccessToken;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /** Forgets the logged-in token. */
    public void logOut() {
        currentAccessToken = null;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManager.Registry) callbackManager).registerHandler(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
                return;
            }
            String token = data == null ? null : data.getStringExtra(LocalLoginActivity.EXTRA_TOKEN);
            if (resultCode != Activity.RESULT_OK || token == null) {
                callback.onError(new FacebookException("Login failed with result " + resultCode));
                return;
            }
            currentAccessToken = new AccessToken(token, data.getStringExtra(LocalLoginActivity.EXTRA_USER_ID));
            callback.onSuccess(new LoginResult(currentAccessToken));
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(activity, LocalLoginActivity.class);
        intent.putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
