/*
 * Wraps a native model-dressing param object with no Java base class. The constructor records the
 * pointer and ownership flag. For owned pointers, it passes a CustomCleanupWrapper to
 * AddDigitalHumanModelDressingParamModuleJNI.registerCleaner, and that wrapper's run frees the
 * struct through deleteInner at most once. getCPtr gives callers the raw pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddDigitalHumanModelDressingParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only for owning instances.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    /**
     * Null yields 0; otherwise the cleanup wrapper's pointer copy is preferred, since run() resets
     * it to 0 after freeing.
     */
    public static long getCPtr(AddDigitalHumanModelDressingParam addDigitalHumanModelDressingParam) {
        if (addDigitalHumanModelDressingParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = addDigitalHumanModelDressingParam.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : addDigitalHumanModelDressingParam.swigCPtr;
    }

    public static void deleteInner(long ptr) {
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 184740).a) {
            AddDigitalHumanModelDressingParamModuleJNI.delete_AddDigitalHumanModelDressingParam(ptr);
        }
    }

    public AddDigitalHumanModelDressingParam() {
        // Allocates a new native param and owns it.
        this(AddDigitalHumanModelDressingParamModuleJNI.new_AddDigitalHumanModelDressingParam(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184747).a) {
        }
    }

    public AddDigitalHumanModelDressingParam(long cPtr, boolean cMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 184738).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            // Borrowed pointers get no cleanup wrapper, so nothing in this class frees them.
            if (this.swigCMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, this.swigCMemOwn);
                AddDigitalHumanModelDressingParamModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Kept static, so it holds no reference to the param object and cannot keep it reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184737).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    // The flag is cleared first and the pointer zeroed after, so a second run
                    // frees nothing.
                    if (this.swigCMemOwnDerived) {
                        this.swigCMemOwnDerived = false;
                        AddDigitalHumanModelDressingParam.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 184736).a) {
                this.swigCMemOwnDerived = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
