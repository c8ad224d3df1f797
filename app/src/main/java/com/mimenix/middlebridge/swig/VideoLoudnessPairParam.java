/*
 * Wraps one native loudness-pair object in an ActionParam subclass and keeps its address in two
 * places: swigCPtr on the wrapper, and ptr on a cleanup task that is registered with a Cleaner
 * when the object owns its native memory. An explicit delete and the Cleaner both free through
 * that same task, and its flags make the second call do nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoLoudnessPairParam extends ActionParam {
    public static ChangeQuickRedirect redirect;
    private transient CustomCleanupWrapper cleanupWrapper;

    private transient long swigCPtr;

    /**
     * Static, so it keeps no hidden reference to the outer object; such a reference would stop the
     * Cleaner from ever running it.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long ptr;

        @Override
        public final void run() {
            if (redirect == null || !PatchProxy.a(this, redirect, false, 288684).a) {
                long cPtr = this.ptr;
                if (cPtr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VideoLoudnessPairParam.delete(cPtr);
                    }
                    this.ptr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 288683).a) {
                this.owned = cMemoryOwn;
                this.ptr = cPtr;
            }
        }
    }

    public static long getCPtr(VideoLoudnessPairParam videoLoudnessPairParam) {
        long cPtr;
        if (videoLoudnessPairParam == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = videoLoudnessPairParam.cleanupWrapper;
            // Prefers the task's ptr, which run zeroes after freeing, so an owned object that has
            // been deleted yields 0. An unowned object has no task and returns swigCPtr.
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.ptr : videoLoudnessPairParam.swigCPtr;
        }
        return cPtr;
    }

    @Override
    public synchronized void delete() {
        if (redirect == null || !PatchProxy.a(this, redirect, false, 288695).a) {
            if (this.swigCPtr != 0) {
                // Clearing swigCMemOwn and then running the task means a later Cleaner run finds
                // owned false and ptr 0, and frees nothing.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public static void delete(long cPtr) {
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 288688).a) {
            VideoLoudnessPairParamModuleJNI.delete_VideoLoudnessPairParam(cPtr);
        }
    }

    public VideoLoudnessPairParam() {
        // A fresh native object is created and marked as owned, so it gets a cleanup task.
        this(VideoLoudnessPairParamModuleJNI.new_VideoLoudnessPairParam(), true);
        if (redirect == null) {
            return;
        }
        if (PatchProxy.a(this, redirect, false, 288697).a) {
        }
    }

    public VideoLoudnessPairParam(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast address, while this class records the original cPtr.
        super(VideoLoudnessPairParamModuleJNI.VideoLoudnessPairParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 288685).a) {
            return;
        }
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            VideoLoudnessPairParamModuleJNI.register(this, customCleanupWrapper);
            return;
        }
        // Without ownership there is no task, so neither delete nor the Cleaner frees the native
        // object.
        this.cleanupWrapper = null;
    }
}
