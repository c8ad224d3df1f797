/*
 * Wraps a native video detection parameter object by its address. When built as owner, it
 * registers a static cleanup runnable with DetectVideoFrameModuleJNI, so the native object is
 * deleted after the wrapper becomes phantom reachable. The runnable clears its flag and address on
 * first use, so a repeat run frees nothing. This class has no delete method, so release happens
 * through that runnable or a direct deleteInner call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoDetectParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Holds its own copy of the address and flag and no reference to the wrapper, so the wrapper
     * can still be collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 288314).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        VideoDetectParam.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 288313).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Frees the native object at cPtr with no ownership check; the runnable supplies the guards
     * against zero and repeat frees.
     */
    public static void deleteInner(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 288328).a) {
            DetectVideoFrameModuleJNI.delete_VideoDetectParam(cPtr);
        }
    }

    /**
     * With cMemoryOwn false, nothing here frees the object and cleanupWrap stays null.
     */
    public VideoDetectParam(long cPtr, boolean cMemoryOwn) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 288323).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                DetectVideoFrameModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Allocates a new native detection parameter object and takes ownership, so the cleaner is
     * registered.
     */
    public VideoDetectParam() {
        this(DetectVideoFrameModuleJNI.new_VideoDetectParam(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 288344).a) {
        }
    }
}
