// Stand-in for the deep-link (zlink) SDK's HostCommonServices (com.bytedance.ug.sdk.deeplink), which no registry
// serves: holds what the host app handed the SDK (its dependency and application) for the SDK's parts to read.
package com.bytedance.ug.sdk.deeplink;

import android.app.Application;

public final class HostCommonServices {
    private static volatile IZlinkDepend zlinkDepend;
    private static volatile Application application;
    private static volatile String praiseHost;

    private HostCommonServices() {
    }

    public static IZlinkDepend getZlinkDepend() {
        return zlinkDepend;
    }

    public static void setZlinkDepend(IZlinkDepend depend) {
        zlinkDepend = depend;
    }

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application app) {
        application = app;
    }

    /** The store-lookup host; null means the caller's default. */
    public static String getPraiseHost() {
        return praiseHost;
    }

    public static void setPraiseHost(String host) {
        praiseHost = host;
    }
}
