/*
 * Wraps a native request struct that carries one ApplyEffectParam, pairing the native pointer with
 * a flag that says whether Java owns it. An owning instance builds a CustomCleanupWrapper over the
 * same pointer and registers it with the module's cleaner. The struct is then freed by an explicit
 * delete() or once this object becomes unreachable, whichever comes first, and the wrapper zeroes
 * its pointer and clears its flag so the later path finds nothing to free. getCPtr and
 * getObjPointer read the pointer through that wrapper, while getParams and setParams hand the
 * pointer and this object to native accessors. When a redirect is installed, most methods first
 * offer the call to PatchProxy and skip their own body if it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddSingleVideoEffectReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient boolean swigCMemOwnDerived;
    /**
     * The pointer as passed in, kept separately because the base class is given the upcast result
     * instead; delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Null unless this instance owns the struct. The cleanup is a static nested class so the
     * registered task holds no reference to its owner; such a reference would keep the owner
     * reachable and the cleaner would never run.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    // Frees the native struct at most once, on delete() or when the owner is collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean cMemOwn;
        public transient long cPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186285).a) {
                long ptr = this.cPtr;
                // Example: delete() calls run() with a nonzero cPtr and cMemOwn true, so
                // deleteInner frees it and both fields reset. When the cleaner later calls run(),
                // it sees cPtr 0 and returns without a second free.
                if (ptr != 0) {
                    if (this.cMemOwn) {
                        this.cMemOwn = false;
                        AddSingleVideoEffectReqStruct.deleteInner(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 186284).a) {
                this.cMemOwn = cMemOwn;
                this.cPtr = cPtr;
            }
        }
    }

    public static long getCPtr(AddSingleVideoEffectReqStruct addSingleVideoEffectReqStruct) {
        long ptr;
        if (addSingleVideoEffectReqStruct == null) {
            ptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = addSingleVideoEffectReqStruct.cleanupWrap;
            // The wrapper's pointer is preferred because run() zeroes it once the struct is freed,
            // so a freed owning instance reports 0; non-owning instances have no wrapper and
            // report swigCPtr.
            ptr = customCleanupWrapper != null ? customCleanupWrapper.cPtr : addSingleVideoEffectReqStruct.swigCPtr;
        }
        return ptr;
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 186286).a) {
            // Keeps three flags in step: this class's, the wrapper's and the base class's. Passing
            // false stops both delete() and the cleaner from freeing the struct.
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.cMemOwn = swigCMemOwnDerived;
            }
            super.swigSetCMemOwn(swigCMemOwnDerived);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186289).a) {
            if (this.swigCPtr != 0) {
                // Frees through the wrapper rather than deleteInner so the wrapper's pointer and
                // flag are cleared too, leaving nothing for the cleaner to free afterwards.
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
    }

    public static void deleteInner(long ptr) {
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 186292).a) {
            AddSingleVideoEffectModuleJNI.delete_AddSingleVideoEffectReqStruct(ptr);
        }
    }

    public AddSingleVideoEffectReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The base class receives the pointer converted by the native upcast call while this class
        // keeps the original; both get the same ownership flag.
        super(AddSingleVideoEffectModuleJNI.AddSingleVideoEffectReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 186287).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            if (swigCMemOwnDerived) {
                this.cleanupWrap = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived);
                AddSingleVideoEffectModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect == null) {
            return getCPtr(this);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 186293);
        if (dispatch.a) {
            return dispatch.h;
        }
        return getCPtr(this);
    }

    public AddSingleVideoEffectReqStruct() {
        this(AddSingleVideoEffectModuleJNI.new_AddSingleVideoEffectReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 186294);
        }
    }

    public AddSingleVideoEffectReqStruct(long cPtr) {
        // Adopts an existing pointer as owned, so this object will free it. The same pointer must
        // not be adopted by two wrappers, or it would be freed twice.
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 186290);
        }
    }

    public ApplyEffectParam getParams() {
        if (changeQuickRedirect == null) {
            // The params are wrapped without ownership, so deleting or collecting the returned
            // object never frees them; a native result of 0 becomes null.
            long paramsPtr = AddSingleVideoEffectModuleJNI.AddSingleVideoEffectReqStruct_params_get(this.swigCPtr, this);
            return paramsPtr == 0 ? null : new ApplyEffectParam(paramsPtr, false);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 186291);
        if (dispatch.a) {
            return (ApplyEffectParam) dispatch.b;
        }
        long paramsPtr = AddSingleVideoEffectModuleJNI.AddSingleVideoEffectReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        return new ApplyEffectParam(paramsPtr, false);
    }

    public void setParams(ApplyEffectParam applyEffectParam) {
        if (changeQuickRedirect != null && PatchProxy.a(applyEffectParam, this, changeQuickRedirect, false, 186288).a) {
            return;
        }
        // A null argument reaches the native setter as pointer 0 through getCPtr.
        AddSingleVideoEffectModuleJNI.AddSingleVideoEffectReqStruct_params_set(this.swigCPtr, this, ApplyEffectParam.getCPtr(applyEffectParam), applyEffectParam);
    }
}
