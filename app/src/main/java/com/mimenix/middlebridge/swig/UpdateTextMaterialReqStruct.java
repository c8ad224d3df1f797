/*
 * Wraps a native text material update request so Java code can build it, attach its parameters and
 * free it. The class keeps its own address while the DraftReqStruct base gets the smart-pointer
 * upcast of it. When the wrapper owns the native memory, a CustomCleanupWrapper holding only the
 * address and an ownership flag is registered as a cleaner, and both delete() and garbage
 * collection go through its run method, which zeroes its address after the first run so a later
 * run does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextMaterialReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    /**
     * Static nested class with no reference to the owning wrapper, so the cleaner's reference to
     * it does not keep the owner reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273484).a) {
                return;
            }
            // Frees only when the address is non-zero and still owned; clearing the flag before
            // the delete and zeroing the address after it turn a second run, from delete() or the
            // cleaner, into a no-op.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    UpdateTextMaterialReqStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273483).a) {
                return;
            }
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            // When the redirect reports it handled the call, the result's h value is returned
            // instead of the pointer.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 273492);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273487).a) {
            return;
        }
        // Owned memory is freed through the cleanup wrapper so the cleaner registered in the
        // constructor later finds a zeroed address; without ownership only the local address is
        // cleared. The base delete runs last for the base's own pointer.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public UpdateTextMaterialParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 273489);
            if (result.a) {
                return (UpdateTextMaterialParam) result.b;
            }
        }
        // An address of 0 yields null. The returned wrapper is built with cMemoryOwn false, so no
        // cleaner is registered and dropping it never frees the native params.
        long paramsPtr = UpdateTextMaterialModuleJNI.UpdateTextMaterialReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        UpdateTextMaterialParam updateTextMaterialParam = new UpdateTextMaterialParam(paramsPtr, false);
        return updateTextMaterialParam;
    }

    public static long getCPtr(UpdateTextMaterialReqStruct updateTextMaterialReqStruct) {
        if (updateTextMaterialReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updateTextMaterialReqStruct.cleanupWrap;
        // Prefers the wrapper's address when one exists, so an owned struct whose cleanup has
        // already run reports 0.
        long cPtr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : updateTextMaterialReqStruct.swigCPtr;
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273490).a) {
            return;
        }
        UpdateTextMaterialModuleJNI.delete_UpdateTextMaterialReqStruct(cPtr);
    }

    public void setParams(UpdateTextMaterialParam updateTextMaterialParam) {
        if (changeQuickRedirect != null && PatchProxy.a(updateTextMaterialParam, this, changeQuickRedirect, false, 273491).a) {
            return;
        }
        // A null argument passes 0 as the value address through getCPtr.
        UpdateTextMaterialModuleJNI.UpdateTextMaterialReqStruct_params_set(this.swigCPtr, this, UpdateTextMaterialParam.getCPtr(updateTextMaterialParam), updateTextMaterialParam);
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 273485).a) {
            return;
        }
        // Keeps the flag here, in the cleanup wrapper and in the base in step; once own is false
        // the wrapper's run skips the native delete.
        this.swigCMemOwnDerived = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwnDerived = own;
        }
        super.swigSetCMemOwn(own);
    }

    public UpdateTextMaterialReqStruct(long cPtr) {
        // Wrapping a bare address takes ownership, so the native object is freed when this wrapper
        // is deleted or collected.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 273488).a) {
            return;
        }
    }

    public UpdateTextMaterialReqStruct(long cPtr, boolean cMemoryOwn) {
        super(UpdateTextMaterialModuleJNI.UpdateTextMaterialReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273486).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // Only owned memory gets a cleaner; a borrowed address leaves cleanupWrap null, so getCPtr
        // falls back to swigCPtr.
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            UpdateTextMaterialModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    public UpdateTextMaterialReqStruct() {
        // Allocates a fresh native request and owns it.
        this(UpdateTextMaterialModuleJNI.new_UpdateTextMaterialReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273493).a) {
            return;
        }
    }
}
