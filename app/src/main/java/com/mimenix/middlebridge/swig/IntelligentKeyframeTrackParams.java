/*
 * Wraps a native keyframe-track parameter object by pointer, and does its allocation and deletion
 * through IntelligentTrackParamsModuleJNI. The no-argument constructor allocates natively and
 * takes ownership of the result. The two-argument constructor adopts a given pointer and, when it
 * owns the pointer, registers a static CustomCleanupWrapper with a Cleaner so the native delete
 * runs after this object becomes unreachable. The class declares no delete method, so freeing
 * happens through that registered wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IntelligentKeyframeTrackParams {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Only an owning construction creates a wrapper. With cMemoryOwn false, cleanupWrap is null
     * and getCPtr falls back to swigCPtr.
     */
    public IntelligentKeyframeTrackParams(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = IntelligentKeyframeTrackParams.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224899).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                IntelligentTrackParamsModuleJNI.setupCleanup(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * A null argument gives 0. The wrapper's pointer is preferred because run() zeroes it once it
     * has freed the memory.
     */
    public static long getCPtr(IntelligentKeyframeTrackParams intelligentKeyframeTrackParams) {
        if (intelligentKeyframeTrackParams == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = intelligentKeyframeTrackParams.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : intelligentKeyframeTrackParams.swigCPtr;
    }

    /**
     * Holds its own pointer and ownership flag, so cleanup never needs the outer object. That
     * object must become unreachable for the Cleaner to fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224896).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224897).a) {
                long cPtr = this.swigCPtr;
                // Deletes only when it owns the pointer, then zeroes the pointer so that a
                // repeated run frees nothing twice.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        IntelligentKeyframeTrackParams.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = IntelligentKeyframeTrackParams.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 224905).a) {
            IntelligentTrackParamsModuleJNI.delete_IntelligentKeyframeTrackParams(cPtr);
        }
    }

    public IntelligentKeyframeTrackParams() {
        // Allocates the native object and adopts it with ownership true, which registers the
        // cleanup.
        this(IntelligentTrackParamsModuleJNI.new_IntelligentKeyframeTrackParams(), true);
        ChangeQuickRedirect changeQuickRedirect = IntelligentKeyframeTrackParams.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224919).a) {
            return;
        }
    }
}
