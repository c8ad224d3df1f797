// Stand-in for the aweme service-locator SDK's ServiceManager (com.ss.android.ugc.aweme.framework.services),
// which no registry serves: hands each lookup to the tree's other service registry
// (com.bytedance.news.common.service.manager.ServiceManager: registered implementation, else
// META-INF/services, else null).
package com.ss.android.ugc.aweme.framework.services;

public class ServiceManager {
    private static final ServiceManager INSTANCE = new ServiceManager();

    public static ServiceManager get() {
        return INSTANCE;
    }

    public <T> T getService(Class<T> clazz) {
        return com.bytedance.news.common.service.manager.ServiceManager.getService(clazz);
    }

    // The SDK's lookup with its three option flags, as AppInfo passes them; this registry has no
    // options to apply and answers as the one-argument lookup does (null when nothing is registered).
    public <T> T getService(Class<T> clazz, boolean option1, boolean option2, boolean option3) {
        return getService(clazz);
    }

    public <T> T getServiceForReal(Class<T> clazz) {
        return getService(clazz);
    }
}
