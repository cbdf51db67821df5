/*
 * Registers one BroadcastReceiver with the given context for screen on, screen off and user
 * present broadcasts, and forwards each to the current ScreenStatusListener. The listening flag
 * makes both calls idempotent. Repeated startListen calls register only once, and stopListen
 * without a matching start does not call unregisterReceiver, which throws for a receiver that is
 * not registered.
 */
package com.misaza.librarycommon.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Listens for the screen turning on or off and the user unlocking, between startListen and
 * stopListen.
 */
public class ScreenStatusController {
    private final Context context;
    private ScreenStatusListener screenStatusListener;
    private boolean listening;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // the listener may be set after startListen
            ScreenStatusListener listener = screenStatusListener;
            // Broadcasts that arrive while no listener is set are dropped, not kept for later.
            if (listener == null || intent.getAction() == null) {
                return;
            }
            switch (intent.getAction()) {
                case Intent.ACTION_SCREEN_ON:
                    listener.onScreenOn();
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    listener.onScreenOff();
                    break;
                case Intent.ACTION_USER_PRESENT:
                    listener.userPresent();
                    break;
                default:
                    break;
            }
        }
    };

    public ScreenStatusController(Context context) {
        this.context = context;
    }

    public void setScreenStatusListener(ScreenStatusListener screenStatusListener) {
        this.screenStatusListener = screenStatusListener;
    }

    public void startListen() {
        if (listening) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Screen on and off broadcasts reach only receivers registered at runtime like this, not
        // receivers declared in the manifest.
        context.registerReceiver(receiver, filter);
        listening = true;
    }

    public void stopListen() {
        if (listening) {
            context.unregisterReceiver(receiver);
            // Cleared only after a real unregister, so a later startListen registers again.
            listening = false;
        }
    }
}
