/*
 * Wraps a standalone native motion-blur preview parameter that has no Java base class. The
 * constructor stores the pointer and ownership flag and, for owners, hands a CustomCleanupWrapper
 * to AdapterParamModuleJNI.setupCleanup. Allocation and deletion also go through
 * AdapterParamModuleJNI, with deleteInner freeing the native object when the wrapper runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MotionBlurPreviewParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Set from the constructor argument. The wrapper keeps its own copy, so changing this field
     * later does not change whether the wrapper frees the object.
     */
    protected transient boolean swigCMemOwn;

    // Frees the native object at most once, when run by the registered cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 234623).a) {
                this.swigCMemOwnDerived = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234624).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    MotionBlurPreviewParam.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    /**
     * Static so the wrapper can call it with only a pointer and no MotionBlurPreviewParam
     * instance.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 234628).a) {
            return;
        }
        AdapterParamModuleJNI.delete_MotionBlurPreviewParam(cPtr);
    }

    public MotionBlurPreviewParam(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 234625).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // Only owners register cleanup; the static nested wrapper holds just the pointer, so this
        // object stays collectable.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            AdapterParamModuleJNI.setupCleanup(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }

    public MotionBlurPreviewParam() {
        // Allocates a new native object and owns it.
        this(AdapterParamModuleJNI.new_MotionBlurPreviewParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234638).a) {
            return;
        }
    }
}
