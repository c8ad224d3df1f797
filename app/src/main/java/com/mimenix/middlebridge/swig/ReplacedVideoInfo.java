/*
 * Wraps a native replaced-video record from the cloud-draft module, with no base class of its own.
 * A constructor that owns the memory builds a CustomCleanupWrapper holding a copy of the pointer
 * and hands it, with this object, to CloudDraftModuleJNI.setupCleanup. No delete method is defined
 * in this class, so the wrapper's run is its way to free the record. getCPtr lets other wrappers
 * pass this record's address to native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplacedVideoInfo {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set by the constructor and not changed anywhere else in this class.
     */
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static nested, so it holds no reference to the record wrapper. Its pointer copy and flag are
     * what run() and getCPtr read.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect robustChangeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (robustChangeQuickRedirect == null || !PatchProxy.a(this, robustChangeQuickRedirect, false, 246546).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // The flag is checked and cleared before the free, so a second run finds it
                    // false and only sets the pointer to 0.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        ReplacedVideoInfo.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect robustChangeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (robustChangeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, robustChangeQuickRedirect, false, 246545).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect robustChangeQuickRedirect = ReplacedVideoInfo.changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(cPtr, null, robustChangeQuickRedirect, true, 246551).a) {
            CloudDraftModuleJNI.delete_ReplacedVideoInfo(cPtr);
        }
    }

    /**
     * Ownership false leaves cleanupWrap null and registers nothing, so this object never frees
     * the native record.
     */
    public ReplacedVideoInfo(long swigCPtr, boolean swigCMemOwn) {
        ChangeQuickRedirect robustChangeQuickRedirect = ReplacedVideoInfo.changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, robustChangeQuickRedirect, false, 246547).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
            if (swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                CloudDraftModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Returns 0 for null. When the object is owned, the wrapper's copy is used, and that copy is 0
     * once run() has freed the record.
     */
    public static long getCPtr(ReplacedVideoInfo replacedVideoInfo) {
        if (replacedVideoInfo == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = replacedVideoInfo.cleanupWrap;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.swigCPtr;
        }
        return replacedVideoInfo.swigCPtr;
    }

    /**
     * Allocates a new native record owned by this object.
     */
    public ReplacedVideoInfo() {
        this(CloudDraftModuleJNI.new_ReplacedVideoInfo(), true);
        ChangeQuickRedirect robustChangeQuickRedirect = ReplacedVideoInfo.changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(this, robustChangeQuickRedirect, false, 246561).a) {
        }
    }
}
