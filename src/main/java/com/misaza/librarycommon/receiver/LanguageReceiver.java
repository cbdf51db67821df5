/*
 * Reapplies language-dependent state when its broadcast arrives. It refreshes the country code,
 * rebuilds the HTTP headers with the user's token and builds a localized base context. When the
 * saved setting says the system language is followed, it restarts the main screen in a new task.
 * Any exception is logged and swallowed, so a failure stops the remaining steps without crashing
 * the receiver.
 */
package com.misaza.librarycommon.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.common.CommonCenter;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.HttpClient;
import com.misaza.librarycommon.utils.MultiLanguageUtil;

public class LanguageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Read before the other steps; it alone decides whether the main screen is restarted.
            boolean isLaunchMain = SPUtils.getLanguageIsSystem(Utils.getContext(), "isSysLanguage");
            GlobalUtil.initCountryCode();
            HttpClient.updateHttpHeader(CommonCenter.getInstance().getApplication(), UserCenter.getInstance().getToken());
            Context baseContext = MultiLanguageUtil.attachBaseContext(context, 1);
            baseContext.getResources();
            if(isLaunchMain) {
                // Starts the main screen with a fresh intent rather than the received broadcast.
                intent = new Intent();
                intent.putExtra("fromLanguage", true);
                // NEW_TASK is needed to start an activity from a receiver context; CLEAR_TASK
                // drops the existing activities so the whole screen stack is rebuilt.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setComponent(new ComponentName(context, "com.valvatra.oversea.MainActivity"));
                context.startActivity(intent);
            }
        } catch (Exception e) {
            Log.e("LanguageReceiver", "Language change handling failed", e);
        }
    }
}
