package com.valvatra.oversea.userlogin.entity;

/**
 * Answer of user/resetPwd. verify tells whether the code was accepted.
 */
public class ForgetPwdSendCodeEmail {
    private boolean verify;

    public boolean isVerify() {
        return verify;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }
}
