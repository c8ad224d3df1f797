/*
 * Wraps a native video detection result object by its address, with the same ownership scheme as
 * VideoDetectParam. An owning wrapper registers a static cleanup runnable through
 * DetectVideoFrameModuleJNI.registerCleaner. The native delete then runs after the wrapper becomes
 * phantom reachable. Non-owning wrappers never free anything. There is no delete method, so the
 * runnable and the public deleteInner are the only release calls here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoDetectParamResult {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Keeps only a copy of the address and flag, never the wrapper, because a wrapper reference
     * would stop the cleaner from firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        /**
         * Frees only when the address is non-zero and owned, clearing the flag before the native
         * call and the address after it; a second run sees 0 and returns.
         */
        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 288347).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        VideoDetectParamResult.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 288346).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Calls delete_VideoDetectParamResult directly, without checking for 0 or ownership.
     */
    public static void deleteInner(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 288370).a) {
            DetectVideoFrameModuleJNI.delete_VideoDetectParamResult(cPtr);
        }
    }

    /**
     * An owned result gets a runnable and a cleaner; a borrowed one (cMemoryOwn false) leaves
     * cleanupWrap null and is never freed from Java.
     */
    public VideoDetectParamResult(long cPtr, boolean cMemoryOwn) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 288364).a) {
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
     * Allocates a new native result object and owns it.
     */
    public VideoDetectParamResult() {
        this(DetectVideoFrameModuleJNI.new_VideoDetectParamResult(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 288381).a) {
        }
    }
}
