/*
 * Declares the native entry points for one native module: allocation, deletion, pointer upcasts
 * and field access for its request and response objects, plus a string getter. The static
 * initializer loads the native library when the class is first initialized, before any of these
 * methods are called. registerCleaner is the hook the struct wrappers use to free native memory
 * after garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class IsRefreshingModuleJNI {
    // Hotfix hook: when set and it handles a call, the method returns early.
    public static ChangeQuickRedirect changeQuickRedirect = null;

    /**
     * IsRefreshingRespStruct's constructor passes its pointer through this before handing it to
     * its base class.
     */
    public static final native long IsRefreshingReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long IsRefreshingRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Takes both the raw pointer and the Java object whose field is being read or written.
     */
    public static final native boolean IsRefreshingRespStruct_result_get(long cPtr, IsRefreshingRespStruct self);

    public static final native void IsRefreshingRespStruct_result_set(long cPtr, IsRefreshingRespStruct self, boolean value);

    public static final native void delete_IsRefreshingReqStruct(long cPtr);

    /**
     * Called from IsRefreshingRespStruct.destroy to free a native response object.
     */
    public static final native void delete_IsRefreshingRespStruct(long cPtr);

    public static final native String kIsRefreshing_get();

    public static final native long new_IsRefreshingReqStruct();

    /**
     * Returns a pointer to a new native object; the no-argument constructor takes ownership of it.
     */
    public static final native long new_IsRefreshingRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 225255).a) {
            // The Cleaner runs the Runnable once after obj becomes phantom reachable. The Runnable
            // must not reference obj, or obj would never be collected.
            Cleaner.create(obj, runnable);
        }
    }

    public IsRefreshingModuleJNI() {
        // Nothing to set up, since every member is static.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225257).a) {
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 225256).a) {
            try {
                // A load failure is ignored, so the problem shows up later as an
                // UnsatisfiedLinkError from a native method that cannot be linked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
