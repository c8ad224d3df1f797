/*
 * Wraps a native request struct that carries one AdjustEffectParams field. The derived native
 * pointer stays in this class, and the upcast base pointer goes to DraftReqStruct. When the object
 * owns the memory, a CustomCleanupWrapper shares the pointer and ownership flag and is passed to
 * the JNI module's createCleaner hook. Either delete() or that cleanup path then frees the struct
 * through deleteInner. swigSetCMemOwn keeps this object's flag, the wrapper's flag and the
 * superclass flag in step. When a hotfix redirect is installed, each method first offers it the
 * call and returns early if the redirect's result claims it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetAdjustVideoEffectParamsReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Null for instances built without ownership; otherwise the same wrapper object that was
     * handed to createCleaner.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * True while this object is responsible for freeing swigCPtr; swigSetCMemOwn mirrors it into
     * cleanupWrap.ownsMemory.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Pointer to the derived native struct, kept apart from the upcast pointer given to the
     * superclass; set to zero by delete().
     */
    private transient long swigCPtr;

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 246755);
            if (dispatch.a) {
                // A claimed call returns the redirect's long result in place of the native
                // pointer.
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Holds only the pointer and ownership flag, not the outer struct, so it can still run after
     * the struct is gone.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246747).a) {
                return;
            }
            long pointer = this.pointer;
            if (pointer != 0) {
                if (this.ownsMemory) {
                    // Cleared before the native delete, so a second run, from delete() and then
                    // the cleanup path or the other way round, cannot free the same pointer twice.
                    this.ownsMemory = false;
                    ResetAdjustVideoEffectParamsReqStruct.deleteInner(pointer);
                }
                // Zeroed even when not owning, so getCPtr reports zero after cleanup has run.
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (changeQuickRedirect == null
                    || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 246746).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 246750).a) {
            if (this.swigCPtr != 0) {
                // The wrapper runs only when owning; the pointer is still zeroed below, and the
                // superclass then releases its own upcast pointer.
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

    public AdjustEffectParams getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 246753);
            if (dispatch.a) {
                return (AdjustEffectParams) dispatch.b;
            }
        }
        // The native getter returns the address of the params field inside this struct, and a zero
        // address becomes null.
        long paramsPtr = ResetAdjustVideoEffectParamsModuleJNI.ResetAdjustVideoEffectParamsReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        // Passes false as the ownership flag, so the returned wrapper does not take ownership of
        // the field.
        return new AdjustEffectParams(paramsPtr, false);
    }

    public static long getCPtr(ResetAdjustVideoEffectParamsReqStruct resetAdjustVideoEffectParamsReqStruct) {
        if (resetAdjustVideoEffectParamsReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = resetAdjustVideoEffectParamsReqStruct.cleanupWrap;
        // Prefers the wrapper's pointer. For example, an owning struct after delete() has wrapper
        // pointer 0, so 0 is returned, while a non-owning struct has no wrapper and falls back to
        // swigCPtr.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : resetAdjustVideoEffectParamsReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 246754).a) {
            ResetAdjustVideoEffectParamsModuleJNI.delete_ResetAdjustVideoEffectParamsReqStruct(cPtr);
        }
    }

    public void setParams(AdjustEffectParams adjustEffectParams) {
        if (changeQuickRedirect == null || !PatchProxy.a(adjustEffectParams, this, changeQuickRedirect, false, 246752).a) {
            // Sends both the raw params pointer and the Java object to the native setter.
            ResetAdjustVideoEffectParamsModuleJNI.ResetAdjustVideoEffectParamsReqStruct_params_set(this.swigCPtr, this, AdjustEffectParams.getCPtr(adjustEffectParams), adjustEffectParams);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 246748).a) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                // Keeps the cleanup state in step, so giving up ownership here also stops the
                // wrapper from freeing the struct later.
                customCleanupWrapper.ownsMemory = swigCMemOwnDerived;
            }
            super.swigSetCMemOwn(swigCMemOwnDerived);
        }
    }

    public ResetAdjustVideoEffectParamsReqStruct(long cPtr) {
        // Wrapping an existing pointer through this constructor always takes ownership of it.
        this(cPtr, true);
        // Hotfix hook only; nothing follows it here.
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 246751).a) {
        }
    }

    public ResetAdjustVideoEffectParamsReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The upcast base pointer is computed from the derived pointer before any field of this
        // object is set.
        super(ResetAdjustVideoEffectParamsModuleJNI.ResetAdjustVideoEffectParamsReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        // If the redirect claims construction, the fields keep their defaults: pointer zero, not
        // owning, and no wrapper.
        if (changeQuickRedirect == null
                || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 246749).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            if (swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived);
                this.cleanupWrap = customCleanupWrapper;
                ResetAdjustVideoEffectParamsModuleJNI.createCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public ResetAdjustVideoEffectParamsReqStruct() {
        // Allocates a fresh native struct and owns it.
        this(ResetAdjustVideoEffectParamsModuleJNI.new_ResetAdjustVideoEffectParamsReqStruct(), true);
        // Hotfix hook only; nothing follows it here.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246756).a) {
        }
    }
}
