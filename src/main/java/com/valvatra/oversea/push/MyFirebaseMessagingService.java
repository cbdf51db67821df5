package com.valvatra.oversea.push;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.i(TAG, "message: "+ GsonUtils.toJson(remoteMessage));
        if ( remoteMessage.getData().size() > 0) {
            Log.i(TAG, "Message data payload: " + remoteMessage.getData());
            handleNow();
        }
        if (remoteMessage.getNotification() != null) {
            Log.i(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

    }

    /**
     * Called if the FCM registration token is updated. Note that this is called when the FCM registration
     * token is initially generated so this is where you would retrieve the token.
     */
    @Override
    public void onNewToken(String s) {
        Log.i(TAG, "Refreshed token: " + s);
        PushImp.pushToken = s;
        PushImp.bindTX_FCM(s);
        sendRegistrationToServer(s);
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");

    }
    /**
     * Uploads the new token to the app's server.
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        PushImp.uploadPushToken(1,token);
    }

    private void sendNotification(String messageBody) {

    }


}
