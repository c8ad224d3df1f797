/*
 * Wraps a native flower-update action parameter, either newly created or around an existing
 * pointer, and ties its release to UpdateMaterialFlowerParamModuleJNI.createCleaner. Every method
 * defers to a PatchProxy.a result when changeQuickRedirect is set. Both delete() and the cleaner
 * free memory through CustomCleanupWrapper.run(), so whichever of them runs second finds a zero
 * pointer and does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateMaterialFlowerParam extends ActionParam {
    private transient long swigCPtr;
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;

    public UpdateMaterialFlowerParam(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the upcast pointer plus an extra false argument, while swigCPtr
        // keeps the original pointer.
        super(UpdateMaterialFlowerParamModuleJNI.UpdateMaterialFlowerParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 270937).a) {
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                // the native object is released once this wrapper becomes unreachable
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                UpdateMaterialFlowerParamModuleJNI.createCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    public UpdateMaterialFlowerParam() {
        // Allocates a new native parameter and owns it, so a cleanup wrapper is registered for it.
        this(UpdateMaterialFlowerParamModuleJNI.new_UpdateMaterialFlowerParam(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 270951);
        }
    }

    /**
     * Keeps its own pointer copy and no reference to the outer object, so registering it with the
     * cleaner does not keep the param reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270936).a) {
                if (this.swigCPtr != 0L) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateMaterialFlowerParam.deleteInner(this.swigCPtr);
                    }

                    this.swigCPtr = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 270935).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270949).a) {
            if (this.swigCPtr != 0L) {
                // swigCMemOwn is not declared in this class, so this reads and clears the
                // inherited field. Because it is cleared before the wrapper runs, a repeated
                // delete() skips straight to zeroing swigCPtr.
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

    public static long getCPtr(UpdateMaterialFlowerParam param) {
        // Returns 0 for null and otherwise prefers the wrapper's pointer copy, which run() resets
        // to 0 after freeing.
        return param == null ? 0L : (param.cleanupWrap != null ? param.cleanupWrap.swigCPtr : param.swigCPtr);
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 270943).a) {
            UpdateMaterialFlowerParamModuleJNI.delete_UpdateMaterialFlowerParam(cPtr);
        }
    }
}
