// Stand-in for the crash-reporting SDK's Global (com.bytedance.crash), which no registry serves:
// the application context that Npth.init was given.
package com.bytedance.crash;

import android.content.Context;

public final class Global {
    private static volatile Context context;

    private Global() {
    }

    public static Context getContext() {
        return context;
    }

    static void setContext(Context context) {
        Global.context = context;
    }
}
