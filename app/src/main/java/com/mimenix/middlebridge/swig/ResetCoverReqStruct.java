/*
 * Wraps a native reset-cover request struct in a Java object that holds its address, on top of
 * DraftReqStruct. Owning instances create a CustomCleanupWrapper in the two-argument constructor
 * and register it as a Cleaner. Both delete() and that Cleaner run the same wrapper, so the native
 * delete does not repeat. getCPtr reports the wrapper's pointer when present. getParams/setParams
 * read and write a SetCoverEnableParam member through ResetCoverModuleJNI using swigCPtr. Most
 * members first try PatchProxy and return early when its result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetCoverReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Present only for owning instances; its pointer becomes 0 after the native struct is freed.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Address of the derived native struct, used by the params accessors and zeroed by delete().
     */
    private transient long swigCPtr;
    /**
     * Whether this instance frees the derived struct; swigSetCMemOwn keeps the wrapper's flag in
     * step.
     */
    private transient boolean swigCMemOwnDerived;

    public ResetCoverReqStruct() {
        // Allocates a new native struct and owns it, so a Cleaner is registered.
        this(ResetCoverModuleJNI.new_ResetCoverReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 246858);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 246857);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    /**
     * Static, and holding only an address and a flag, so as the Cleaner action it does not keep
     * the struct reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long pointer;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 246849).a) {
                    return;
                }
            }
            if (this.pointer != 0) {
                if (this.owned) {
                    // Cleared before freeing, so a later run from either path skips the native
                    // delete.
                    this.owned = false;
                    ResetCoverReqStruct.deleteInner(this.pointer);
                }
                // Zeroed in both branches, making getCPtr return 0 after any run.
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 246848).a) {
                    return;
                }
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }

    public static long getCPtr(ResetCoverReqStruct resetCoverReqStruct) {
        if (resetCoverReqStruct == null) {
            return 0;
        }
        long cPtr;
        // Example: with a wrapper, its pointer is returned (0 after cleanup); without one, as for
        // an unowned struct, swigCPtr is returned.
        CustomCleanupWrapper customCleanupWrapper = resetCoverReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.pointer;
        } else {
            cPtr = resetCoverReqStruct.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long pointer) {
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 246855).a) {
            ResetCoverModuleJNI.delete_ResetCoverReqStruct(pointer);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 246852).a) {
            if (this.swigCPtr != 0) {
                // Only owning instances free the native struct; others just drop the address.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // Invoked on every call, after this class's fields are reset.
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean memoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(memoryOwn, this, changeQuickRedirect, false, 246850).a) {
            this.swigCMemOwnDerived = memoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            // Keeps the Cleaner action consistent with the new flag; an unowned instance has no
            // wrapper, so no Cleaner is added.
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = memoryOwn;
            }
            super.swigSetCMemOwn(memoryOwn);
        }
    }

    public ResetCoverReqStruct(long cPtr) {
        // Takes ownership of an existing native address.
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 246853);
        }
    }

    public ResetCoverReqStruct(long cPtr, boolean memoryOwn) {
        // The base class gets the upcast address, while swigCPtr keeps cPtr unchanged.
        super(ResetCoverModuleJNI.ResetCoverReqStruct_SWIGSmartPtrUpcast(cPtr), memoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 246851).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = memoryOwn;
        // Registering the Cleaner frees an owned struct once it becomes unreachable, even without
        // delete().
        if (memoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, memoryOwn);
            ResetCoverModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    public SetCoverEnableParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 246856);
            if (dispatch.a) {
                SetCoverEnableParam setCoverEnableParam = (SetCoverEnableParam) dispatch.b;
                return setCoverEnableParam;
            }
        }
        long paramsPtr = ResetCoverModuleJNI.ResetCoverReqStruct_params_get(this.swigCPtr, this);
        // A 0 address means no params object, so null is returned.
        if (paramsPtr == 0) {
            return null;
        }
        // Not owning, so dropping the returned wrapper frees nothing and registers no Cleaner.
        SetCoverEnableParam setCoverEnableParam2 = new SetCoverEnableParam(paramsPtr, false);
        return setCoverEnableParam2;
    }

    public void setParams(SetCoverEnableParam setCoverEnableParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(setCoverEnableParam, this, changeQuickRedirect, false, 246854).a) {
            // getCPtr maps a null param to address 0.
            ResetCoverModuleJNI.ResetCoverReqStruct_params_set(this.swigCPtr, this, SetCoverEnableParam.getCPtr(setCoverEnableParam), setCoverEnableParam);
        }
    }
}
