package com.misaza.librarytxim;

import android.util.Log;

import com.misaza.librarycommon.router.provider.TXIMService;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

/**
 * The chat module's TXIMService, found by the app through the router.
 */
public class TXIMServiceImpl implements TXIMService {

    /** Push certificate id of the IM console; placeholder like the SDK app id. */
    private static final long PUSH_BUSINESS_ID = 0;

    /** Registers the device's FCM token with IM so offline messages can be pushed. */
    @Override
    public void bindTX_FCM(String fcmToken) {
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(new V2TIMOfflinePushConfig(PUSH_BUSINESS_ID, fcmToken), new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("TXIMServiceImpl", "bindTX_FCM error " + code + " " + desc);
            }
        });
    }
}
