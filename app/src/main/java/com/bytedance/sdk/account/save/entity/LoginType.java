package com.bytedance.sdk.account.save.entity;

/**
 * The login types a saved record carries (the values SaveService.setQueryArgs is given).
 */
public class LoginType {
    public static final int TICKET = 1;
    public static final int MOBILE_SMS = 2;
    public static final int PASSWORD = 3;
    public static final int PLATFORM = 6;
    public static final int DEVICE_ONE_LOGIN = 7;
    public static final int SHARE_LOGIN = 8;

    /**
     * The type a saved record is checked under by the one-login request: the stored types are
     * the request's types.
     */
    public static int mapType(int type) {
        return type;
    }
}
