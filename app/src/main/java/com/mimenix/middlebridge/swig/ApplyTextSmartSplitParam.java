/*
 * Wraps one native split parameter so it can be stored in the native parameter vector.
 * Construction records the address and, for owned instances, registers a Cleaner whose run deletes
 * the native object through deleteInner. There is no explicit delete, so an owned parameter is
 * freed only after the Java object is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ApplyTextSmartSplitParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    /**
     * Static nested, so the Cleaner's runnable does not keep the parameter reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            // Deletes at most once: owned is cleared before deleteInner, and pointer is zeroed
            // afterward.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189959).a) && this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    ApplyTextSmartSplitParam.deleteInner(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 189958).a) {
                this.owned = cMemOwn;
                this.pointer = cPtr;
            }
        }
    }

    public static long getCPtr(ApplyTextSmartSplitParam applyTextSmartSplitParam) {
        if (applyTextSmartSplitParam == null) {
            return 0;
        }
        // Returns 0 for null, and prefers the cleanup wrapper's pointer when one exists.
        return applyTextSmartSplitParam.cleanupWrap != null ? applyTextSmartSplitParam.cleanupWrap.pointer : applyTextSmartSplitParam.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 189962).a) {
            ApplyTextSmartSplitParamModuleJNI.delete_ApplyTextSmartSplitParam(cPtr);
        }
    }

    public ApplyTextSmartSplitParam(long cPtr, boolean cMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 189960).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            // A non-owning instance gets no Cleaner and never frees the native object.
            if (cMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
                ApplyTextSmartSplitParamModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public ApplyTextSmartSplitParam() {
        // Creates a fresh native parameter and takes ownership of it.
        this(ApplyTextSmartSplitParamModuleJNI.new_ApplyTextSmartSplitParam(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189971).a) {
        }
    }
}
