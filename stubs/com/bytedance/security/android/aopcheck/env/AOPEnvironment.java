// Stand-in for the security check SDK's environment (com.bytedance.security.android.aopcheck.env), which
// no registry serves: activating keeps the context and the app info. The SDK's checks run in its own
// native code, which is not rebuilt, so nothing more happens.
package com.bytedance.security.android.aopcheck.env;

import android.content.Context;

public final class AOPEnvironment {
    private static volatile Context context;
    private static volatile ICommonConfig config;

    private AOPEnvironment() {
    }

    public static void active(Context context, ICommonConfig config) {
        AOPEnvironment.context = context;
        AOPEnvironment.config = config;
    }

    public static boolean isActive() {
        return config != null;
    }

    public static ICommonConfig getConfig() {
        return config;
    }
}
