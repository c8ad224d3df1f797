// Stand-in for the ByteDance account SDK's init holder (com.ss.android.account.TTAccountInit): it
// keeps the config the host passes to init; until then there is none (the SDK is not set up, so
// nobody is logged in).
package com.ss.android.account;

import android.content.Context;

import com.ss.android.TTAccountConfig;

public class TTAccountInit {
    private static volatile TTAccountConfig config;

    private TTAccountInit() {
    }

    public static void init(TTAccountConfig accountConfig) {
        config = accountConfig;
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
