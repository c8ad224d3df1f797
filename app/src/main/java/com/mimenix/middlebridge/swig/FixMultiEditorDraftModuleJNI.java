/*
 * Declares the native entry points for the fix-multi-editor-draft request and response structs,
 * registers cleanup actions and loads the native library when the class initialises.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class FixMultiEditorDraftModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long FixMultiEditorDraftReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native long FixMultiEditorDraftRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_FixMultiEditorDraftReqStruct(long j);

    public static final native void delete_FixMultiEditorDraftRespStruct(long j);

    public static final native String kFixMultiEditorDraft_get();

    public static final native long new_FixMultiEditorDraftReqStruct();

    public static final native long new_FixMultiEditorDraftRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 212354).a) {
            // Cleaner.create runs the runnable once obj becomes phantom reachable. The runnable
            // must not refer to obj, or it never runs.
            Cleaner.create(obj, runnable);
        }
    }

    public FixMultiEditorDraftModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212356).a) {
            return;
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 212355).a) {
            // A failed load is swallowed here, so the error shows up later as an
            // UnsatisfiedLinkError from the first native call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
