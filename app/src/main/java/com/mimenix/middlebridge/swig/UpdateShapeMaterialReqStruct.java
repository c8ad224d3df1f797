/*
 * Wraps a native update-shape-material request, exposing its param and update_root fields through
 * UpdateShapeMaterialModuleJNI. The raw pointer stays in swigCPtr, and DraftReqStruct gets the
 * SWIGSmartPtrUpcast result. An owning instance registers a CustomCleanupWrapper as a Cleaner, so
 * the struct is freed by delete() or after collection. The flags in this class, the wrapper and
 * the base class are kept in step by swigSetCMemOwn. Every method checks changeQuickRedirect
 * through PatchProxy first and skips its body when the result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateShapeMaterialReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    /**
     * Returns 0 for null. An owning instance reads the wrapper's pointer, which is zeroed once the
     * struct is freed. A non-owning instance reads its own swigCPtr, which delete() zeroes.
     */
    public static long getCPtr(UpdateShapeMaterialReqStruct updateShapeMaterialReqStruct) {
        if (updateShapeMaterialReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updateShapeMaterialReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : updateShapeMaterialReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 272428).a) {
            return;
        }
        UpdateShapeMaterialModuleJNI.delete_UpdateShapeMaterialReqStruct(cPtr);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 272431);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Reads the flag straight from native memory, so it reflects any native-side change.
     */
    public boolean getUpdate_root() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 272430);
            if (result.a) {
                return result.e;
            }
        }
        return UpdateShapeMaterialModuleJNI.UpdateShapeMaterialReqStruct_update_root_get(this.swigCPtr, this);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272425).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    /**
     * A pointer of 0 gives null. Otherwise each call returns a new non-owning
     * UpdateShapeMaterialParam, which has no cleanup wrapper.
     */
    public UpdateShapeMaterialParam getParam() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 272423);
            if (result.a) {
                return (UpdateShapeMaterialParam) result.b;
            }
        }
        long paramPtr = UpdateShapeMaterialModuleJNI.UpdateShapeMaterialReqStruct_param_get(this.swigCPtr, this);
        if (paramPtr == 0) {
            return null;
        }
        return new UpdateShapeMaterialParam(paramPtr, false);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 272422).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    public UpdateShapeMaterialReqStruct() {
        this(UpdateShapeMaterialModuleJNI.new_UpdateShapeMaterialReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272432).a) {
        }
    }

    /**
     * Takes ownership of cPtr.
     */
    public UpdateShapeMaterialReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 272426).a) {
        }
    }

    public UpdateShapeMaterialReqStruct(long cPtr, boolean cMemoryOwn) {
        super(UpdateShapeMaterialModuleJNI.UpdateShapeMaterialReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 272424).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // The static nested wrapper keeps its own copy of the pointer, so the Cleaner action holds
        // no reference to this object.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            UpdateShapeMaterialModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    public void setParam(UpdateShapeMaterialParam updateShapeMaterialParam) {
        if (changeQuickRedirect != null && PatchProxy.a(updateShapeMaterialParam, this, changeQuickRedirect, false, 272427).a) {
            return;
        }
        // A null param is passed as pointer 0.
        UpdateShapeMaterialModuleJNI.UpdateShapeMaterialReqStruct_param_set(this.swigCPtr, this, UpdateShapeMaterialParam.getCPtr(updateShapeMaterialParam), updateShapeMaterialParam);
    }

    public void setUpdate_root(boolean updateRoot) {
        if (changeQuickRedirect != null && PatchProxy.a(updateRoot, this, changeQuickRedirect, false, 272429).a) {
            return;
        }
        UpdateShapeMaterialModuleJNI.UpdateShapeMaterialReqStruct_update_root_set(this.swigCPtr, this, updateRoot);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272421).a) {
                return;
            }
            // Clearing the flag before deleteInner and zeroing the pointer afterwards lets
            // delete() and the Cleaner both call run() with a single deletion.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    UpdateShapeMaterialReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 272420).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
