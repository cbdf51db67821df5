/*
 * Mutable holder for two callback strings, one for success and one for error, each with a getter
 * and setter whose names spell CallBack while the fields spell Callback.
 */
package com.valvatra.oversea.common.postmanager.webactivity.bean;

public class LoginCallBack {


    String successCallback;
    String errorCallback;

    public String getSuccessCallBack() {
        return successCallback;
    }

    public void setSuccessCallBack(String successCallBack) {
        this.successCallback = successCallBack;
    }

    public String getErrorCallBack() {
        return errorCallback;
    }

    public void setErrorCallBack(String errorCallBack) {
        this.errorCallback = errorCallBack;
    }
}
