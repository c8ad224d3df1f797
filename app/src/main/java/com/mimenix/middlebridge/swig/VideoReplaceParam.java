/*
 * Java handle for one native video-replace action parameter, built on ActionParam. It keeps the
 * native address, and when it owns that memory a CustomCleanupWrapper registered with a Cleaner
 * frees it once, either on delete() or after garbage collection. Apart from the lifecycle, it
 * offers two setters, for the segment id and the video. Both write through
 * VideoReplaceParamModuleJNI using swigCPtr, so they must be called before delete() sets that
 * address to 0. setVideo also stores the passed VideoParam in a field, via retainVideoParam.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoReplaceParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The setters read this field directly, so they are only valid while it is non-zero. delete()
     * sets it to 0.
     */
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Holds the video passed to the most recent setVideo, replacing any earlier one. It stays null
     * until setVideo is called.
     */
    private VideoParam videoParam;

    // Frees the native object at most once, either from delete() or through the registered Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        /**
         * Only the address and the flag are held here, never the outer param, so the Cleaner
         * registered on the param can still fire.
         */
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 289309);
                if (result.a) {
                    return;
                }
            }
            // The flag is cleared before the native free and the address is zeroed after it. A
            // repeat run() therefore sees 0 and does nothing.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    VideoReplaceParam.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289308).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public VideoReplaceParam(long cPtr, boolean cMemoryOwn) {
        super(VideoReplaceParamModuleJNI.VideoReplaceParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289310).a) {
            this.swigCPtr = cPtr;
            // A borrowed address (cMemoryOwn false) gets no wrapper and no Cleaner, so this class
            // never frees it.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                VideoReplaceParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public VideoReplaceParam() {
        // Allocates a fresh native object and takes ownership of it.
        this(VideoReplaceParamModuleJNI.new_VideoReplaceParam(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 289323);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 289320);
            if (result.a) {
                return;
            }
        }
        // The inherited flag is cleared first, then the wrapper frees the object under its own
        // flag. super.delete() runs on every call, including repeats.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public static long getCPtr(VideoReplaceParam videoReplaceParam) {
        long cPtr;
        if (videoReplaceParam == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = videoReplaceParam.cleanupWrap;
            // Example: an owned handle after delete() returns 0 from the wrapper. A borrowed
            // handle returns its own field, and null returns 0.
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : videoReplaceParam.swigCPtr;
        }
        return cPtr;
    }

    // Keeps a Java reference so the native video stays alive as long as this param.
    private long retainVideoParam(VideoParam videoParam) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(videoParam, this, changeQuickRedirect, false, 289318);
            if (result.a) {
                return result.h;
            }
        }
        // The field is assigned before the address is returned, so the reference is already held
        // when native code receives the pointer. Passing null clears the held reference.
        this.videoParam = videoParam;
        return VideoParam.getCPtr(videoParam);
    }

    public void setVideo(VideoParam videoParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(videoParam, this, changeQuickRedirect, false, 289312).a) {
            // Arguments are evaluated left to right, so retainVideoParam stores the video and
            // supplies its address before the native set runs. The proxy object is passed as well.
            VideoReplaceParamModuleJNI.VideoReplaceParam_video_set(this.swigCPtr, this, retainVideoParam(videoParam), videoParam);
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 289314).a) {
            // Frees without any ownership check. Inside this class, only the wrapper's run() calls
            // it.
            VideoReplaceParamModuleJNI.delete_VideoReplaceParam(cPtr);
        }
    }

    public void setSegID(String segId) {
        if (changeQuickRedirect == null || !PatchProxy.a(segId, this, changeQuickRedirect, false, 289313).a) {
            // The segment id is passed as a Java String, and native code receives it through the
            // current swigCPtr.
            VideoReplaceParamModuleJNI.VideoReplaceParam_seg_id_set(this.swigCPtr, this, segId);
        }
    }
}
