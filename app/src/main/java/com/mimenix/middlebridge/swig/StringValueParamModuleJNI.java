/*
 * Declares the native bindings of a string-valued parameter: create, delete, upcast, and get and
 * set of its string value, each accessor taking the raw pointer and the Java wrapper. The static
 * block loads middle-bridge so these can bind. registerCleaner hooks a wrapper's cleanup to its
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StringValueParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long StringValueParam_SWIGUpcast(long cPtr);

    public static final native String StringValueParam_value_get(long cPtr, StringValueParam stringValueParam);

    public static final native void StringValueParam_value_set(long cPtr, StringValueParam stringValueParam, String value);

    public static final native void delete_StringValueParam(long cPtr);

    public static final native long new_StringValueParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 262947).a) {
            try {
                // A failed load is silently ignored; native calls made later throw
                // UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 262946).a) {
            // The Cleaner fires the runnable after obj becomes phantom-reachable. A runnable that
            // referenced obj would keep it alive.
            Cleaner.create(obj, runnable);
        }
    }

    public StringValueParamModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 262948).a) {
        }
    }
}
