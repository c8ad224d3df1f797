// Stand-in for the CJPay SDK's CJPayServiceManager (com.android.ttcjpaysdk.base.service), which no
// registry serves: the registry of the pay modules' services, looked up by their interface; a
// service nobody registered is null.
package com.android.ttcjpaysdk.base.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CJPayServiceManager {
    private static final CJPayServiceManager INSTANCE = new CJPayServiceManager();
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static CJPayServiceManager getInstance() {
        return INSTANCE;
    }

    public <T> void registerIService(Class<T> type, T service) {
        if (service == null) {
            services.remove(type);
        } else {
            services.put(type, service);
        }
    }

    /** The service registered under type; a caller may take it as one of type's super types. */
    @SuppressWarnings("unchecked")
    public <T> T getIService(Class<? extends T> type) {
        return (T) services.get(type);
    }
}
