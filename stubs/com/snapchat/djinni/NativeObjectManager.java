/*
 * Stand-in for Djinni's support library class com.snapchat.djinni.NativeObjectManager (Snap's
 * Djinni runtime, not served by any registry). A registered C++ proxy has its native handle freed
 * once the proxy is unreachable: the proxy class's static nativeDestroy(long) is called through
 * java.lang.ref.Cleaner, as the Djinni runtime does.
 */
package com.snapchat.djinni;

import java.lang.ref.Cleaner;
import java.lang.reflect.Method;

public final class NativeObjectManager {
    private static final Cleaner CLEANER = Cleaner.create();

    private NativeObjectManager() {
    }

    public static void register(Object proxy, long nativeRef) {
        final Class<?> type = proxy.getClass();
        CLEANER.register(proxy, () -> {
            try {
                Method destroy = type.getDeclaredMethod("nativeDestroy", long.class);
                destroy.setAccessible(true);
                destroy.invoke(null, nativeRef);
            } catch (ReflectiveOperationException | LinkageError ignored) {
                // no native library loaded: nothing to free
            }
        });
    }
}
