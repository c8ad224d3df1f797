/*
 * Declares the native functions for the request and response structs of the
 * UndoCorrespondentNodeAfterEdit call and a getter for its string constant. The request carries
 * two booleans, is_edit and is_need_undo, and the response carries an integer status; each is read
 * and written by passing the raw pointer with its Java owner. Each struct also has allocation,
 * destruction and a smart-pointer upcast. registerCleaner lets wrappers free the structs when they
 * are collected, and the static initializer loads the middle-bridge library.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UndoCorrespondentNodeAfterEditModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public final static native String kUndoCorrespondentNodeAfterEdit_get();

    public final static native long new_UndoCorrespondentNodeAfterEditReqStruct();

    public final static native void UndoCorrespondentNodeAfterEditReqStruct_is_edit_set(long j, UndoCorrespondentNodeAfterEditReqStruct undoCorrespondentNodeAfterEditReqStruct, boolean z);

    public final static native boolean UndoCorrespondentNodeAfterEditReqStruct_is_edit_get(long j, UndoCorrespondentNodeAfterEditReqStruct undoCorrespondentNodeAfterEditReqStruct);

    public final static native void UndoCorrespondentNodeAfterEditReqStruct_is_need_undo_set(long j, UndoCorrespondentNodeAfterEditReqStruct undoCorrespondentNodeAfterEditReqStruct, boolean z);

    public final static native boolean UndoCorrespondentNodeAfterEditReqStruct_is_need_undo_get(long j, UndoCorrespondentNodeAfterEditReqStruct undoCorrespondentNodeAfterEditReqStruct);

    /**
     * Frees the request struct behind the pointer; calling it again with the same value, or after
     * a cleaner has already freed it, would free it twice, so callers must zero their copy.
     */
    public final static native void delete_UndoCorrespondentNodeAfterEditReqStruct(long j);

    public final static native long UndoCorrespondentNodeAfterEditReqStruct_SWIGSmartPtrUpcast(long j);

    public final static native long new_UndoCorrespondentNodeAfterEditRespStruct();

    public final static native void UndoCorrespondentNodeAfterEditRespStruct_status_set(long j, UndoCorrespondentNodeAfterEditRespStruct undoCorrespondentNodeAfterEditRespStruct, int i);

    public final static native int UndoCorrespondentNodeAfterEditRespStruct_status_get(long j, UndoCorrespondentNodeAfterEditRespStruct undoCorrespondentNodeAfterEditRespStruct);

    public final static native void delete_UndoCorrespondentNodeAfterEditRespStruct(long j);

    public final static native long UndoCorrespondentNodeAfterEditRespStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Unless a patch intercepts, the cleaner runs the runnable once, after obj becomes phantom
     * reachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 267580).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // The library is not loaded when a hotfix patch takes over this initializer
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 267581).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public UndoCorrespondentNodeAfterEditModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 267582).a) {
            return;
        }
    }
}
