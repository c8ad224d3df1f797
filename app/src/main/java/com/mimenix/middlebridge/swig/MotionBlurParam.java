/*
 * Wraps a native motion-blur action parameter as an ActionParam, giving the base an upcast pointer
 * and keeping the raw one here. Owning instances register a CustomCleanupWrapper through
 * MotionBlurParamModuleJNI.registerCleanup, so the native object is freed by delete() or later by
 * the cleaner. There is no ownership flag of its own; delete() relies on the swigCMemOwn inherited
 * from ActionParam.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MotionBlurParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    // Frees the native object at most once, either from delete() or from the registered cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 234603).a) {
                this.swigCMemOwnDerived = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234604).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    MotionBlurParam.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234615).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            // Uses the inherited swigCMemOwn and clears it before running the wrapper, so a second
            // delete() skips this branch.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    // The wrapper exists only for owners and its flag is set once in the
                    // constructor, so the native object is freed only if this instance was built
                    // as owner.
                    customCleanupWrapper.run();
                }
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 234608).a) {
            return;
        }
        MotionBlurParamModuleJNI.delete_MotionBlurParam(cPtr);
    }

    public MotionBlurParam(long cPtr, boolean cMemoryOwn) {
        // ActionParam gets the upcast pointer and the ownership flag; this class keeps the raw
        // cPtr for deletion.
        super(MotionBlurParamModuleJNI.MotionBlurParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 234605).a) {
            return;
        }
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            MotionBlurParamModuleJNI.registerCleanup(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }

    public MotionBlurParam() {
        // Allocates a fresh native parameter and takes ownership of it.
        this(MotionBlurParamModuleJNI.new_MotionBlurParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234618).a) {
            return;
        }
    }
}
