/*
 * Wraps a native update-shape-animation request so Java can create it, read and replace its param,
 * and free it through UpdateShapeAnimationModuleJNI. This class keeps the raw pointer in swigCPtr,
 * while DraftReqStruct receives the upcast pointer. An owning instance registers a
 * CustomCleanupWrapper as a Cleaner, so the native struct is freed by delete() or after the object
 * becomes unreachable. Each method first checks changeQuickRedirect through PatchProxy and skips
 * its own body when the result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateShapeAnimationReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    /**
     * Returns 0 for null. An owning instance reads the pointer from its cleanup wrapper, which
     * run() sets to 0 once the struct is freed. A non-owning instance has no wrapper and reads its
     * own swigCPtr, which delete() sets to 0.
     */
    public static long getCPtr(UpdateShapeAnimationReqStruct updateShapeAnimationReqStruct) {
        if (updateShapeAnimationReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updateShapeAnimationReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : updateShapeAnimationReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 272378).a) {
            return;
        }
        UpdateShapeAnimationModuleJNI.delete_UpdateShapeAnimationReqStruct(cPtr);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 272381);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272376).a) {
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
     * A native pointer of 0 gives null. Otherwise each call builds a new wrapper with cMemoryOwn
     * false, so the wrapper does not own the param.
     */
    public UpdateShapeAnimParam getParam() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 272379);
            if (result.a) {
                return (UpdateShapeAnimParam) result.b;
            }
        }
        long paramPtr = UpdateShapeAnimationModuleJNI.UpdateShapeAnimationReqStruct_param_get(this.swigCPtr, this);
        if (paramPtr == 0) {
            return null;
        }
        return new UpdateShapeAnimParam(paramPtr, false);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 272374).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    public UpdateShapeAnimationReqStruct() {
        this(UpdateShapeAnimationModuleJNI.new_UpdateShapeAnimationReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272382).a) {
        }
    }

    public UpdateShapeAnimationReqStruct(long cPtr) {
        // Takes ownership of cPtr.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 272377).a) {
        }
    }

    public UpdateShapeAnimationReqStruct(long cPtr, boolean cMemoryOwn) {
        super(UpdateShapeAnimationModuleJNI.UpdateShapeAnimationReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 272375).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // The wrapper is a static nested class holding its own copy of the pointer, so the Cleaner
        // action keeps no reference to this object.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            UpdateShapeAnimationModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    public void setParam(UpdateShapeAnimParam updateShapeAnimParam) {
        if (changeQuickRedirect != null && PatchProxy.a(updateShapeAnimParam, this, changeQuickRedirect, false, 272380).a) {
            return;
        }
        UpdateShapeAnimationModuleJNI.UpdateShapeAnimationReqStruct_param_set(this.swigCPtr, this, UpdateShapeAnimParam.getCPtr(updateShapeAnimParam), updateShapeAnimParam);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272373).a) {
                return;
            }
            // run() can be reached from both delete() and the Cleaner. Clearing the flag before
            // deleteInner and zeroing the pointer afterwards turns a second run into a no-op.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    UpdateShapeAnimationReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 272372).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
