/*
 * Declares the native entry points for AddTextReqStruct and AddTextRespStruct. These cover
 * creation and destruction through raw pointers held as long, the request's params accessors, the
 * response's add_new_seg_id string accessors, and the upcasts applied before a pointer is given to
 * the base class. registerCleaner attaches cleanup to an object's reachability, and the static
 * block loads the native library these natives link against.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddTextModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AddTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long AddTextReqStruct_params_get(long cPtr, AddTextReqStruct addTextReqStruct);

    public static final native void AddTextReqStruct_params_set(long cPtr, AddTextReqStruct addTextReqStruct, long paramPtr, AddTextParam addTextParam);

    public static final native long AddTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String AddTextRespStruct_add_new_seg_id_get(long cPtr, AddTextRespStruct addTextRespStruct);

    public static final native void AddTextRespStruct_add_new_seg_id_set(long cPtr, AddTextRespStruct addTextRespStruct, String str);

    public static final native void delete_AddTextReqStruct(long cPtr);

    public static final native void delete_AddTextRespStruct(long cPtr);

    public static final native String kAddText_get();

    public static final native long new_AddTextReqStruct();

    public static final native long new_AddTextRespStruct();

    /**
     * Called by AddTextReqStruct's constructor for owning instances only. The Cleaner runs the
     * Runnable at most once, after obj is phantom reachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 186885).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    // Loads the native bridge unless a hotfix patch takes over; a missing library is ignored.
    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 186886).a) {
            try {
                // If loading fails the error is swallowed, and the first call to any native
                // declared here then throws UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public AddTextModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186887).a) {
        }
    }
}
