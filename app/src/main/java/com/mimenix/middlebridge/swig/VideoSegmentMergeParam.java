/*
 * Wraps a native segment-merge parameter object on top of ActionParam and decides when its memory
 * is freed. A constructor allocates or adopts the native object, passes the base class its upcast
 * pointer, and for owned memory registers a cleanup wrapper through
 * VideoSegmentMergeParamModuleJNI.register. delete() and the cleaner share that wrapper's pointer
 * and owned flag, so only the first of them frees the object. Ownership at this level is tracked
 * with the swigCMemOwn field inherited from the base class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoSegmentMergeParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pointer to the native object at this level; the base class holds the upcast pointer.
     */
    private transient long swigCPtr;
    /**
     * Non-null only when constructed as owner.
     */
    private transient VideoSegmentMergeParam.CustomCleanupWrapper cleanupWrap;

    /**
     * Static nested with its own pointer copy, so the cleaner never keeps the outer object
     * reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        // Frees the native object at most once, and only while it is still owned.
        @Override
        public final void run() {
            // Returns early if a patch handler took the call or the pointer is already 0.
            if (!(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289674).a) || this.cPtr == 0) {
                return;
            }
            if (this.owned) {
                this.owned = false;
                VideoSegmentMergeParam.deleteInner(this.cPtr);
            }
            // Zeroed in every case, so getCPtr on the outer object returns 0 afterwards.
            this.cPtr = 0;
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (!(changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 289673).a)) {
                return;
            }
            this.owned = owned;
            this.cPtr = cPtr;
        }
    }

    /**
     * Static so the wrapper can free memory knowing only the raw pointer.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 289676).a) {
            VideoSegmentMergeParamModuleJNI.delete_VideoSegmentMergeParam(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289696).a) {
            if (this.swigCPtr != 0) {
                // The inherited flag is cleared before the wrapper runs, so the base delete below
                // sees it already false.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            // Reached whether or not this level held a pointer.
            super.delete();
        }
    }

    public VideoSegmentMergeParam() {
        // Allocates a new native object and owns it; the patch check runs only after allocation.
        this(VideoSegmentMergeParamModuleJNI.new_VideoSegmentMergeParam(), true);
        if (!(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289699).a)) {
            return;
        }
    }

    /**
     * Example: an owning instance after delete has wrapper cPtr 0 and yields 0; a borrowing one
     * has no wrapper and yields swigCPtr; null yields 0.
     */
    public static long getCPtr(VideoSegmentMergeParam videoSegmentMergeParam) {
        if (videoSegmentMergeParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = videoSegmentMergeParam.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : videoSegmentMergeParam.swigCPtr;
    }

    public VideoSegmentMergeParam(long cPtr, boolean cMemoryOwn) {
        // If a patch handler takes over after the super call, swigCPtr stays 0 and cleanupWrap
        // stays null.
        super(VideoSegmentMergeParamModuleJNI.VideoSegmentMergeParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (!(changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289684).a)) {
            return;
        }
        this.swigCPtr = cPtr;
        // Only owning instances get a cleaner; borrowed pointers are left for their owner to free.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            VideoSegmentMergeParamModuleJNI.register(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }
}
