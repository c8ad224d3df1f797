/*
 * Wraps a native text shape update parameter, handing its upcast address to the ActionParam base
 * and keeping the original for native field access. Owned instances get a CustomCleanupWrapper
 * registered as a cleaner; delete() and the cleaner both run that wrapper, which frees the native
 * object and zeroes its copy of the address. Unlike the request and response structs, delete()
 * tests the inherited swigCMemOwn field for ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextShapeParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273509).a) {
                return;
            }
            // Deletes only when the address is non-zero and the flag set at construction is still
            // true, then zeroes the address so a repeat run is a no-op.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    UpdateTextShapeParam.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273508).a) {
                return;
            }
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273522).a) {
            return;
        }
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
            // The inherited flag is cleared before the wrapper runs; the wrapper's own flag, set
            // in the constructor, decides whether the native delete happens.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public static long getCPtr(UpdateTextShapeParam updateTextShapeParam) {
        if (updateTextShapeParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updateTextShapeParam.cleanupWrap;
        // With a wrapper present its address is used, so an owned parameter already cleaned up
        // reports 0; a null argument also gives 0.
        long cPtr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : updateTextShapeParam.swigCPtr;
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273513).a) {
            return;
        }
        UpdateTextShapeParamModuleJNI.delete_UpdateTextShapeParam(cPtr);
    }

    public UpdateTextShapeParam(long cPtr, boolean cMemoryOwn) {
        super(UpdateTextShapeParamModuleJNI.UpdateTextShapeParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273510).a) {
            return;
        }
        this.swigCPtr = cPtr;
        // Borrowed addresses get no cleaner and are never freed from this class.
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            UpdateTextShapeParamModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    public UpdateTextShapeParam() {
        // Allocates and owns a new native parameter.
        this(UpdateTextShapeParamModuleJNI.new_UpdateTextShapeParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273525).a) {
            return;
        }
    }
}
