/*
 * Java wrapper around a native update-mutable-material parameter, which the lyric and params
 * request structs carry as their params. It adopts a pointer or creates a new native object. When
 * it owns the pointer, it registers a CustomCleanupWrapper with the Cleaner so the native object
 * is freed once the wrapper is unreachable, and delete() runs that runnable early. The runnable
 * clears its ownership flag before freeing and zeroes its pointer afterward, so the native delete
 * happens at most once. Wrappers made by the requests' getParams pass ownership false and never
 * free anything.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateMutableMaterialParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static, so the runnable keeps no reference to the wrapper and the wrapper can become
     * unreachable, which is what triggers the Cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        public transient long cPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if ((changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect2, false, 271252).a)) {
                this.swigCMemOwn = cMemOwn;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            // Once cPtr is 0 the runnable is spent, so a second call, from delete() or from the
            // Cleaner, is a no-op.
            if ((changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 271253).a) && this.cPtr != 0) {
                if (this.swigCMemOwn) {
                    // The flag is cleared before the native delete so that no later path can free
                    // the pointer again.
                    this.swigCMemOwn = false;
                    UpdateMutableMaterialParam.deleteInner(this.cPtr);
                }
                this.cPtr = 0;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = UpdateMutableMaterialParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 271259).a) {
            UpdateMutableMaterialParamModuleJNI.delete_UpdateMutableMaterialParam(cPtr);
        }
    }

    public UpdateMutableMaterialParam(long cPtr, boolean cMemOwn) {
        // The base gets the upcast pointer and the ownership flag; swigCPtr keeps the derived
        // pointer that deleteInner needs.
        super(UpdateMutableMaterialParamModuleJNI.UpdateMutableMaterialParam_SWIGUpcast(cPtr), cMemOwn, false);
        ChangeQuickRedirect changeQuickRedirect = UpdateMutableMaterialParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 271254).a) {
            this.swigCPtr = cPtr;
            // With cMemOwn false, as in getParams, no cleaner is created and cleanupWrap stays
            // null.
            if (cMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
                UpdateMutableMaterialParamModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public static long getCPtr(UpdateMutableMaterialParam updateMutableMaterialParam) {
        if (updateMutableMaterialParam == null) {
            return 0;
        }
        // An owned wrapper reports the cleaner's cPtr, which is 0 after cleanup; a borrowed one
        // reports swigCPtr, which delete() zeroes. Null gives 0, which the request setters then
        // pass on.
        return updateMutableMaterialParam.cleanupWrap != null ? updateMutableMaterialParam.cleanupWrap.cPtr : updateMutableMaterialParam.swigCPtr;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = UpdateMutableMaterialParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 271257).a) {
            if (this.swigCPtr != 0) {
                // Reads the swigCMemOwn field inherited from the superclass and clears it first,
                // so a repeated delete() skips this branch; run() then checks the cleaner's own
                // flag.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            // The base class's delete() is reached even when this wrapper's pointer was already 0.
            super.delete();
        }
    }

    public UpdateMutableMaterialParam() {
        // Gets a fresh native object and owns it, so it is freed by delete() or by the Cleaner.
        this(UpdateMutableMaterialParamModuleJNI.new_UpdateMutableMaterialParam(), true);
        ChangeQuickRedirect changeQuickRedirect = UpdateMutableMaterialParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271263).a) {
        }
    }
}
