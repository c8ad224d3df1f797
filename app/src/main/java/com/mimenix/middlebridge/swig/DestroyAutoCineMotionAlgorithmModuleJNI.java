/*
 * Declares the native entry points for the auto cine motion destroy request and response structs:
 * allocation, deletion, smart-pointer upcast and a no-argument string getter. The static
 * initializer loads the middle-bridge library that backs them before any of them is called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DestroyAutoCineMotionAlgorithmModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public final static native long DestroyAutoCineMotionAlgorithmReqStruct_SWIGSmartPtrUpcast(long pointer);

    public final static native long DestroyAutoCineMotionAlgorithmRespStruct_SWIGSmartPtrUpcast(long pointer);

    public final static native void delete_DestroyAutoCineMotionAlgorithmReqStruct(long pointer);

    public final static native void delete_DestroyAutoCineMotionAlgorithmRespStruct(long pointer);

    public final static native String kDestroyAutoCineMotionAlgorithm_get();

    public final static native long new_DestroyAutoCineMotionAlgorithmReqStruct();

    public final static native long new_DestroyAutoCineMotionAlgorithmRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 207008).a) {
            // A load failure is caught so class initialization still completes; in that case,
            // calling any native method declared here throws UnsatisfiedLinkError at that point.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public DestroyAutoCineMotionAlgorithmModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 207009);
        }
    }
}
