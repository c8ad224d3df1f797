/*
 * Declares native calls for the HandwriteCanRedo request and response structs: allocating,
 * upcasting and deleting each, reading and writing the response's boolean result, and fetching a
 * string constant. The response accessors take the raw pointer with its Java wrapper.
 * registerCleaner binds a release runnable to a wrapper through Cleaner, and the static
 * initializer loads middle-bridge before any native call can resolve.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class HandwriteCanRedoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long HandwriteCanRedoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long HandwriteCanRedoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Only the response struct has a field; the request struct gets lifecycle calls alone.
     */
    public static final native boolean HandwriteCanRedoRespStruct_result_get(long cPtr, HandwriteCanRedoRespStruct handwriteCanRedoRespStruct);

    public static final native void HandwriteCanRedoRespStruct_result_set(long cPtr, HandwriteCanRedoRespStruct handwriteCanRedoRespStruct, boolean value);

    public static final native void delete_HandwriteCanRedoReqStruct(long cPtr);

    public static final native void delete_HandwriteCanRedoRespStruct(long cPtr);

    /**
     * The constant is produced by native code as a Java String on each call.
     */
    public static final native String kHandwriteCanRedo_get();

    public static final native long new_HandwriteCanRedoReqStruct();

    public static final native long new_HandwriteCanRedoRespStruct();

    static {
        // The load is tried once, at class initialization, and an UnsatisfiedLinkError is dropped.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 222145).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public HandwriteCanRedoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = HandwriteCanRedoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222146).a) {
        }
    }

    /**
     * HandwriteCanRedoRespStruct passes its CustomCleanupWrapper here, and Cleaner runs it once
     * after the struct wrapper becomes phantom reachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = HandwriteCanRedoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 222144).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
