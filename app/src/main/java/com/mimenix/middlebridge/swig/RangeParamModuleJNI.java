/*
 * Declares the native entry points for RangeParam: upcast, begin/end accessors, construction and
 * destruction, all implemented in the middle-bridge library. The library is loaded when the class
 * is first initialized. registerCleaner ties a cleanup action to an object's reachability, which
 * is how RangeParam frees owned native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public
class RangeParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long RangeParam_SWIGUpcast(long ptr);

    /**
     * Accessors take both the raw address and the wrapper. Passing the wrapper keeps it reachable
     * during the native call, so its cleaner cannot free the memory mid-call.
     */
    public static final native long RangeParam_begin_get(long ptr, RangeParam rangeParam);

    public static final native void RangeParam_begin_set(long ptr, RangeParam rangeParam, long value);

    public static final native long RangeParam_end_get(long ptr, RangeParam rangeParam);

    public static final native void RangeParam_end_set(long ptr, RangeParam rangeParam, long value);

    public static final native void delete_RangeParam(long ptr);

    public static final native long new_RangeParam();

    static {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 240903).a) {
            // A load failure is caught, so class initialization still completes. Any native method
            // then throws UnsatisfiedLinkError when called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public RangeParamModuleJNI() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 240904);
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 240902).a) {
            // Cleaner.create runs the runnable once the object becomes phantom-reachable. The
            // runnable must not refer back to the object.
            Cleaner.create(obj, runnable);
        }
    }
}
