package com.misaza.librarycommon.common;

/**
 * Messenger tokens shared between modules.
 */
public class MessengerTokens {
    /** A community server was created or changed; the message is its group id. */
    public static final String UPDATE_SERVER_MANAGER = "update_server_manager";
}
