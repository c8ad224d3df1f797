/*
 * Declares the native entry points behind AnimAdjustParam. These cover creation, deletion, the
 * upcast to the base pointer, and string getters and setters for the anim_mode and direction
 * fields. Each accessor takes the raw address together with the Java object, and passing the
 * object keeps it reachable for the whole native call. The static block loads the middle-bridge
 * library when the class is first initialised.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AnimAdjustParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long AnimAdjustParam_SWIGUpcast(long j);

    public static final native String AnimAdjustParam_anim_mode_get(long j, AnimAdjustParam animAdjustParam);

    public static final native void AnimAdjustParam_anim_mode_set(long j, AnimAdjustParam animAdjustParam, String str);

    public static final native String AnimAdjustParam_direction_get(long j, AnimAdjustParam animAdjustParam);

    public static final native void AnimAdjustParam_direction_set(long j, AnimAdjustParam animAdjustParam, String str);

    public static final native void delete_AnimAdjustParam(long j);

    public static final native long new_AnimAdjustParam();

    public AnimAdjustParamModuleJNI() {
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 189283);
        }
    }

    static {
        // The load is skipped when the redirect handles it. A missing library is swallowed here,
        // so the UnsatisfiedLinkError only shows up when a native method is first called.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 189282).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    // Runs the given cleanup once obj becomes phantom reachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 189281).a) {
            return;
        }
        // The Cleaner holds runnable strongly, so runnable must not refer back to obj; otherwise
        // obj would never become phantom reachable.
        Cleaner.create(obj, runnable);
    }
}
