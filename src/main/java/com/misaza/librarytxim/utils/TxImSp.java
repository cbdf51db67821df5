package com.misaza.librarytxim.utils;

import com.misaza.basiclib.utils.SPUtils;

/**
 * The helper accounts from im/server/getImConfig, kept in the "TxImSpData" preferences. Chats with
 * them are read-only. Unset ids read as "".
 */
public class TxImSp {

    private static final String SP_NAME = "TxImSpData";

    public static void setC2CHelper(String userId) {
        SPUtils.getInstance(SP_NAME).put("c2cHelper", userId);
    }

    public static String getC2CHelper() {
        String id = SPUtils.getInstance(SP_NAME).getString("c2cHelper");
        return id == null ? "" : id;
    }

    public static void setC2CWorkShopHelper(String userId) {
        SPUtils.getInstance(SP_NAME).put("c2cWorkShopHelper", userId);
    }

    public static String getC2CWorkShopHelper() {
        String id = SPUtils.getInstance(SP_NAME).getString("c2cWorkShopHelper");
        return id == null ? "" : id;
    }
}
