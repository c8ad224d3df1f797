/*
 * Native entry points for green-background parameters in the middle-bridge library. They cover
 * allocation, deletion, upcast, and get/set pairs for path, source start time and type. The
 * library is loaded in the static initializer. registerCleaner attaches the free-on-collection
 * task used by owned GreenBackgroundParam instances.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GreenBackgroundParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long GreenBackgroundParam_SWIGUpcast(long cPtr);

    /**
     * Strings cross by value, so the Java string is a separate object from the native field.
     */
    public static final native String GreenBackgroundParam_path_get(long cPtr, GreenBackgroundParam self);

    public static final native void GreenBackgroundParam_path_set(long cPtr, GreenBackgroundParam self, String value);

    /**
     * This long is a numeric value passed by value, not a native address like the long-typed
     * vector getters elsewhere.
     */
    public static final native long GreenBackgroundParam_source_time_start_get(long cPtr, GreenBackgroundParam self);

    public static final native void GreenBackgroundParam_source_time_start_set(long cPtr, GreenBackgroundParam self, long value);

    public static final native int GreenBackgroundParam_type_get(long cPtr, GreenBackgroundParam self);

    public static final native void GreenBackgroundParam_type_set(long cPtr, GreenBackgroundParam self, int value);

    public static final native void delete_GreenBackgroundParam(long cPtr);

    /**
     * Returns the address of a newly allocated object; GreenBackgroundParam() takes ownership of
     * it.
     */
    public static final native long new_GreenBackgroundParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 221879).a) {
            try {
                // A failed load is swallowed, and native methods then throw UnsatisfiedLinkError
                // when called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GreenBackgroundParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Lets an installed hotfix patch intercept construction.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 221880).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 221878).a) {
            // The runnable runs once obj is phantom-reachable.
            Cleaner.create(obj, runnable);
        }
    }
}
