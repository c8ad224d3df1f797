/*
 * Declares the native entry points for the preview-mode request and response structs, each taking
 * or returning raw pointers as long. They cover pointer upcasts, a boolean field getter and
 * setter, allocation, deletion and a String getter. createCleaner ties a Runnable to an object's
 * reachability through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class IsInPreviewModeJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long IsInPreviewModeReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long IsInPreviewModeRespStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Reads the boolean field of the struct at ptr; the wrapper object is passed along with its
     * pointer.
     */
    public static final native boolean IsInPreviewModeRespStruct_isInPreviewMode_get(long ptr, IsInPreviewModeRespStruct struct);

    public static final native void IsInPreviewModeRespStruct_isInPreviewMode_set(long ptr, IsInPreviewModeRespStruct struct, boolean value);

    public static final native String kIsInPreviewMode_get();

    public static final native void delete_IsInPreviewModeReqStruct(long ptr);

    public static final native void delete_IsInPreviewModeRespStruct(long ptr);

    public static final native long new_IsInPreviewModeReqStruct();

    public static final native long new_IsInPreviewModeRespStruct();

    public IsInPreviewModeJNI() {
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 225098);
        }
    }

    /**
     * Cleaner.create runs the Runnable once obj becomes phantom reachable, so the Runnable must
     * not reference obj, or obj stays reachable and the cleanup never runs.
     */
    public static void createCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 225097).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
