package com.misaza.librarycommon.router.provider;

/**
 * Chat services used by the app; the chat module's implementation is registered with
 * RouterManager.INSTANCE.addProvider.
 */
public interface TXIMService {
    /** Registers the FCM token with the chat service for offline push. */
    void bindTX_FCM(String fcmToken);
}
