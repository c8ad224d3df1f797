package com.bytedance.ies.abmock.datacenter.init;

/** The id of the running app, which picks the @Group(apps) field of an experiment or setting. */
public class ABMockInitConfigProvider {
    private static final Lazy<AppIdProvider> provider = new Lazy<AppIdProvider>() {};

    /** A registered service that names the running app. */
    public interface AppIdProvider {
        int getApp();
    }

    /** The app id, or null when no AppIdProvider is registered (then no apps list matches). */
    public static Integer getApp() {
        AppIdProvider p = provider.get();
        return p != null ? p.getApp() : null;
    }
}
