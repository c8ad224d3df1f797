/*
 * Wraps a native tracking-parameter block whose base type is ActionParam. It holds a raw pointer
 * and, when it owns the memory, a Cleaner-registered wrapper that frees it once.
 * UpdateVideoTrackingParamModuleJNI declares native accessors for its fields that take this type.
 * UpdateVideoTracking2ReqStruct.getParams hands out non-owning instances.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateVideoTrackingParam extends ActionParam {
    /**
     * Patch hook: when set and PatchProxy reports a call handled, the method's own body is
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null for non-owning instances, so neither a Cleaner nor delete() frees their memory here.
     */
    private transient UpdateVideoTrackingParam.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    // Frees the native param at most once, whether run by delete() or by the registered Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 274800).a) {
                if (this.swigCPtr != 0L) {
                    if (this.swigCMemOwnDerived) {
                        // Clearing the flag first means a repeated run, from delete() and then the
                        // Cleaner, skips the native free.
                        this.swigCMemOwnDerived = false;
                        UpdateVideoTrackingParam.deleteInner(this.swigCPtr);
                    }

                    this.swigCPtr = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 274799).a) {
                this.swigCMemOwnDerived = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Uses the ownership flag inherited from ActionParam rather than a field of its own. That flag
     * is cleared before the wrapper runs, so a repeated delete skips the free, and the wrapper's
     * own cleared flag keeps the Cleaner from freeing again.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 274816).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    public UpdateVideoTrackingParam() {
        // Allocates a fresh native param block and takes ownership of it.
        this(UpdateVideoTrackingParamModuleJNI.new_UpdateVideoTrackingParam(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 274822).a) {
        }
    }

    public static long getCPtr(UpdateVideoTrackingParam param) {
        // Example: an owning param at pointer p returns p until cleanup, then 0. A non-owning one
        // returns its swigCPtr, and null gives 0.
        return param == null ? 0L : (param.cleanupWrap != null ? param.cleanupWrap.swigCPtr : param.swigCPtr);
    }

    /**
     * Static, so the wrapper can free memory without a reference that would keep the outer object
     * reachable.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 274807).a) {
            UpdateVideoTrackingParamModuleJNI.delete_UpdateVideoTrackingParam(cPtr);
        }
    }

    public UpdateVideoTrackingParam(long cPtr, boolean cMemOwn) {
        // The base receives the upcast pointer, while this class keeps the original pointer for
        // its own calls.
        super(UpdateVideoTrackingParamModuleJNI.UpdateVideoTrackingParam_SWIGUpcast(cPtr), cMemOwn, false);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 274801).a) {
            this.swigCPtr = cPtr;
            if (cMemOwn) {
                // Only owning instances get a Cleaner, so a non-owning view never frees memory
                // that its parent struct holds.
                this.cleanupWrap = new UpdateVideoTrackingParam.CustomCleanupWrapper(this.swigCPtr, cMemOwn);
                UpdateVideoTrackingParamModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }
}
