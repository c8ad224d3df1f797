// Stand-in for the ByteDance account SDK's init holder (com.ss.android.account.TTAccountInit): it
// keeps the config the host passes to init; until then there is none (the SDK is not set up, so
// nobody is logged in).
package com.ss.android.account;

import android.content.Context;

import com.ss.android.TTAccountConfig;
import com.ss.android.token.TTTokenConfig;
import com.ss.android.token.TTTokenManager;
import java.util.concurrent.ExecutorService;

public class TTAccountInit {
    private static volatile TTAccountConfig config;

    private TTAccountInit() {
    }

    public static void init(TTAccountConfig accountConfig) {
        config = accountConfig;
    }

    /**
     * The full init form: the config, and the token config whose logout processor the token manager
     * hands out; the lazy-init flags and the executor only schedule the SDK's own start work, which
     * this stand-in does not have.
     */
    public static void init(TTAccountConfig accountConfig, boolean delayHardWork, boolean isBdTruingLazy,
                            boolean isAccountSecLazy, ExecutorService executor, TTTokenConfig tokenConfig) {
        init(accountConfig);
        TTTokenManager.init(tokenConfig);
    }

    public static boolean hasInit() {
        return config != null;
    }

    public static TTAccountConfig getConfig() {
        return config;
    }

    public static TTAccountConfig getConfigMayNull() {
        return config;
    }

    public static Context getApplicationContext() {
        TTAccountConfig c = config;
        return c != null ? c.getApplicationContext() : null;
    }
}
