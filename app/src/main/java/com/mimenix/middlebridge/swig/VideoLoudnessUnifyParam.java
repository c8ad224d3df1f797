/*
 * Wraps one native loudness-unify parameter object as an ActionParam and tracks its address both
 * in swigCPtr and in a cleanup task, which is created only for owned objects. Freeing goes through
 * that task whether delete or the cleanup registered at construction triggers it. The task zeroes
 * its own state, so the native delete runs at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoLoudnessUnifyParam extends ActionParam {
    public static ChangeQuickRedirect redirect;
    private transient CustomCleanupWrapper cleanupWrapper;

    private transient long swigCPtr;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        /**
         * owned and ptr are the task's whole state. run clears both after freeing, so repeat runs
         * do nothing.
         */
        protected transient boolean owned;
        public transient long ptr;

        @Override
        public final void run() {
            if (redirect == null || !PatchProxy.a(this, redirect, false, 288707).a) {
                long cPtr = this.ptr;
                if (cPtr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VideoLoudnessUnifyParam.delete(cPtr);
                    }
                    this.ptr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 288706).a) {
                this.owned = cMemoryOwn;
                this.ptr = cPtr;
            }
        }
    }

    public static long getCPtr(VideoLoudnessUnifyParam videoLoudnessUnifyParam) {
        long cPtr;
        if (videoLoudnessUnifyParam == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = videoLoudnessUnifyParam.cleanupWrapper;
            // For example, an owned object at address p returns p until delete runs and 0
            // afterwards; a null argument returns 0.
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.ptr : videoLoudnessUnifyParam.swigCPtr;
        }
        return cPtr;
    }

    @Override
    public synchronized void delete() {
        if (redirect == null || !PatchProxy.a(this, redirect, false, 288718).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    // super.delete() below runs whenever the guard passes, even when swigCPtr was
                    // already 0.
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
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 288712).a) {
            VideoLoudnessUnifyParamModuleJNI.delete_VideoLoudnessUnifyParam(cPtr);
        }
    }

    public VideoLoudnessUnifyParam() {
        // The guard check comes after this(...), so by then the native object has already been
        // allocated and its task registered.
        this(VideoLoudnessUnifyParamModuleJNI.new_VideoLoudnessUnifyParam(), true);
        if (redirect == null) {
            return;
        }
        if (PatchProxy.a(this, redirect, false, 288720).a) {
        }
    }

    public VideoLoudnessUnifyParam(long cPtr, boolean cMemoryOwn) {
        // If the guard returns early, swigCPtr stays 0 and no task exists, so getCPtr reports 0
        // for this object.
        super(VideoLoudnessUnifyParamModuleJNI.VideoLoudnessUnifyParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 288708).a) {
            return;
        }
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            // The task is handed, together with this object, to
            // VideoLoudnessUnifyParamModuleJNI.registerCleaner; delete later runs the same task
            // directly.
            VideoLoudnessUnifyParamModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }
}
