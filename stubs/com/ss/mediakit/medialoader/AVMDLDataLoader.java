// Stand-in for the media loader SDK's data loader (com.ss.mediakit.medialoader), native code that no
// registry serves: it keeps the application context it is given; with no native loader nothing is
// cached or preloaded.
package com.ss.mediakit.medialoader;

import android.content.Context;

public final class AVMDLDataLoader {
    private static volatile Context applicationContext;

    private AVMDLDataLoader() {
    }

    public static void initApplicationContext(Context context) {
        applicationContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
