/*
 * Declares native create, delete and smart-pointer upcast entry points for one request and one
 * response struct, with no field accessors and no cleaner registration. The static block loads the
 * middle-bridge library that backs them, unless the patch redirect handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelVelocityAlgorithmModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public CancelVelocityAlgorithmModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 200075).a) {
        }
    }

    public static final native String kCancelVelocityAlgorithm_get();

    public static final native long new_CancelVelocityAlgorithmReqStruct();

    public static final native void delete_CancelVelocityAlgorithmReqStruct(long cPtr);

    public static final native long CancelVelocityAlgorithmReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_CancelVelocityAlgorithmRespStruct();

    public static final native void delete_CancelVelocityAlgorithmRespStruct(long cPtr);

    public static final native long CancelVelocityAlgorithmRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        if (quickRedirect == null || !PatchProxy.a((Object) null, quickRedirect, true, 200074).a) {
            try {
                // A link error is caught and ignored, so class initialization does not fail on it.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }
}
