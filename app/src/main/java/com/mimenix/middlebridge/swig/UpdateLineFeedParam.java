/*
 * Wraps a native line-feed action parameter. The pointer is upcast and passed to ActionParam and
 * also kept raw in swigCPtr. An owning instance registers a CustomCleanupWrapper with
 * sun.misc.Cleaner through UpdateLineFeedParamModuleJNI.createCleaner, and delete() runs that same
 * wrapper. The wrapper's guards limit the native free to one call, whichever path reaches it
 * first. Each method is skipped when changeQuickRedirect is set and the patch result's a flag is
 * true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateLineFeedParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient UpdateLineFeedParam.CustomCleanupWrapper cleanupWrap;

    public UpdateLineFeedParam(long cPtr, boolean cMemoryOwn) {
        super(UpdateLineFeedParamModuleJNI.UpdateLineFeedParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 270734).a)) {
            this.swigCPtr = cPtr;
            // The wrapper is static, so the Cleaner's hold on it does not keep this object
            // reachable; the return skips the null assignment below.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                UpdateLineFeedParamModuleJNI.createCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean swigCMemOwn;

        public transient long cPtr;

        @Override
        public final void run() {
            // Ownership is cleared before the free and the pointer is zeroed after it, so the
            // Cleaner and delete() may both call run() and only the first call frees.
            if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270733).a)) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateLineFeedParam.deleteInner(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 270732).a)) {
                this.swigCMemOwn = cMemoryOwn;
                this.cPtr = cPtr;
            }
        }
    }

    public UpdateLineFeedParam() {
        this(UpdateLineFeedParamModuleJNI.new_UpdateLineFeedParam(), true);
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270743).a)) {
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270735).a) {
            if (this.swigCPtr != 0) {
                // This swigCMemOwn is the inherited base-class flag, not the wrapper's. It is
                // cleared first, and the wrapper then uses its own flag to decide whether to free.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            // Reached on every unpatched call, including repeats where swigCPtr is already 0.
            super.delete();
        }
    }

    /**
     * Uses the wrapper's pointer when a wrapper exists, so an owning instance reports 0 after
     * delete() or cleanup. A non-owning instance reports swigCPtr, and null gives 0.
     */
    public static long getCPtr(UpdateLineFeedParam updateLineFeedParam) {
        if (updateLineFeedParam == null) {
            return 0;
        }
        if (updateLineFeedParam.cleanupWrap != null) {
            return updateLineFeedParam.cleanupWrap.cPtr;
        }
        return updateLineFeedParam.swigCPtr;
    }

    public static void deleteInner(long ptr) {
        if (!(changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 270739).a)) {
            // Frees without any guard of its own; CustomCleanupWrapper.run is its caller here and
            // stops a second free.
            UpdateLineFeedParamModuleJNI.delete_UpdateLineFeedParam(ptr);
        }
    }
}
