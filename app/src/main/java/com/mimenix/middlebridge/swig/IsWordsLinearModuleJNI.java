/*
 * Declares the native entry points for the request and response structs: create, free, upcast, and
 * read or write the response's boolean flag. The static initialiser loads the middle-bridge
 * library when the class initialises, and addRunAtExitRunnable lets the struct wrappers hook
 * native deletion to garbage collection. The struct classes call these statics with their raw
 * pointers. Each method body is skipped when changeQuickRedirect is non-null and the result's a
 * flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class IsWordsLinearModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a request pointer into the pointer that the struct passes to its base class
     * constructor.
     */
    public static final native long IsWordsLinearReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long IsWordsLinearRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Takes the raw pointer and its Java wrapper together; the flag itself lives in native memory,
     * not in a Java field.
     */
    public static final native boolean IsWordsLinearRespStruct_isLinear_get(long cPtr, IsWordsLinearRespStruct isWordsLinearRespStruct);

    public static final native void IsWordsLinearRespStruct_isLinear_set(long cPtr, IsWordsLinearRespStruct isWordsLinearRespStruct, boolean value);

    public static final native void delete_IsWordsLinearReqStruct(long cPtr);

    public static final native void delete_IsWordsLinearRespStruct(long cPtr);

    public static final native String kIsWordsLinear_get();

    public static final native long new_IsWordsLinearReqStruct();

    public static final native long new_IsWordsLinearRespStruct();

    static {
        // A failed load is swallowed here, so it only surfaces as UnsatisfiedLinkError when a
        // native method is first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 225514).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public IsWordsLinearModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225515).a) {
        }
    }

    // Runs the given cleanup once obj becomes unreachable.
    public static void addRunAtExitRunnable(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 225513).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
