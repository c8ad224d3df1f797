/*
 * Declares the native entry points for the VE adapter destroy request and response structs:
 * allocation, deletion, smart-pointer upcast and a no-argument string getter. The middle-bridge
 * library behind them is loaded in the static initializer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DestroyVEAdapterModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public final static native long DestroyVEAdapterReqStruct_SWIGSmartPtrUpcast(long pointer);

    public final static native long DestroyVEAdapterRespStruct_SWIGSmartPtrUpcast(long pointer);

    public final static native void delete_DestroyVEAdapterReqStruct(long pointer);

    public final static native void delete_DestroyVEAdapterRespStruct(long pointer);

    public final static native String kDestroyVEAdapter_get();

    public final static native long new_DestroyVEAdapterReqStruct();

    public final static native long new_DestroyVEAdapterRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 207054).a) {
            // Catching UnsatisfiedLinkError lets class initialization succeed even without the
            // library, but the natives here then fail with that same error when invoked.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public DestroyVEAdapterModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 207055);
        }
    }
}
