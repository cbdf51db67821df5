/*
 * Callback receiving one of three Facebook login outcomes: the LoginResult, a cancel, or the SDK
 * exception.
 */
package com.misaza.oversea.login.facebook;

import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

public interface FacebookLoginListener {

    public void FacebookLoginSuccess(LoginResult result);

    public void FacebookLoginCanceled();

    public void FacebookLoginFailed(FacebookException exception);

}
