/*
 * Wraps native hooking entry points and records whether hooks are installed, so repeated startHook
 * or endHook calls do nothing.
 */
package com.bytedance.hotfix.runtime.load;

import android.os.Build;

import com.bytedance.shadowhook.ShadowHook;

public class EnsureInitialized {

    static {
        // Runs on first use of the class, so the native library and ShadowHook in shared mode are
        // ready before any native method here.
        System.loadLibrary("hotfix-opt");
        ShadowHook.init(new ShadowHook.ConfigBuilder()
                .a(ShadowHook.Mode.SHARED)
                .a(true)
                .a()
        );
    }

    public static native void enable();
    public static native void disable();
    public static native Object callNoVirtualMethod(Object thiz, String clazz, String method, String sig, Object[] args);

    public static native void hookInit(int apiLevel);
    public static native void hookRelease();

    private static boolean sHooked = false;
    public static void startHook() {
        if (sHooked) return;

        hookInit(Build.VERSION.SDK_INT);

        sHooked = true;
    }

    public static void endHook() {
        if (!sHooked) return;

        hookRelease();

        sHooked = false;
    }


}
