/*
 * Holds the address of a native request struct and decides who frees it. An owning instance pairs
 * with a CustomCleanupWrapper that is also registered as a Cleaner. The struct is freed by an
 * explicit delete() or once this object becomes unreachable, whichever comes first. The wrapper's
 * zeroed pointer and cleared flag stop the other path from freeing it again. getParams and
 * setParams reach the struct's params member through UpdateVideoAlgorithmModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateVideoAlgorithmReqStruct extends DraftReqStruct {
    public transient volatile Object robustFieldMap;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only for owning instances; the same object is registered with the Cleaner, so its cPtr
     * is the one shared record of whether the struct was already freed.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public UpdateVideoAlgorithmReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The base class gets the upcast pointer before the patch check runs, so even a
        // patched-out constructor initialises the base while these fields stay zero and null.
        super(UpdateVideoAlgorithmModuleJNI.UpdateVideoAlgorithmReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        // When a hotfix patch is installed and PatchProxy reports the call as handled, the method
        // returns at once; every method here opens with this guard.
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 274390).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        if (swigCMemOwnDerived) {
            // The native object is released once this wrapper becomes unreachable.
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            this.cleanupWrap = customCleanupWrapper;
            UpdateVideoAlgorithmModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Static and holding only a pointer and a flag, so it keeps no reference to the object it
     * cleans; a back reference would keep that object reachable and the Cleaner would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean memOwn;

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 274387).a) {
                return;
            }
            this.memOwn = memOwn;
            this.cPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 274388).a) {
                return;
            }
            long cPtr = this.cPtr;
            if (cPtr != 0) {
                if (this.memOwn) {
                    // Clearing memOwn before deleteInner and zeroing cPtr afterwards makes a
                    // second run, such as the Cleaner after delete(), do nothing; a non-owning run
                    // only zeroes cPtr.
                    this.memOwn = false;
                    UpdateVideoAlgorithmReqStruct.deleteInner(cPtr);
                }
                this.cPtr = 0;
            }
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 274396);
            if (result.a) {
                return result.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public UpdateVideoAlgorithmReqStruct() {
        this(UpdateVideoAlgorithmModuleJNI.new_UpdateVideoAlgorithmReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 274397).a) {
            return;
        }
    }

    // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed.
    public static long getCPtr(UpdateVideoAlgorithmReqStruct updateVideoAlgorithmReqStruct) {
        long cPtr;
        // Example: an owning instance at address P yields P until delete() runs its wrapper, then
        // 0; a null argument also yields 0.
        if (updateVideoAlgorithmReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updateVideoAlgorithmReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.cPtr;
        } else {
            cPtr = updateVideoAlgorithmReqStruct.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 274394).a) {
            return;
        }
        UpdateVideoAlgorithmModuleJNI.delete_UpdateVideoAlgorithmReqStruct(cPtr);
    }

    public UpdateVideoAlgorithmReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 274393).a) {
            return;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 274392).a) {
            return;
        }
        // Runs the very wrapper the Cleaner holds, so the later Cleaner pass finds cPtr zero and
        // frees nothing; a repeated delete() skips straight to super.delete().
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

    public UpdateVideoAlgorithmParam getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 274395);
            if (result.a) {
                return (UpdateVideoAlgorithmParam) result.b;
            }
        }
        // Reads through swigCPtr rather than getCPtr; the result is a non-owning view (false) that
        // frees nothing and is valid only while this struct's native memory lives, and a zero
        // pointer becomes null.
        long paramsPtr = UpdateVideoAlgorithmModuleJNI.UpdateVideoAlgorithmReqStruct_params_get(this.swigCPtr, this);
        return paramsPtr == 0 ? null : new UpdateVideoAlgorithmParam(paramsPtr, false);
    }

    public void setParams(UpdateVideoAlgorithmParam updateVideoAlgorithmParam) {
        if (changeQuickRedirect != null && PatchProxy.a(updateVideoAlgorithmParam, this, changeQuickRedirect, false, 274391).a) {
            return;
        }
        UpdateVideoAlgorithmModuleJNI.UpdateVideoAlgorithmReqStruct_params_set(this.swigCPtr, this, UpdateVideoAlgorithmParam.getCPtr(updateVideoAlgorithmParam), updateVideoAlgorithmParam);
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 274389).a) {
            return;
        }
        // Ownership is copied into the wrapper because the Cleaner reads memOwn, not this field;
        // passing false lets garbage collection drop this object without freeing the struct.
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.memOwn = swigCMemOwnDerived;
        }
        super.swigSetCMemOwn(swigCMemOwnDerived);
    }
}
