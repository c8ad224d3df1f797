/*
 * Declares the native entry points for the stop-all-algorithms request and response structs. These
 * cover allocation, freeing, upcasting to the base struct address, and a string constant read from
 * native code, with no field accessors. The static initializer loads the middle-bridge library. An
 * address from new_ stays owned by the caller until it is passed to the matching delete_.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StopAllAlgorithmsModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Returns the base-struct address for a request address, for use by a superclass wrapper.
     */
    public static final native long StopAllAlgorithmsReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long StopAllAlgorithmsRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_StopAllAlgorithmsReqStruct(long ptr);

    public static final native void delete_StopAllAlgorithmsRespStruct(long ptr);

    public static final native String kStopAllAlgorithms_get();

    public static final native long new_StopAllAlgorithmsReqStruct();

    public static final native long new_StopAllAlgorithmsRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Any UnsatisfiedLinkError here is ignored, so it resurfaces on the first native call
        // instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 262783).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * No state is set up.
     */
    public StopAllAlgorithmsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262784).a) {
        }
    }
}
