/*
 * Declares the native entry points for the player destroy request and response structs:
 * allocation, deletion, smart-pointer upcast and a no-argument string getter. The static
 * initializer loads the middle-bridge library that implements them.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DestroyPlayerModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public final static native long DestroyPlayerReqStruct_SWIGSmartPtrUpcast(long pointer);

    public final static native long DestroyPlayerRespStruct_SWIGSmartPtrUpcast(long pointer);

    public final static native void delete_DestroyPlayerReqStruct(long pointer);

    public final static native void delete_DestroyPlayerRespStruct(long pointer);

    public final static native String kDestroyPlayer_get();

    public final static native long new_DestroyPlayerReqStruct();

    public final static native long new_DestroyPlayerRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 207031).a) {
            // The link error is swallowed, so the class still initializes; any native method here
            // would then throw UnsatisfiedLinkError when first called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public DestroyPlayerModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 207032);
        }
    }
}
