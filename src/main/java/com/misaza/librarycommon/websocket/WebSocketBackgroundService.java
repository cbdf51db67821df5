package com.misaza.librarycommon.websocket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Holds the app's long-lived websocket while a user is logged in: sends a heartbeat every
 * HEART_BEAT_MS and opens the socket again when it was lost. A plain singleton, not an Android
 * Service.
 */
public class WebSocketBackgroundService {
    private static final long HEART_BEAT_MS = 30 * 1000;
    private static final String HEART_BEAT = "ping";
    private static volatile WebSocketBackgroundService instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile WebSocket webSocket;
    private String url;
    private volatile boolean connected;

    private final Runnable heartBeat = new Runnable() {
        @Override
        public void run() {
            if (!connected || webSocket == null || !webSocket.send(HEART_BEAT)) {
                open();
            }
            handler.postDelayed(this, HEART_BEAT_MS);
        }
    };

    private WebSocketBackgroundService(Context context) {
    }

    public static WebSocketBackgroundService getInstance(Context context) {
        if (instance == null) {
            synchronized (WebSocketBackgroundService.class) {
                if (instance == null) {
                    instance = new WebSocketBackgroundService(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** Opens the socket at url (closing any earlier one) and starts the heartbeat. */
    void startHeartBeat(String url) {
        stopHeartBeat();
        this.url = url;
        open();
        handler.postDelayed(heartBeat, HEART_BEAT_MS);
    }

    /** Stops the heartbeat and closes the socket (on logout). */
    public void stopHeartBeat() {
        handler.removeCallbacks(heartBeat);
        if (webSocket != null) {
            webSocket.close(1000, "logout");
            webSocket = null;
        }
        connected = false;
        url = null;
    }

    private void open() {
        if (url == null) {
            return;
        }
        if (webSocket != null) {
            webSocket.cancel();
        }
        webSocket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                setConnected(socket, true);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                setConnected(socket, false);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                setConnected(socket, false);
            }
        });
    }

    private void setConnected(final WebSocket socket, final boolean value) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (socket == webSocket) {
                    connected = value;
                }
            }
        });
    }
}
