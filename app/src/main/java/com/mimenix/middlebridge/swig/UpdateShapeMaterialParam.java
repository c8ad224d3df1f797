/*
 * Wraps a native update-shape-material param and frees it through
 * UpdateShapeMaterialParamModuleJNI. The constructor hands the upcast pointer to ActionParam and
 * keeps the raw one in swigCPtr. An owning instance registers a CustomCleanupWrapper as a Cleaner,
 * so the native param is deleted by delete() or after collection. Ownership is tracked by the
 * inherited swigCMemOwn flag.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateShapeMaterialParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    /**
     * Returns 0 for null. An owning instance reads the wrapper's pointer, which run() zeroes after
     * freeing. The value is passed as the param pointer by UpdateShapeMaterialReqStruct.setParam.
     */
    public static long getCPtr(UpdateShapeMaterialParam updateShapeMaterialParam) {
        if (updateShapeMaterialParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updateShapeMaterialParam.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : updateShapeMaterialParam.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 272404).a) {
            return;
        }
        UpdateShapeMaterialParamModuleJNI.delete_UpdateShapeMaterialParam(cPtr);
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272412).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    public UpdateShapeMaterialParam() {
        this(UpdateShapeMaterialParamModuleJNI.new_UpdateShapeMaterialParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272414).a) {
        }
    }

    public UpdateShapeMaterialParam(long cPtr, boolean cMemoryOwn) {
        // The base class receives the SWIGUpcast pointer, not cPtr itself. getParam in the request
        // struct passes false here, giving a wrapper with no cleanup.
        super(UpdateShapeMaterialParamModuleJNI.UpdateShapeMaterialParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 272400).a) {
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                UpdateShapeMaterialParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272398).a) {
                return;
            }
            // Clearing the flag and zeroing the pointer means that whichever of delete() and the
            // Cleaner runs second does nothing.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    UpdateShapeMaterialParam.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 272397).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
