/*
 * Owns or borrows a native parameter object by raw pointer and frees an owned one through a
 * cleanup Runnable. The no-argument constructor allocates through
 * DigitalHumanFigureEffectParamModuleJNI and takes ownership. The two-argument form wraps an
 * existing pointer, and only when it owns the memory does it build a CustomCleanupWrapper and pass
 * it, with this object, to setupCleanup. The wrapper clears its own ownership flag and pointer as
 * it runs, so a second run does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanBsInfoParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    /**
     * Null for a borrowed object; for an owned one, this wrapper's run is the only path in this
     * class that calls deleteInner.
     */
    private transient DigitalHumanBsInfoParam.CustomCleanupWrapper cleanupWrap;

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanBsInfoParam.changeQuickRedirect;
        // When the flag a in PatchProxy.a's result is true, the native delete is skipped.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 207398).a) {
            DigitalHumanFigureEffectParamModuleJNI.delete_DigitalHumanBsInfoParam(cPtr);
        }
    }

    public DigitalHumanBsInfoParam(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanBsInfoParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 207394).a) {
            return;
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        // A borrowed pointer (cMemoryOwn false) gets no cleanup, so its native memory stays with
        // whoever owns it.
        if (cMemoryOwn) {
            this.cleanupWrap = new DigitalHumanBsInfoParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
            DigitalHumanFigureEffectParamModuleJNI.setupCleanup(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    public DigitalHumanBsInfoParam() {
        this(DigitalHumanFigureEffectParamModuleJNI.new_DigitalHumanBsInfoParam(), true);
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanBsInfoParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 207410).a) {
        }
    }

    /**
     * Static nested, so it keeps no reference to the outer object. A cleanup action that held that
     * object would keep it reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207393).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        // Clearing the flag before deleting means a second run sees swigCMemOwn
                        // false and skips deleteInner.
                        this.swigCMemOwn = false;
                        DigitalHumanBsInfoParam.deleteInner(ptr);
                    }
                    // The pointer is zeroed whether or not it was owned, so any later run stops at
                    // the ptr != 0 check.
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 207392).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}
