/*
 * Declares the native allocation, deletion, upcast and enable-flag accessors for the
 * auto-seek-after-prepared request and response structs, and loads middle-bridge when the class
 * initializes. EnableAutoSeekAfterPreparedReqStruct uses the allocate, upcast and delete entry
 * points. It registers its release task through createCleaner, which ties that task to the wrapper
 * object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EnableAutoSeekAfterPreparedModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long EnableAutoSeekAfterPreparedReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Reads the request's enable boolean from the native struct, given both the pointer and its
     * wrapper.
     */
    public static final native boolean EnableAutoSeekAfterPreparedReqStruct_enable_get(long cPtr, EnableAutoSeekAfterPreparedReqStruct enableAutoSeekAfterPreparedReqStruct);

    /**
     * Writes the enable boolean into the native struct at cPtr.
     */
    public static final native void EnableAutoSeekAfterPreparedReqStruct_enable_set(long cPtr, EnableAutoSeekAfterPreparedReqStruct enableAutoSeekAfterPreparedReqStruct, boolean enable);

    public static final native long EnableAutoSeekAfterPreparedRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_EnableAutoSeekAfterPreparedReqStruct(long cPtr);

    public static final native void delete_EnableAutoSeekAfterPreparedRespStruct(long cPtr);

    public static final native String kEnableAutoSeekAfterPrepared_get();

    /**
     * Returns a pointer to a new native request; the no-argument
     * EnableAutoSeekAfterPreparedReqStruct constructor takes ownership of it by passing true.
     */
    public static final native long new_EnableAutoSeekAfterPreparedReqStruct();

    public static final native long new_EnableAutoSeekAfterPreparedRespStruct();

    public EnableAutoSeekAfterPreparedModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = EnableAutoSeekAfterPreparedModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210196).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = EnableAutoSeekAfterPreparedModuleJNI.changeQuickRedirect;
        // The library is loaded unless the redirect is set and its PatchProxy result's a flag is
        // true. A failed load is swallowed and shows up later as an UnsatisfiedLinkError from the
        // first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 210195).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Registers runnable with sun.misc.Cleaner to run once after obj becomes phantom reachable.
     * The runnable must not reference obj, or the task never fires.
     */
    public static void createCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = EnableAutoSeekAfterPreparedModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 210194).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
