// Stand-in for the Facebook SDK (com.facebook), which cannot reach facebook.com here: not the real
// SDK. The error a login or share reports.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
