/*
 * Declares the native entry points for a request struct with two string fields, resource_id and
 * resource_path, and for an empty response struct. It offers the same allocate, free and upcast
 * methods as the transcript module. The static initializer loads the "middle-bridge" library, and
 * registerCleaner ties native cleanup to the lifetime of a Java proxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InitVideoFaceRecognitionPathModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String kInitVideoFaceRecognitionPath_get();

    public final static native long new_InitVideoFaceRecognitionPathReqStruct();

    public final static native long InitVideoFaceRecognitionPathReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native void delete_InitVideoFaceRecognitionPathReqStruct(long cPtr);

    /**
     * Strings cross JNI in both directions, and the request proxy is passed along with its
     * address.
     */
    public final static native void InitVideoFaceRecognitionPathReqStruct_resource_id_set(long cPtr, InitVideoFaceRecognitionPathReqStruct initVideoFaceRecognitionPathReqStruct, String str);

    public final static native String InitVideoFaceRecognitionPathReqStruct_resource_id_get(long cPtr, InitVideoFaceRecognitionPathReqStruct initVideoFaceRecognitionPathReqStruct);

    public final static native void InitVideoFaceRecognitionPathReqStruct_resource_path_set(long cPtr, InitVideoFaceRecognitionPathReqStruct initVideoFaceRecognitionPathReqStruct, String str);

    public final static native String InitVideoFaceRecognitionPathReqStruct_resource_path_get(long cPtr, InitVideoFaceRecognitionPathReqStruct initVideoFaceRecognitionPathReqStruct);

    public final static native long new_InitVideoFaceRecognitionPathRespStruct();

    public final static native long InitVideoFaceRecognitionPathRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native void delete_InitVideoFaceRecognitionPathRespStruct(long cPtr);

    /**
     * The runnable runs once, after obj becomes phantom-reachable. It must not reference obj, or
     * it would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (!(changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 224432).a)) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // A missing library is ignored here, so the error appears only on the first native call.
        if (!(changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 224433).a)) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public InitVideoFaceRecognitionPathModuleJNI() {
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224434).a)) {
        }
    }
}
