/*
 * Declares the native entry points that allocate, free and read or write the fields of the
 * clear-selected command's request and response structs, and a getter for the command's key
 * string. The struct classes hold only raw native pointers and pass them, together with
 * themselves, to these static methods. The static initializer loads middle-bridge, and no native
 * method here can resolve unless that load succeeds.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClearSelectedCmdModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long ClearSelectedCmdReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long ClearSelectedCmdReqStruct_params_get(long ptr, ClearSelectedCmdReqStruct clearSelectedCmdReqStruct);

    public static final native void ClearSelectedCmdReqStruct_params_set(long ptr, ClearSelectedCmdReqStruct clearSelectedCmdReqStruct, long paramPtr, TextClearSelectedCmdParam textClearSelectedCmdParam);

    public static final native long ClearSelectedCmdRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long ClearSelectedCmdRespStruct_rect_get(long ptr, ClearSelectedCmdRespStruct clearSelectedCmdRespStruct);

    public static final native void ClearSelectedCmdRespStruct_rect_set(long ptr, ClearSelectedCmdRespStruct clearSelectedCmdRespStruct, long rectPtr, LVVERectF lVVERectF);

    public static final native void delete_ClearSelectedCmdReqStruct(long ptr);

    public static final native void delete_ClearSelectedCmdRespStruct(long ptr);

    public static final native String kClearSelectedCmd_get();

    public static final native long new_ClearSelectedCmdReqStruct();

    public static final native long new_ClearSelectedCmdRespStruct();

    public static void registerCleaner(final Object obj, final Runnable runnable) {
        // When a ChangeQuickRedirect is installed and PatchProxy reports the call as handled, the
        // body is skipped; most methods in these classes begin with this guard.
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 201705).a) {
            return;
        }
        // Cleaner runs the Runnable once obj becomes phantom-reachable, so the Runnable must hold
        // no reference to obj; the struct classes pass a static nested wrapper that carries only
        // the pointer.
        Cleaner.create(obj, runnable);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 201706).a) {
            try {
                // A load failure is caught so class initialization still completes; after that,
                // any native call throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public ClearSelectedCmdModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201707).a) {
            return;
        }
    }
}
