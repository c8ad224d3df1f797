/*
 * Declares the native entry points for the deflicker-path request and response structs. The
 * request carries a segmentID string; the response carries absolutePath and relativePath strings,
 * each with its own get and set. Constructors, destructors and smart-pointer upcasts cover both
 * structs, and kGetDeflickerPath_get returns a string from the library. The static initializer
 * loads middle-bridge so these natives can link, and registerCleanup ties each owning wrapper's
 * release Runnable to that wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetDeflickerPathModuleJNI {
    public static ChangeQuickRedirect hotfixRedirect;

    public static final native String GetDeflickerPathReqStruct_segmentID_get(long cPtr, GetDeflickerPathReqStruct self);

    public static final native void GetDeflickerPathReqStruct_segmentID_set(long cPtr, GetDeflickerPathReqStruct self, String value);

    public static final native long GetDeflickerPathReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Both response path strings are read and written only through these natives; nothing in this
     * class keeps a Java-side copy of them.
     */
    public static final native String GetDeflickerPathRespStruct_absolutePath_get(long cPtr, GetDeflickerPathRespStruct self);

    public static final native void GetDeflickerPathRespStruct_absolutePath_set(long cPtr, GetDeflickerPathRespStruct self, String value);

    public static final native String GetDeflickerPathRespStruct_relativePath_get(long cPtr, GetDeflickerPathRespStruct self);

    public static final native void GetDeflickerPathRespStruct_relativePath_set(long cPtr, GetDeflickerPathRespStruct self, String value);

    public static final native long GetDeflickerPathRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_GetDeflickerPathReqStruct(long cPtr);

    public static final native void delete_GetDeflickerPathRespStruct(long cPtr);

    public static final native String kGetDeflickerPath_get();

    public static final native long new_GetDeflickerPathReqStruct();

    public static final native long new_GetDeflickerPathRespStruct();

    public static void registerCleanup(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        // The Cleaner is created only when no redirect is installed or the dispatched result's
        // flag is false.
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, changeQuickRedirect, true, 215618).a) {
            // Runs the cleanup once obj is no longer reachable
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], null, changeQuickRedirect, true, 215619).a) {
            try {
                // A missing library is tolerated here, so class initialization completes. The
                // failure only shows up as UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public GetDeflickerPathModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 215620);
        }
    }
}
