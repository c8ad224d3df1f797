/*
 * Wraps a native image render effect config used by effect processing; it is created and freed
 * through EffectProcessUtilsModuleJNI. The no-argument constructor allocates a native config and
 * owns it, and the two-argument form adopts a given pointer. An owning instance hands a
 * CustomCleanupWrapper to EffectProcessUtilsModuleJNI.setupCleanup; that wrapper later deletes the
 * native config at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EffectProcessImageRenderEffectConfigWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    protected transient boolean swigCMemOwnDerived;

    private transient CustomCleanupWrapper cleanupWrap;

    public EffectProcessImageRenderEffectConfigWrapper() {
        // Allocates the native config and passes ownership true, so the two-argument constructor
        // sets up cleanup.
        this(EffectProcessUtilsModuleJNI.new_EffectProcessImageRenderEffectConfigWrapper(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209963).a) {
            return;
        }
    }

    /**
     * Static so the cleanup runnable cannot keep the outer wrapper reachable; it copies just the
     * pointer and the ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209944).a) {
                return;
            }
            // A zero pointer or missing ownership means nothing to free; otherwise ownership is
            // dropped first, the config is deleted, and the pointer is zeroed so later runs are
            // no-ops.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    EffectProcessImageRenderEffectConfigWrapper.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209943).a) {
                return;
            }
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    /**
     * Deletes the config by pointer without checking ownership; the cleanup wrapper calls it only
     * after its own checks.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 209950).a) {
            return;
        }
        EffectProcessUtilsModuleJNI.delete_EffectProcessImageRenderEffectConfigWrapper(cPtr);
    }

    public EffectProcessImageRenderEffectConfigWrapper(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209946).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // With ownership false, cleanupWrap stays null and no cleanup is set up, so the native
        // config is left for its real owner to free.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            EffectProcessUtilsModuleJNI.setupCleanup(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }
}
