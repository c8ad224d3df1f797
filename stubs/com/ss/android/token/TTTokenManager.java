// Stand-in for the ByteDance token SDK's manager (com.ss.android.token.TTTokenManager), the
// sign-in token service: it answers logged out, so there is no X-Tt-Token and no token header.
package com.ss.android.token;

import java.util.HashMap;

public class TTTokenManager {
    private static volatile TTTokenConfig config;

    private TTTokenManager() {
    }

    /** Keeps the config the account SDK is initialized with. */
    public static void init(TTTokenConfig tokenConfig) {
        config = tokenConfig;
    }

    /** The host's logout processor from that config, or null. */
    public static LogoutProcessor getLogoutProcessor() {
        TTTokenConfig c = config;
        return c != null ? c.getLogoutProcessor() : null;
    }

    /** The signed-in user's token; logged out, there is none. */
    public static String getXTTToken() {
        return null;
    }

    /** Refreshes the signed-in user's token: logged out, there is none to refresh. */
    public static void updateToken() {
    }

    /** Hands over the token headers for a request: logged out, an empty set. */
    public static void getRequestHeaderForGroupOneLogin(IGetRequestHeaderCallback callback) {
        if (callback != null) {
            callback.onSuccess(new HashMap<>());
        }
    }
}
