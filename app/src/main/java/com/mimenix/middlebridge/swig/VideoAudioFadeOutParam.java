/*
 * Wraps a native fade-out parameter object that sits under ActionParam. Construction passes the
 * upcast pointer to the base class. For owned memory it also registers a CustomCleanupWrapper
 * through VideoAudioFadeOutParamModuleJNI, so the native object is freed by delete() or later by
 * the cleaner. getCPtr supplies the raw pointer that VideoAudioFadeOutReqStruct.setParams hands to
 * native code. Each method first consults the static changeQuickRedirect hook and returns early
 * when PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoAudioFadeOutParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pointer to this subtype; the base class holds its own upcast pointer.
     */
    private transient long swigCPtr;
    /**
     * Set only when the object owned its memory at construction; it keeps a private copy of the
     * pointer so the cleanup never refers back to this object.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = VideoAudioFadeOutParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 288140).a) {
            if (swigCPtr != 0) {
                if (swigCMemOwn) {
                    swigCMemOwn = false;
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                }
                swigCPtr = 0;
            }
            super.delete();
            return;
        }
    }

    /**
     * Static so the cleanup action keeps no reference to the outer object, which would otherwise
     * stay reachable.
     */
    private final static class CustomCleanupWrapper implements Runnable {
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public static ChangeQuickRedirect changeQuickRedirect;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 288135).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 288136).a) {

                if (swigCPtr != 0) {
                    if (swigCMemOwn) {
                        swigCMemOwn = false;

                        VideoAudioFadeOutParam.deleteInner(swigCPtr);
                    }
                    swigCPtr = 0;
                }
                return;
            }

        }

    }

    /**
     * Creates a fresh native object owned by this wrapper.
     */
    public VideoAudioFadeOutParam() {
        this(VideoAudioFadeOutParamModuleJNI.new_VideoAudioFadeOutParam(), true);
        ChangeQuickRedirect changeQuickRedirect = VideoAudioFadeOutParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 288147).a) {
            return;
        }
    }

    /**
     * Convenience method to get the native pointer of the given object, or 0 for null.
     */
    public static long getCPtr(VideoAudioFadeOutParam videoAudioFadeOutParam) {
        return videoAudioFadeOutParam == null ? 0L : videoAudioFadeOutParam.cleanupWrap != null ? videoAudioFadeOutParam.cleanupWrap.swigCPtr : videoAudioFadeOutParam.swigCPtr;
    }

    /**
     * Frees the native object at cPtr; it is reached from the wrapper's run().
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = VideoAudioFadeOutParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 288142).a) {
            VideoAudioFadeOutParamModuleJNI.delete_VideoAudioFadeOutParam(cPtr);
        }
    }

    public VideoAudioFadeOutParam(long cPtr, boolean cMemoryOwn) {
        // The base class receives the JNI upcast pointer, while this class keeps the original
        // cPtr.
        super(VideoAudioFadeOutParamModuleJNI.VideoAudioFadeOutParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = VideoAudioFadeOutParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 288137).a) {
            this.swigCPtr = cPtr;
            // Non-owning instances, such as those built by VideoAudioFadeOutReqStruct.getParams,
            // get no wrapper and never free the memory.
            if (cMemoryOwn) {
                VideoAudioFadeOutParamModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
