// Stand-in for the account SDK's request paths (com.bytedance.sdk.account, sign-in service), which no
// registry serves: the paths of the account requests the app sends. No account server stands behind
// them; every account request fails plainly.
package com.bytedance.sdk.account;

public final class CommonNetConstants {
    private static final String PASSPORT = "/passport/";

    private CommonNetConstants() {
    }

    /** The path that asks for a group one-login token. */
    public static String getGroupTokenUrl() {
        return PASSPORT + "group_token/";
    }

    /** The path of the safe one-login request. */
    public static String getSafeOneLoginUrl() {
        return PASSPORT + "safe_one_login/";
    }

    /** The path that continues a device one-login. */
    public static String f() {
        return PASSPORT + "device_one_login/continue/";
    }
}
