/*
 * Declares the native entry points for the request and response structures of the video-material
 * dirty action: allocation, deletion, upcasts to base pointers, the two request fields, and a
 * string constant read from native code. VideoMaterialDirtyReqStruct calls these methods with its
 * swigCPtr and itself. It uses register to tie native deletion to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoMaterialDirtyModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the pointer that VideoMaterialDirtyReqStruct passes to its DraftReqStruct superclass
     * constructor.
     */
    public static final native long VideoMaterialDirtyReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native boolean VideoMaterialDirtyReqStruct_justMarkCurDraftSegmentDirty_get(long j, VideoMaterialDirtyReqStruct videoMaterialDirtyReqStruct);

    public static final native void VideoMaterialDirtyReqStruct_justMarkCurDraftSegmentDirty_set(long j, VideoMaterialDirtyReqStruct videoMaterialDirtyReqStruct, boolean z);

    /**
     * Returns the address of the params object inside the request, or 0; getParams maps 0 to null.
     */
    public static final native long VideoMaterialDirtyReqStruct_params_get(long j, VideoMaterialDirtyReqStruct videoMaterialDirtyReqStruct);

    public static final native void VideoMaterialDirtyReqStruct_params_set(long j, VideoMaterialDirtyReqStruct videoMaterialDirtyReqStruct, long j2, VideoMaterialDirtyParam videoMaterialDirtyParam);

    public static final native long VideoMaterialDirtyRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_VideoMaterialDirtyReqStruct(long j);

    public static final native void delete_VideoMaterialDirtyRespStruct(long j);

    /**
     * Takes no pointer, so it can be read without creating any structure.
     */
    public static final native String kVideoMaterialDirty_get();

    public static final native long new_VideoMaterialDirtyReqStruct();

    public static final native long new_VideoMaterialDirtyRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 288843).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VideoMaterialDirtyModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 288844);
        }
    }

    /**
     * VideoMaterialDirtyReqStruct's owning constructor calls this with the new wrapper and its
     * CustomCleanupWrapper.
     */
    public static void register(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 288842).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
