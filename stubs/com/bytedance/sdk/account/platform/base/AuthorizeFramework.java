// Stands in for the account SDK's platform registry (sign-in service): services are registered by
// their interface and looked up by it (a or getService); a(context, initers) runs each initialiser. The
// one-key login service is the no-carrier one until another is registered, the settings service the
// account settings manager.
package com.bytedance.sdk.account.platform.base;

import android.content.Context;
import com.bytedance.sdk.account.impl.BDAccountSettingsManager;
import com.bytedance.sdk.account.platform.api.IAccountSettingsService;
import com.bytedance.sdk.account.platform.api.IOnekeyLoginService;
import com.bytedance.sdk.account.platform.api.NoCarrierOnekeyLoginService;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AuthorizeFramework {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    static {
        SERVICES.put(IOnekeyLoginService.class, new NoCarrierOnekeyLoginService());
        SERVICES.put(IAccountSettingsService.class, BDAccountSettingsManager.getInstance(null));
    }

    private AuthorizeFramework() {
    }

    public static <T> void registerService(Class<T> type, T service) {
        if (type != null && service != null) {
            SERVICES.put(type, service);
        }
    }

    public static void a(Context context, AuthorizeIniter<?>[] initers) {
        if (initers == null) {
            return;
        }
        for (AuthorizeIniter<?> initer : initers) {
            if (initer != null) {
                initer.init(context);
            }
        }
    }

    public static <T> T a(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }

    public static <T> T getService(Class<T> type) {
        return a(type);
    }
}
