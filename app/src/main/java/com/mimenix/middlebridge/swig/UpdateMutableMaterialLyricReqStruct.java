/*
 * Java wrapper over a native update-mutable-material-lyric request, whose one exposed field is its
 * params, an UpdateMutableMaterialParam. It is built from a fresh native object or from an
 * existing pointer. When it owns the pointer, a CustomCleanupWrapper is registered so the native
 * request is freed once the wrapper becomes unreachable, and delete() runs that same runnable
 * early. swigSetCMemOwn keeps the ownership flag in swigCMemOwnDerived and the cleaner's flag in
 * step, so giving ownership away also stops the cleaner from freeing. Each method first defers to
 * a patch hook when one is installed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateMutableMaterialLyricReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    /**
     * Static, so the Cleaner's runnable holds no reference back to the request and cannot keep it
     * reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        public transient long cPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if ((changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect2, false, 271232).a)) {
                this.swigCMemOwn = cMemOwn;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // A cPtr of 0 means cleanup already ran, so calling run() again from delete() or from
            // the Cleaner does nothing.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 271233).a) && this.cPtr != 0) {
                if (this.swigCMemOwn) {
                    // The flag is cleared before the native delete so that no later path can free
                    // the same pointer twice.
                    this.swigCMemOwn = false;
                    UpdateMutableMaterialLyricReqStruct.deleteInner(this.cPtr);
                }
                this.cPtr = 0;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = UpdateMutableMaterialLyricReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 271240).a) {
            UpdateMutableMaterialLyricModuleJNI.delete_UpdateMutableMaterialLyricReqStruct(cPtr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = UpdateMutableMaterialLyricReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 271234).a) {
            this.swigCMemOwnDerived = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemOwn;
            }
            // The superclass keeps its own ownership state, so it is told of the change too.
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public UpdateMutableMaterialLyricReqStruct(long cPtr, boolean cMemOwn) {
        // The DraftReqStruct base gets the smart-pointer upcast of cPtr with the same ownership
        // flag, while swigCPtr keeps the derived pointer.
        super(UpdateMutableMaterialLyricModuleJNI.UpdateMutableMaterialLyricReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = UpdateMutableMaterialLyricReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 271235).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            // Only an owned pointer gets a cleaner; a borrowed one leaves cleanupWrap null.
            if (cMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
                UpdateMutableMaterialLyricModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public static long getCPtr(UpdateMutableMaterialLyricReqStruct updateMutableMaterialLyricReqStruct) {
        if (updateMutableMaterialLyricReqStruct == null) {
            return 0;
        }
        // Reads the cleaner's cPtr when there is a cleaner, which becomes 0 after cleanup;
        // otherwise it reads swigCPtr. A null request gives 0.
        return updateMutableMaterialLyricReqStruct.cleanupWrap != null ? updateMutableMaterialLyricReqStruct.cleanupWrap.cPtr : updateMutableMaterialLyricReqStruct.swigCPtr;
    }

    public UpdateMutableMaterialParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = UpdateMutableMaterialLyricReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 271236);
            if (proxy.a) {
                return (UpdateMutableMaterialParam) proxy.b;
            }
        }
        // The request's own swigCPtr and the request itself are passed; keeping this argument
        // reachable prevents the cleaner from freeing the request during the call.
        long UpdateMutableMaterialLyricReqStruct_params_get = UpdateMutableMaterialLyricModuleJNI.UpdateMutableMaterialLyricReqStruct_params_get(this.swigCPtr, this);
        if (UpdateMutableMaterialLyricReqStruct_params_get == 0) {
            return null;
        }
        // Wrapped with ownership false, so the returned object never frees the params and
        // registers no cleaner. Each call builds a new wrapper around the same pointer.
        return new UpdateMutableMaterialParam(UpdateMutableMaterialLyricReqStruct_params_get, false);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = UpdateMutableMaterialLyricReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 271238).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                // Ownership is read from swigCMemOwnDerived and cleared only after run(). run()
                // itself checks the cleaner's flag, which swigSetCMemOwn keeps equal to this one.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                // For an owned request whose cleaner has run, getCPtr now reports 0 as well.
                this.swigCPtr = 0;
            }
            // The base class's delete() is reached even when this pointer was already 0.
            super.delete();
        }
    }

    public void setParams(UpdateMutableMaterialParam updateMutableMaterialParam) {
        ChangeQuickRedirect changeQuickRedirect = UpdateMutableMaterialLyricReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(updateMutableMaterialParam, this, changeQuickRedirect, false, 271237).a) {
            // A null param is sent as pointer 0, since getCPtr maps null to 0.
            UpdateMutableMaterialLyricModuleJNI.UpdateMutableMaterialLyricReqStruct_params_set(this.swigCPtr, this, UpdateMutableMaterialParam.getCPtr(updateMutableMaterialParam), updateMutableMaterialParam);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = UpdateMutableMaterialLyricReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 271241);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public UpdateMutableMaterialLyricReqStruct(long cPtr) {
        // Adopts an existing pointer and always takes ownership of it, so a cleaner is registered.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = UpdateMutableMaterialLyricReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 271239).a) {
        }
    }

    public UpdateMutableMaterialLyricReqStruct() {
        // Creates a fresh native request and owns it.
        this(UpdateMutableMaterialLyricModuleJNI.new_UpdateMutableMaterialLyricReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = UpdateMutableMaterialLyricReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271242).a) {
        }
    }
}
