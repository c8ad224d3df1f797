/*
 * Declares the native entry points for the reset-convert-context request and response structs,
 * covering allocation, deletion, upcast and the seg_id accessors. The middle-bridge library is
 * loaded when the class initializes. registerCleaner attaches a Runnable to an object through
 * sun.misc.Cleaner, which runs it once the object becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetConvertContextModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long ResetConvertContextReqStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native String ResetConvertContextReqStruct_seg_id_get(long pointer, ResetConvertContextReqStruct resetConvertContextReqStruct);

    public static final native void ResetConvertContextReqStruct_seg_id_set(long pointer, ResetConvertContextReqStruct resetConvertContextReqStruct, String str);

    public static final native long ResetConvertContextRespStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native void delete_ResetConvertContextReqStruct(long pointer);

    public static final native void delete_ResetConvertContextRespStruct(long pointer);

    public static final native String kResetConvertContext_get();

    public static final native long new_ResetConvertContextReqStruct();

    public static final native long new_ResetConvertContextRespStruct();

    public ResetConvertContextModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 246822);
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 246820).a) {
            // The Runnable must not reference obj, or obj would stay reachable and the Cleaner
            // would never run.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 246821).a) {
            try {
                // A load failure is swallowed, so class initialization still succeeds and an
                // UnsatisfiedLinkError surfaces instead at the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
