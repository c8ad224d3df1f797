/*
 * Wraps a native request struct that carries flower-material update parameters for a text layer,
 * and extends DraftReqStruct. A native pointer comes in through a constructor and is kept in
 * swigCPtr. When the wrapper owns that pointer, the pointer is also copied into a
 * CustomCleanupWrapper that is registered as a cleaner. Both delete() and the cleaner free the
 * struct through that wrapper, and its run() frees at most once. getParams and setParams pass
 * swigCPtr to JNI accessors, so they need a struct that has not been deleted. Every method except
 * getCPtr first checks the static changeQuickRedirect hook and returns early when the proxy
 * result's flag a is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextLayerFlowerMaterialReqStruct extends DraftReqStruct {
    /**
     * Static hook shared by all instances; while it is null, the guarded methods skip the
     * PatchProxy.a call entirely.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Non-null only when this wrapper owns the native struct; it holds the same pointer as
     * swigCPtr until its run() zeroes it.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Ownership flag kept separately from the base class's own flag; delete() reads it to decide
     * whether the cleanup wrapper must run.
     */
    private transient boolean swigCMemOwnDerived;

    public UpdateTextLayerFlowerMaterialReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the pointer returned by the upcast call, while this class keeps cPtr
        // for its own native accessors.
        super(UpdateTextLayerFlowerMaterialModuleJNI.UpdateTextLayerFlowerMaterialReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273398);
            if (dispatch.a) {
                return;
            }
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            // The native object is freed by the cleaner once this wrapper becomes unreachable
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            UpdateTextLayerFlowerMaterialModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        // Without ownership nothing is registered, so the native struct's lifetime stays with
        // whoever owns cPtr.
        this.cleanupWrap = null;
    }

    public UpdateTextLayerFlowerMaterialReqStruct(long cPtr) {
        // Defaults to ownership: the new wrapper frees cPtr when it is deleted or collected.
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(cPtr, this, changeQuickRedirect, false, 273401);
            if (dispatch.a) {
                return;
            }
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 273397);
            if (dispatch.a) {
                return;
            }
        }
        // Both flags change together because the wrapper's flag decides whether the cleaner frees
        // memory; passing false makes a later run() only zero its pointer.
        this.swigCMemOwnDerived = cMemoryOwn;
        // An instance built with cMemoryOwn false has no wrapper, so turning ownership on later
        // updates only the flags and adds no cleaner.
        if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    // Prefers the pointer held by the cleanup wrapper when one is registered
    public static long getCPtr(UpdateTextLayerFlowerMaterialReqStruct updateTextLayerFlowerMaterialReqStruct) {
        if (updateTextLayerFlowerMaterialReqStruct == null) {
            return 0;
        }
        // Example: after delete() an owned instance has cleanupWrap.swigCPtr equal to 0, so this
        // returns 0; a non-owned instance returns swigCPtr, which delete() also zeroes; a null
        // argument gives 0.
        return updateTextLayerFlowerMaterialReqStruct.cleanupWrap != null ? updateTextLayerFlowerMaterialReqStruct.cleanupWrap.swigCPtr : updateTextLayerFlowerMaterialReqStruct.swigCPtr;
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273404);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Returns the derived pointer through getCPtr, not the upcast pointer that was given to
        // the base class.
        return getCPtr(this);
    }

    /**
     * Static nested, so the cleaner's runnable holds no reference to the outer wrapper; a
     * reference back would keep the wrapper reachable, and the cleaner could never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273395).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273396).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Clearing the flag before freeing makes a second run() harmless: delete()
                    // runs it once, and the cleaner later finds cPtr equal to 0 and does nothing.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateTextLayerFlowerMaterialReqStruct.deleteInner(cPtr);
                    }
                    // Zeroed even when the pointer is not owned, so getCPtr reports 0 afterwards.
                    this.swigCPtr = 0;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273400);
            if (dispatch.a) {
                return;
            }
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    // Frees through the wrapper rather than calling deleteInner directly, so the
                    // wrapper's pointer and flag are cleared too and the registered cleaner is
                    // left with nothing to do.
                    this.cleanupWrap.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        // Runs on every call, including a repeated delete() where swigCPtr is already 0.
        super.delete();
    }

    public UpdateMaterialFlowerParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273399);
            if (dispatch.a) {
                return (UpdateMaterialFlowerParam) dispatch.b;
            }
        }
        // Passing this keeps the wrapper reachable during the native call, so its cleaner cannot
        // free the struct in the meantime.
        long UpdateTextLayerFlowerMaterialReqStruct_params_get = UpdateTextLayerFlowerMaterialModuleJNI.UpdateTextLayerFlowerMaterialReqStruct_params_get(this.swigCPtr, this);
        if (UpdateTextLayerFlowerMaterialReqStruct_params_get == 0) {
            return null;
        }
        // Passing false means the returned param wrapper takes no ownership, so freeing the params
        // stays with this struct.
        return new UpdateMaterialFlowerParam(UpdateTextLayerFlowerMaterialReqStruct_params_get, false);
    }

    public UpdateTextLayerFlowerMaterialReqStruct() {
        // Allocates a new native struct and takes ownership of it.
        this(UpdateTextLayerFlowerMaterialModuleJNI.new_UpdateTextLayerFlowerMaterialReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273405);
            if (dispatch.a) {
                return;
            }
        }
    }

    public void setParams(UpdateMaterialFlowerParam updateMaterialFlowerParam) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(updateMaterialFlowerParam, this, changeQuickRedirect, false, 273403);
            if (dispatch.a) {
                return;
            }
        }
        // A null param is sent as pointer 0 through getCPtr; the param object is passed as well,
        // so it stays reachable for the call.
        UpdateTextLayerFlowerMaterialModuleJNI.UpdateTextLayerFlowerMaterialReqStruct_params_set(this.swigCPtr, this, UpdateMaterialFlowerParam.getCPtr(updateMaterialFlowerParam), updateMaterialFlowerParam);
    }

    /**
     * Static so that CustomCleanupWrapper can free a pointer without holding any wrapper instance.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273402);
            if (dispatch.a) {
                return;
            }
        }
        UpdateTextLayerFlowerMaterialModuleJNI.delete_UpdateTextLayerFlowerMaterialReqStruct(cPtr);
    }
}
