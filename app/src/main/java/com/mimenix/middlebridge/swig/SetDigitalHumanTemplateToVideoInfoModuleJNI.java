/*
 * Declares the native functions for the digital human template-to-video-info request and response
 * objects: create, delete and upcast for each, a getter and setter for the request's
 * template-to-video-info field, and a string key getter. The static initializer loads the native
 * library, and registerCleaner binds a cleanup Runnable to a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetDigitalHumanTemplateToVideoInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native String kSetDigitalHumanTemplateToVideoInfo_get();

    public static final native long new_SetDigitalHumanTemplateToVideoInfoReqStruct();

    public static final native long SetDigitalHumanTemplateToVideoInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a raw pointer to the nested field; the request wrapper travels with its pointer.
     */
    public static final native long SetDigitalHumanTemplateToVideoInfoReqStruct_template_to_video_info_get(long cPtr, SetDigitalHumanTemplateToVideoInfoReqStruct setDigitalHumanTemplateToVideoInfoReqStruct);

    /**
     * Writes the field from the value's raw pointer, passed together with that value's wrapper.
     */
    public static final native void SetDigitalHumanTemplateToVideoInfoReqStruct_template_to_video_info_set(long cPtr, SetDigitalHumanTemplateToVideoInfoReqStruct setDigitalHumanTemplateToVideoInfoReqStruct, long valuePtr, AttachmentDigitalHumanTemplateToVideoInfo attachmentDigitalHumanTemplateToVideoInfo);

    public static final native void delete_SetDigitalHumanTemplateToVideoInfoReqStruct(long cPtr);

    public static final native long new_SetDigitalHumanTemplateToVideoInfoRespStruct();

    public static final native long SetDigitalHumanTemplateToVideoInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetDigitalHumanTemplateToVideoInfoRespStruct(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254485).a) {
            try {
                // A load failure is caught and ignored, so errors appear only when a native method
                // is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetDigitalHumanTemplateToVideoInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254486).a) {
            return;
        }
    }

    public static void registerCleaner(Object object, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 254484).a) {
            // Runs the Runnable once after the object becomes phantom reachable; the Runnable must
            // not keep the object reachable.
            Cleaner.create(object, runnable);
        }
    }
}
