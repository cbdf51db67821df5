package com.misaza.librarycommon.websocket;

import android.app.Application;
import android.text.TextUtils;

import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.BuildConfigUtils;
import com.misaza.librarycommon.usercenter.UserCenter;

/**
 * Opens the app's websocket for the logged-in user, at the backend's address with the scheme
 * changed to ws/wss: {Base_Url}websocket?token={token}.
 */
public class WebSocketInitUtils {
    private static volatile WebSocketInitUtils instance;
    private final Application application;

    private WebSocketInitUtils(Application application) {
        this.application = application;
    }

    public static WebSocketInitUtils getInstance(Application application) {
        if (instance == null) {
            synchronized (WebSocketInitUtils.class) {
                if (instance == null) {
                    instance = new WebSocketInitUtils(application);
                }
            }
        }
        return instance;
    }

    /**
     * (Re)opens the socket with the current token and tells open screens of the login
     * ("login_success_init_websocket", the token); does nothing when logged out.
     */
    public void init() {
        String token = UserCenter.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String baseUrl = String.valueOf(BuildConfigUtils.getValue("Base_Url"));
        String socketUrl = baseUrl.replaceFirst("^http", "ws") + "websocket?token=" + token;
        WebSocketBackgroundService.getInstance(application).startHeartBeat(socketUrl);
        Messenger.getDefault().send(token, "login_success_init_websocket");
    }
}
