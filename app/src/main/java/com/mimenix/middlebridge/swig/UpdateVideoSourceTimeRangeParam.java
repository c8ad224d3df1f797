/*
 * Wraps one native parameter record by its pointer and records whether Java frees it. An owning
 * wrapper registers a separate cleanup runnable that holds a copy of the pointer. That runnable
 * calls deleteInner and then clears its copy, and getCPtr reads the pointer from the runnable when
 * one exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateVideoSourceTimeRangeParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    /**
     * Present only when this wrapper owns the native memory, and it holds the pointer copy that is
     * cleared after freeing.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static so it holds no reference to the outer wrapper. Such a reference would keep the
     * wrapper reachable, and the Cleaner would never run this runnable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274678).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Clearing the flag and then the pointer means a later run sees 0 and
                        // skips the delete.
                        this.swigCMemOwn = false;
                        UpdateVideoSourceTimeRangeParam.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 274677).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    public UpdateVideoSourceTimeRangeParam(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSourceTimeRangeParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274690).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // With cMemoryOwn false the native record belongs elsewhere, so no cleanup is
            // registered and this wrapper never frees it.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(this.swigCPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                UpdateVideoSourceTimeRangeModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Returns 0 for null. Otherwise it prefers the runnable's pointer, because that copy turns 0
     * once the record is freed while swigCPtr keeps the old value.
     */
    public static long getCPtr(UpdateVideoSourceTimeRangeParam updateVideoSourceTimeRangeParam) {
        long cPtr;
        if (updateVideoSourceTimeRangeParam == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = updateVideoSourceTimeRangeParam.cleanupWrap;
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : updateVideoSourceTimeRangeParam.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSourceTimeRangeParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 274683).a) {
            UpdateVideoSourceTimeRangeModuleJNI.delete_UpdateVideoSourceTimeRangeParam(cPtr);
        }
    }

    /**
     * Allocates a fresh native record and takes ownership of it.
     */
    public UpdateVideoSourceTimeRangeParam() {
        this(UpdateVideoSourceTimeRangeModuleJNI.new_UpdateVideoSourceTimeRangeParam(), true);
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSourceTimeRangeParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274703).a) {
            ;
        }
    }
}
