/*
 * Wraps a native time-range offset item that has no Java base class, so this class alone tracks
 * its pointer and ownership. Owned items get a CustomCleanupWrapper passed to registerCleaner.
 * That wrapper's run() is the only place in this class that calls deleteInner, and there is no
 * delete() method. getCPtr reads the wrapper's pointer first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiUpdateTimeRangeOffsetItemParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    /**
     * Set only in the constructor within this class; the wrapper keeps its own copy, and that copy
     * decides the free.
     */
    protected transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    public MultiUpdateTimeRangeOffsetItemParam(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236091).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (!cMemoryOwn) {
            this.cleanupWrap = null;
        } else {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            // Uses MultiUpdateTimeRangeSegmentModuleJNI, the same module whose natives allocate
            // and free this item.
            MultiUpdateTimeRangeSegmentModuleJNI.registerCleaner(this, this.cleanupWrap);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236088).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236089).a) {
                return;
            }
            long ptr = this.swigCPtr;
            // The pointer is checked first, then the flag, so a run on a borrowed or already-freed
            // item does nothing.
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    MultiUpdateTimeRangeOffsetItemParam.deleteInner(ptr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public static long getCPtr(MultiUpdateTimeRangeOffsetItemParam multiUpdateTimeRangeOffsetItemParam) {
        long ptr;
        if (multiUpdateTimeRangeOffsetItemParam == null) {
            ptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = multiUpdateTimeRangeOffsetItemParam.cleanupWrap;
            // Example: an owned item returns the wrapper's pointer, which becomes 0 once run() has
            // executed; a borrowed item returns its own field.
            ptr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : multiUpdateTimeRangeOffsetItemParam.swigCPtr;
        }
        return ptr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 236094).a) {
            return;
        }
        MultiUpdateTimeRangeSegmentModuleJNI.delete_MultiUpdateTimeRangeOffsetItemParam(cPtr);
    }

    public MultiUpdateTimeRangeOffsetItemParam() {
        // Allocates a native item and takes ownership of it.
        this(MultiUpdateTimeRangeSegmentModuleJNI.new_MultiUpdateTimeRangeOffsetItemParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236104).a) {
            return;
        }
    }
}
