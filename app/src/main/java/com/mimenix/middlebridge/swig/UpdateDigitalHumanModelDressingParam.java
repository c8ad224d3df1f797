/*
 * Wraps a native dressing-update parameter object that is held by raw pointer. The no-argument
 * constructor allocates a new object and owns it, registering a CustomCleanupWrapper so the
 * cleaner frees it once this wrapper is unreachable. The two-argument constructor can instead
 * borrow a pointer without taking ownership, as the request struct's getParam does. getCPtr
 * supplies the address to native setters. Owned memory is released when the cleaner runs the
 * wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateDigitalHumanModelDressingParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwnDerived;
    /**
     * Non-null only for owning instances; its cPtr drops to 0 after the native free, and getCPtr
     * then reports 0.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Null maps to 0, which the request's setParam passes to native code for an absent value. An
     * owning wrapper reports the cleanup wrapper's pointer (0 once freed), and a borrowed one
     * reports swigCPtr.
     */
    public static long getCPtr(UpdateDigitalHumanModelDressingParam updateDigitalHumanModelDressingParam) {
        long cPtr;
        if (updateDigitalHumanModelDressingParam == null) {
            cPtr = 0;
        } else {
            if (updateDigitalHumanModelDressingParam.cleanupWrap != null) {
                cPtr = updateDigitalHumanModelDressingParam.cleanupWrap.cPtr;
            } else {
                cPtr = updateDigitalHumanModelDressingParam.swigCPtr;
            }
        }
        return cPtr;
    }

    /**
     * Frees the native parameter object through JNI; reached from CustomCleanupWrapper.run() once
     * per owned pointer.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanModelDressingParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 269706).a) {
            UpdateDigitalHumanModelDressingModuleJNI.delete_UpdateDigitalHumanModelDressingParam(cPtr);
        }
    }

    public UpdateDigitalHumanModelDressingParam() {
        // Allocates a fresh native object through JNI and takes ownership of it.
        this(UpdateDigitalHumanModelDressingModuleJNI.new_UpdateDigitalHumanModelDressingParam(), true);
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanModelDressingParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269730).a) {
            return;
        }
    }

    // Frees the native object at most once, when run by the cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 269704).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.cPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269705).a) {
                long cPtr = this.cPtr;
                // Ownership is cleared before the free, so a second run() cannot delete the same
                // pointer; a borrowed pointer is only zeroed.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateDigitalHumanModelDressingParam.deleteInner(cPtr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    public UpdateDigitalHumanModelDressingParam(long cPtr, boolean cMemoryOwn) {
        // With cMemoryOwn false no cleaner is registered, so the native object lives as long as
        // its real owner keeps it, and this wrapper is valid only for that long.
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanModelDressingParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 269716).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                UpdateDigitalHumanModelDressingModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
