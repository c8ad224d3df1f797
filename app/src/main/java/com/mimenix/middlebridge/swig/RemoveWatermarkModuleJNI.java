/*
 * Declares the native functions for RemoveWatermark request and response structs: reading and
 * writing the request's record flag, allocating and deleting both structs, upcasting their
 * addresses, and fetching a string constant. The static initialiser loads middle-bridge so these
 * resolve. registerCleaner lets wrapper objects free their native memory once they become
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveWatermarkModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Field accessors take the raw address plus the Java wrapper that holds it.
     */
    public static final native boolean RemoveWatermarkReqStruct_record_get(long cPtr, RemoveWatermarkReqStruct removeWatermarkReqStruct);

    public static final native void RemoveWatermarkReqStruct_record_set(long cPtr, RemoveWatermarkReqStruct removeWatermarkReqStruct, boolean value);

    public static final native String kRemoveWatermark_get();

    public static final native long new_RemoveWatermarkReqStruct();

    public static final native long new_RemoveWatermarkRespStruct();

    public static final native void delete_RemoveWatermarkReqStruct(long cPtr);

    public static final native void delete_RemoveWatermarkRespStruct(long cPtr);

    public static final native long RemoveWatermarkRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * An upcast converts a derived struct address into the address a base-class wrapper expects.
     */
    public static final native long RemoveWatermarkReqStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Unless a redirect reports the call as handled, the library is loaded. An
        // UnsatisfiedLinkError is caught, so the failure surfaces only when a native method is
        // first invoked.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 245369).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public RemoveWatermarkModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245370).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 245368).a) {
            // Cleaner.create runs runnable once, after obj becomes phantom reachable, so runnable
            // must not reference obj.
            Cleaner.create(obj, runnable);
        }
    }
}
