/*
 * Wraps a native update-green-clip request struct as a DraftReqStruct. The struct is built either
 * from a pointer with an ownership flag or by allocating a new native struct. An owning instance
 * registers a CustomCleanupWrapper with a Cleaner, and delete() runs that same wrapper, so the
 * native struct is freed at most once whichever path comes first. getParams returns a non-owning
 * UpdateGreenClipParam view of the struct's params, and setParams writes one by pointer.
 * swigSetCMemOwn changes ownership for this object, its wrapper and the base class together.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateGreenClipReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Derived pointer used for this class's native calls; the base class keeps the upcast form.
     */
    private transient long swigCPtr;
    /**
     * Separate from the base class's flag; it decides whether delete() runs the wrapper.
     */
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;
    /**
     * Shared with the Cleaner; null whenever the object was created without ownership.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public UpdateGreenClipReqStruct(long cPtr, boolean cMemoryOwn) {
        super(UpdateGreenClipModuleJNI.UpdateGreenClipReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // When the redirect hook handles the call, the pointer and flag fields remain unset.
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 270282).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            // The wrapper captures no reference to this, which lets the Cleaner run it after the
            // object becomes unreachable.
            UpdateGreenClipModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(this.swigCPtr, cMemoryOwn));
        } else {
            this.cleanupWrap = null;
        }
    }

    // Frees the native object at most once, when run by delete() or by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 270279).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.cPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270280).a) {
                return;
            }
            long ptr = this.cPtr;
            // Zero means already run; this makes the Cleaner's run after an explicit delete() do
            // nothing.
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    // The flag is cleared before freeing, so the native delete happens once at
                    // most.
                    this.swigCMemOwn = false;
                    UpdateGreenClipReqStruct.deleteInner(ptr);
                }
                // Zeroed even without ownership, so getCPtr reports 0 from then on.
                this.cPtr = 0;
            }
        }
    }

    /**
     * Reads the wrapper's pointer when one exists, so an owning object reports 0 after release.
     * Otherwise it reads swigCPtr, and null gives 0.
     */
    public static long getCPtr(UpdateGreenClipReqStruct updateGreenClipReqStruct) {
        if (updateGreenClipReqStruct != null) {
            CustomCleanupWrapper customCleanupWrapper = updateGreenClipReqStruct.cleanupWrap;
            return customCleanupWrapper != null ? customCleanupWrapper.cPtr : updateGreenClipReqStruct.swigCPtr;
        }
        return 0L;
    }

    public UpdateGreenClipParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270283);
            if (result.a) {
                return (UpdateGreenClipParam) result.b;
            }
        }
        long paramsPtr = UpdateGreenClipModuleJNI.UpdateGreenClipReqStruct_params_get(this.swigCPtr, this);
        // Returns null for a zero pointer. The wrapper it creates does not own the native params,
        // so discarding it frees nothing.
        return paramsPtr == 0 ? null : new UpdateGreenClipParam(paramsPtr, false);
    }

    public UpdateGreenClipReqStruct() {
        // Allocates a native struct owned by this object.
        this(UpdateGreenClipModuleJNI.new_UpdateGreenClipReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270289).a) {
        }
    }

    public void setParams(UpdateGreenClipParam updateGreenClipParam) {
        if (changeQuickRedirect != null && PatchProxy.a(updateGreenClipParam, this, changeQuickRedirect, false, 270284).a) {
            return;
        }
        // Passing null sends pointer 0 to the native setter.
        UpdateGreenClipModuleJNI.UpdateGreenClipReqStruct_params_set(this.swigCPtr, this, UpdateGreenClipParam.getCPtr(updateGreenClipParam), updateGreenClipParam);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 270281).a) {
            return;
        }
        // With false, the wrapper no longer frees on run, so the native struct outlives this
        // object.
        this.swigCMemOwnDerived = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270285).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            // Only an owning object runs the wrapper; otherwise the pointer is just dropped.
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        // The base class releases its upcast pointer last.
        super.delete();
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270288);
            if (result.a) {
                return result.h;
            }
        }
        // Gives the derived pointer, or 0 once an owning instance has been freed.
        return getCPtr(this);
    }

    /**
     * Static so the pointer-only wrapper can call it without the outer object.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 270287).a) {
            return;
        }
        UpdateGreenClipModuleJNI.delete_UpdateGreenClipReqStruct(cPtr);
    }

    public UpdateGreenClipReqStruct(long cPtr) {
        // Assumes ownership of the given pointer.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 270286).a) {
        }
    }
}
