/*
 * Wraps the Facebook SDK login flow behind one lazily created, process-wide instance. FacebookInit
 * must set up the SDK with the app id from resources before Login is called. Login then clears any
 * previous session, registers callbacks on a fresh CallbackManager and opens the read-permission
 * dialog. The hosting Activity must pass its onActivityResult calls here; they are forwarded to
 * the CallbackManager so the SDK can deliver success, cancel or error to the stored
 * FacebookLoginListener.
 */
package com.misaza.oversea.login.facebook;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.misaza.oversea.R;

import java.util.Arrays;

public class FacebookLogin {

    private static final String TAG = "FaceBookLogin";

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile FacebookLogin singleton;

    /**
     * Replaced on every Login call, so results from an earlier flow are no longer routed to it;
     * null until the first Login.
     */
    private CallbackManager callbackManager;

    private FacebookLoginListener facebookLoginListener;

    private FacebookLogin() { }

    public static FacebookLogin getInstance() {
        if (singleton == null) {
            synchronized (FacebookLogin.class) {
                if (singleton == null) {
                    singleton = new FacebookLogin();
                }
            }
        }

        return singleton;
    }

    public void FacebookInit(Application application){
        FacebookSdk.setApplicationId(application.getString(R.string.facebook_app_id));
        FacebookSdk.sdkInitialize(application);
        FacebookSdk.setIsDebugEnabled(true);
    }

    public void Login(Activity activity, FacebookLoginListener facebookLoginListener){
        // Callback registration
        callbackManager = CallbackManager.Factory.create();
        this.facebookLoginListener = facebookLoginListener;
        // Logging out first ends any cached session, so the login starts with no account signed
        // in.
        LoginManager.getInstance().logOut();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Log.e(TAG, "facebook login success");
                        Log.e(TAG, "facebook token -> " + loginResult.getAccessToken().getUserId());
                        // The callback reads the field, so the listener stored by the latest Login
                        // gets the result; a null listener just drops it.
                        if(FacebookLogin.this.facebookLoginListener!=null){
                            FacebookLogin.this.facebookLoginListener.FacebookLoginSuccess(loginResult);
                        }
                    }

                    @Override
                    public void onCancel() {
                        Log.e(TAG,"facebook login canceled");
                        if(FacebookLogin.this.facebookLoginListener!=null){
                            FacebookLogin.this.facebookLoginListener.FacebookLoginCanceled();
                        }
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Log.e(TAG,"facebook login error -> " + exception.getMessage());
                        if(FacebookLogin.this.facebookLoginListener!=null){
                            FacebookLogin.this.facebookLoginListener.FacebookLoginFailed(exception);
                        }
                    }
                });

        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile"));
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Before the first Login this is null and the result is ignored.
        if(callbackManager!=null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

}
