/*
 * Callback for Google sign-in: the credential on success, or message or status text on failure.
 */
package com.misaza.oversea.login.google;

import com.google.android.gms.auth.api.identity.SignInCredential;

public interface GoogleLoginListener {

    public void onLoginSuccess(SignInCredential googleCredential);

    public void onLoginFail(String errorMsg);

}
