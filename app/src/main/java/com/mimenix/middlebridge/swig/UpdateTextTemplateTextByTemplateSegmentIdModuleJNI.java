/*
 * Declares the native entry points for the segment-id text update request and response structs:
 * creating and deleting them, reading and writing the request's params, converting pointers to the
 * base type, and reading a string constant. The static initialiser loads the middle-bridge library
 * when the class is first used, which happens before any of these natives can run. registerCleaner
 * links a native free routine to a Java owner, so the request wrapper can release its memory when
 * the owner is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextTemplateTextByTemplateSegmentIdModuleJNI {
    public static ChangeQuickRedirect redirect;

    public static final native long UpdateTextTemplateTextByTemplateSegmentIdReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each accessor takes the raw pointer and also its Java wrapper. Passing the wrapper keeps it
     * reachable while native code runs, so its cleaner cannot free the memory during the call. The
     * getter returns the address of the embedded params, and callers treat 0 as absent.
     */
    public static final native long UpdateTextTemplateTextByTemplateSegmentIdReqStruct_params_get(long cPtr, UpdateTextTemplateTextByTemplateSegmentIdReqStruct updateTextTemplateTextByTemplateSegmentIdReqStruct);

    public static final native void UpdateTextTemplateTextByTemplateSegmentIdReqStruct_params_set(long cPtr, UpdateTextTemplateTextByTemplateSegmentIdReqStruct updateTextTemplateTextByTemplateSegmentIdReqStruct, long valueCPtr, UpdateTextTemplateTextByTemplateSegmentIdParams updateTextTemplateTextByTemplateSegmentIdParams);

    public static final native long UpdateTextTemplateTextByTemplateSegmentIdRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateTextTemplateTextByTemplateSegmentIdReqStruct(long cPtr);

    public static final native void delete_UpdateTextTemplateTextByTemplateSegmentIdRespStruct(long cPtr);

    /**
     * Reads a string constant that is defined on the native side. Java keeps no copy of it.
     */
    public static final native String kUpdateTextTemplateTextByTemplateSegmentId_get();

    public static final native long new_UpdateTextTemplateTextByTemplateSegmentIdReqStruct();

    public static final native long new_UpdateTextTemplateTextByTemplateSegmentIdRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        // If an installed redirect reports that it handled the call, the load is skipped. A failed
        // load is swallowed, so the class still initialises, and the missing link only shows up
        // later as an UnsatisfiedLinkError on the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273760).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public UpdateTextTemplateTextByTemplateSegmentIdModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273761).a) {
        }
    }

    // Frees the native object through the runnable once the owner becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 273759).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
