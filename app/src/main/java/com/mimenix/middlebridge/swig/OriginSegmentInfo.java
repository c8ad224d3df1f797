/*
 * Wraps a native segment-info object that has no Java base class; CorrectTongueOfFragmentModuleJNI
 * creates and frees it. When the constructor takes ownership, it registers a CustomCleanupWrapper
 * through that module's registerCleaner. The wrapper frees the pointer once, when it runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class OriginSegmentInfo {
    /**
     * Static hook. When it is set and PatchProxy.a's result has flag a true, the method stops
     * early.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Exists only for an owning instance and is null otherwise.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Ownership flag for the native object. It is protected here, and the wrapper keeps its own
     * copy.
     */
    protected transient boolean swigCMemOwnDerived;

    /**
     * Holds a copy of the pointer and the flag rather than the segment-info object, so the object
     * can still become unreachable and let the cleanup run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwnDerived;

        public CustomCleanupWrapper(long swigCPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, cMemoryOwn, this, changeQuickRedirect, false, 237818).a) {
                return;
            }
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = swigCPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237819).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            // The flag is cleared before the free and the pointer is zeroed after it, so a
            // repeated run does not free again.
            if (cPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    OriginSegmentInfo.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = OriginSegmentInfo.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 237876).a) {
            return;
        }
        CorrectTongueOfFragmentModuleJNI.delete_OriginSegmentInfo(cPtr);
    }

    /**
     * With ownership false there is no wrapper, and no code in this class frees cPtr.
     */
    public OriginSegmentInfo(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = OriginSegmentInfo.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237894).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            CorrectTongueOfFragmentModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Takes over a new native object from new_OriginSegmentInfo, which registers cleanup for it.
     */
    public OriginSegmentInfo() {
        this(CorrectTongueOfFragmentModuleJNI.new_OriginSegmentInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = OriginSegmentInfo.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237868).a) {
        }
    }
}
