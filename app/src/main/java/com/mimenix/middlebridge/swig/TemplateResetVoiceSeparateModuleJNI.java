/*
 * Declares the native entry points into the middle-bridge library for the voice-separate reset
 * request and response. They read and replace the request's SegmentIdsParam, upcast request and
 * response pointers, return a constant string, and create or free the native objects. Loading the
 * library and registering cleaners happen in Java only when the redirect is absent or PatchProxy.a
 * reports its a flag false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateResetVoiceSeparateModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = TemplateResetVoiceSeparateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], null, changeQuickRedirect, true, 264524).a) {
            try {
                // The caught UnsatisfiedLinkError lets the class load without the library. The
                // error then surfaces on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public TemplateResetVoiceSeparateModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = TemplateResetVoiceSeparateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 264525).a) {
            return;
        }
    }

    // Runs the given cleanup once the object becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = TemplateResetVoiceSeparateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, changeQuickRedirect, true, 264523).a) {
            // The runnable should not reference obj, otherwise obj never becomes unreachable and
            // the cleanup never fires.
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Yields a raw pointer to the request's params; callers treat 0 as absent.
     */
    public final static native long TemplateResetVoiceSeparateReqStruct_params_get(long cPtr, TemplateResetVoiceSeparateReqStruct templateResetVoiceSeparateReqStruct);

    public final static native void TemplateResetVoiceSeparateReqStruct_params_set(long cPtr, TemplateResetVoiceSeparateReqStruct templateResetVoiceSeparateReqStruct, long paramsCPtr, SegmentIdsParam segmentIdsParam);

    public final static native long TemplateResetVoiceSeparateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long new_TemplateResetVoiceSeparateReqStruct();

    /**
     * Returns a string constant defined by the native library.
     */
    public final static native String kTemplateResetVoiceSeparate_get();

    public final static native void delete_TemplateResetVoiceSeparateReqStruct(long cPtr);

    /**
     * Returns a pointer to a newly created native response, which must be freed with
     * delete_TemplateResetVoiceSeparateRespStruct.
     */
    public final static native long new_TemplateResetVoiceSeparateRespStruct();

    public final static native void delete_TemplateResetVoiceSeparateRespStruct(long cPtr);

    public final static native long TemplateResetVoiceSeparateRespStruct_SWIGSmartPtrUpcast(long cPtr);
}
