/*
 * Java handle for a native matting-toggle parameter object, which it either owns or borrows.
 * Construction, the cleanup wrapper, getCPtr and delete share one lifetime scheme. An owning
 * instance registers a CustomCleanupWrapper with a cleaner, and delete() runs it early; zeroed
 * pointers keep the native free to a single call. The setters and the seg-id getter pass the
 * stored pointer, together with this object, to the matching accessor in
 * VideoAiMattingToggleParamModuleJNI. Vector arguments are handed over as native handles taken
 * from their own wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoAiMattingToggleParam extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient VideoAiMattingToggleParam.CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;

    /**
     * When PatchProxy handles the call, its result is returned as is. Otherwise the native vector
     * is wrapped without ownership, so the returned VectorOfString never frees that memory, which
     * stays tied to this parameter.
     */
    public VectorOfString getSegIds() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 287901);
            if (result.a) {
                return (VectorOfString) result.b;
            }
        }
        long segIdsPtr = VideoAiMattingToggleParamModuleJNI.VideoAiMattingToggleParam_seg_ids_get(this.nativePtr, this);
        // A 0 handle yields null instead of a wrapper around a null pointer.
        return segIdsPtr == 0L ? null : new VectorOfString(segIdsPtr, false);
    }

    public VideoAiMattingToggleParam() {
        // Passing true makes this instance the owner, so the new native object is freed through
        // the cleaner or delete().
        this(VideoAiMattingToggleParamModuleJNI.new_VideoAiMattingToggleParam(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 287938).a) {
        }
    }

    public VideoAiMattingToggleParam(long cPtr, boolean cMemOwn) {
        // The base class receives the upcast pointer while this class keeps cPtr itself.
        super(VideoAiMattingToggleParamModuleJNI.VideoAiMattingToggleParam_SWIGUpcast(cPtr), cMemOwn, false);
        // When PatchProxy handles the call, nativePtr stays 0 and no cleaner is registered.
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, quickRedirect, false, 287917).a) {
            return;
        }
        this.nativePtr = cPtr;
        if (cMemOwn) {
            // The cleaner frees the native object once this wrapper becomes unreachable.
            VideoAiMattingToggleParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new VideoAiMattingToggleParam.CustomCleanupWrapper(cPtr, cMemOwn));
        } else {
            // A borrowed pointer gets no cleaner, so this side never frees it.
            this.cleanupWrapper = null;
        }
    }

    /**
     * The action holds only the pointer and no outer reference, so its owner can become
     * unreachable and the cleaner can fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            // A zero pointer marks the work as done, so the cleaner running after delete() does
            // nothing.
            if ((quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 287900).a) && this.nativePtr != 0) {
                if (this.owned) {
                    // The flag is cleared before destroying, so a repeated run cannot free the
                    // pointer twice.
                    this.owned = false;
                    VideoAiMattingToggleParam.destroy(this.nativePtr);
                }

                // Zeroed even for non-owned pointers, so getCPtr reports 0 from then on.
                this.nativePtr = 0L;
            }

        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, owned, this, quickRedirect, false, 287899).a) {
                this.owned = owned;
                this.nativePtr = cPtr;
            }
        }
    }

    /**
     * Returns 0 for null. An owning wrapper's cleanup copy is read, and after delete() that copy
     * is 0.
     */
    public static long getCPtr(VideoAiMattingToggleParam param) {
        long cPtr;
        if (param == null) {
            cPtr = 0L;
        } else if (param.cleanupWrapper != null) {
            cPtr = param.cleanupWrapper.nativePtr;
        } else {
            cPtr = param.nativePtr;
        }

        return cPtr;
    }

    public static void destroy(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 287903).a) {
            VideoAiMattingToggleParamModuleJNI.delete_VideoAiMattingToggleParam(cPtr);
        }
    }

    /**
     * Synchronized and clears swigCMemOwn before running cleanup, so only the first of several
     * calls frees native memory.
     */
    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 287931).a) {
            if (this.nativePtr != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                }

                // Borrowed wrappers are zeroed too, so this instance's own pointer is 0 after any
                // delete.
                this.nativePtr = 0L;
            }

            // The base class delete runs even when this pointer was already 0.
            super.delete();
        }
    }

    /**
     * Like each setter here, this passes the object along with its pointer so it stays reachable
     * for the length of the native call.
     */
    public void setFlag(int flag) {
        if (quickRedirect == null || !PatchProxy.a(flag, this, quickRedirect, false, 287925).a) {
            VideoAiMattingToggleParamModuleJNI.VideoAiMattingToggleParam_flag_set(this.nativePtr, this, flag);
        }
    }

    public void setBlendMode(int blendMode) {
        if (quickRedirect == null || !PatchProxy.a(blendMode, this, quickRedirect, false, 287923).a) {
            VideoAiMattingToggleParamModuleJNI.VideoAiMattingToggleParam_blendMode_set(this.nativePtr, this, blendMode);
        }
    }

    public void setInteractiveTime(VectorOfLongLong interactiveTime) {
        if (quickRedirect == null || !PatchProxy.a(interactiveTime, this, quickRedirect, false, 287939).a) {
            // getCPtr turns the vector wrapper into its native handle, and the wrapper itself is
            // passed beside it.
            VideoAiMattingToggleParamModuleJNI.VideoAiMattingToggleParam_interactiveTime_set(this.nativePtr, this, VectorOfLongLong.getCPtr(interactiveTime), interactiveTime);
        }
    }

    public void setStrokes(VectorOfVideoMattingStrokeParam strokes) {
        if (quickRedirect == null || !PatchProxy.a(strokes, this, quickRedirect, false, 287910).a) {
            // The strokes handle comes from getNativeHandle instead of getCPtr, paired with its
            // wrapper the same way.
            VideoAiMattingToggleParamModuleJNI.VideoAiMattingToggleParam_strokes_set(this.nativePtr, this, VectorOfVideoMattingStrokeParam.getNativeHandle(strokes), strokes);
        }
    }

    public void setPath(String path) {
        if (quickRedirect == null || !PatchProxy.a(path, this, quickRedirect, false, 287908).a) {
            // The Java string is handed to the native path setter unchanged.
            VideoAiMattingToggleParamModuleJNI.VideoAiMattingToggleParam_path_set(this.nativePtr, this, path);
        }
    }
}
