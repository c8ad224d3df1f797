/*
 * Declares static natives in the middle-bridge library for the watermark-removal request and
 * response structs: a constant getter, plus allocate, delete and smart-pointer upcast calls that
 * pass native addresses as longs. The static block loads the library when the class initializes.
 * If loading throws UnsatisfiedLinkError, the error is caught, so each native here fails only when
 * it is first called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AimomentRemoveWatermarkModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // The library load is skipped only when a patch redirect is installed and reports this
        // initializer as handled.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 188602).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AimomentRemoveWatermarkModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188603).a) {
        }
    }

    public static final native String kAimomentRemoveWatermark_get();

    public static final native long AimomentRemoveWatermarkReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long AimomentRemoveWatermarkRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_AimomentRemoveWatermarkReqStruct(long cPtr);

    public static final native void delete_AimomentRemoveWatermarkRespStruct(long cPtr);

    public static final native long new_AimomentRemoveWatermarkReqStruct();

    public static final native long new_AimomentRemoveWatermarkRespStruct();
}
