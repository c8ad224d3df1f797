/*
 * Declares the native entry points for the template-to-video-info request and response structs:
 * creation, deletion, upcasts to the base struct address and access to the response's
 * template_to_video_info field. It also provides a helper that ties a free routine to a Java
 * wrapper. The static initializer loads the middle-bridge library when the class is first
 * initialised, before any native here is called through it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetDigitalHumanTemplateToVideoInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public GetDigitalHumanTemplateToVideoInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 215769).a) {
        }
    }

    /**
     * Returns the address that the request wrapper passes to its base class constructor.
     */
    public static final native long GetDigitalHumanTemplateToVideoInfoReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native long GetDigitalHumanTemplateToVideoInfoRespStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Getter and setter take the raw address plus the Java wrapper, and the field crosses as the
     * native address of an AttachmentDigitalHumanTemplateToVideoInfo.
     */
    public static final native long GetDigitalHumanTemplateToVideoInfoRespStruct_template_to_video_info_get(long j, GetDigitalHumanTemplateToVideoInfoRespStruct getDigitalHumanTemplateToVideoInfoRespStruct);

    public static final native void GetDigitalHumanTemplateToVideoInfoRespStruct_template_to_video_info_set(long j, GetDigitalHumanTemplateToVideoInfoRespStruct getDigitalHumanTemplateToVideoInfoRespStruct, long j2, AttachmentDigitalHumanTemplateToVideoInfo attachmentDigitalHumanTemplateToVideoInfo);

    public static final native String kGetDigitalHumanTemplateToVideoInfo_get();

    public static final native void delete_GetDigitalHumanTemplateToVideoInfoReqStruct(long j);

    public static final native void delete_GetDigitalHumanTemplateToVideoInfoRespStruct(long j);

    public static final native long new_GetDigitalHumanTemplateToVideoInfoReqStruct();

    public static final native long new_GetDigitalHumanTemplateToVideoInfoRespStruct();

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable must
     * not refer to obj, or that never happens.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 215767).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 215768).a) {
            // A failed load is caught and dropped, so class initialisation still completes; a
            // native call made later would then throw UnsatisfiedLinkError.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
