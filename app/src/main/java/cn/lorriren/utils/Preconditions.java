package cn.lorriren.utils;

import android.os.Looper;

/**
 * Argument and thread checks used across the SDK.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * The SDK is initialized once its application context is set (CtxUtil.setContext); reads that
     * need it fail before they touch a database.
     */
    public static void ensureInitialized() {
        if (CtxUtil.getContext() == null) {
            throw new IllegalStateException("sdk is not initialized");
        }
    }

    public static void checkNotMainThread() {
        if (isOnMainThread()) {
            throw new IllegalStateException("must not be called on the main thread");
        }
    }
}
