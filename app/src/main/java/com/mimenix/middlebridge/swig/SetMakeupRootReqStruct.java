/*
 * Wraps a native request struct under DraftReqStruct and reads and writes its params field through
 * SetMakeupRootModuleJNI calls keyed by the raw pointer. When an instance owns its native struct,
 * it registers a static CustomCleanupWrapper that holds its own copy of the pointer and the
 * ownership flag. The native delete then runs at most once, either from delete() or after garbage
 * collection. getCPtr prefers the wrapper's copy, which reads 0 after cleanup. Each method first
 * checks the static changeQuickRedirect and skips its own body when PatchProxy.a reports the call
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetMakeupRootReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Pointer to the derived native struct; the base class was given the upcast pointer instead.
     * Zeroed by delete().
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Null unless the instance owned its struct at construction; cleanup acts on this wrapper's
     * copy of the pointer and flag.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    @SuppressWarnings("WeakerAccess")
    public SetMakeupRootReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        super(SetMakeupRootModuleJNI.SetMakeupRootReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (!(redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 255693).a)) {
            return;
        }
        this.swigCPtr = swigCPtr;
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        if (swigCMemOwnDerived) {
            this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            SetMakeupRootModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    public SetMakeupRootReqStruct() {
        // Allocates a new native struct and takes ownership, so delete() or the cleaner frees it.
        this(SetMakeupRootModuleJNI.new_SetMakeupRootReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 255700).a) {
        }
    }

    public SetMakeupRootReqStruct(long swigCPtr) {
        // Treats the given pointer as owned, so this object will delete it.
        this(swigCPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(swigCPtr, this, redirect, false, 255696).a) {
        }
    }

    @Override
    @SuppressWarnings("WeakerAccess")
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 255699);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Null yields 0. With a wrapper, its pointer copy is returned, otherwise the field: an owned
     * struct at pointer P reads P until delete() runs the wrapper, then 0.
     */
    public static long getCPtr(SetMakeupRootReqStruct setMakeupRootReqStruct) {
        if (setMakeupRootReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = setMakeupRootReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : setMakeupRootReqStruct.swigCPtr;
    }

    /**
     * Frees unconditionally; the ownership check belongs to the caller, as in the wrapper's run().
     */
    public static void deleteInner(long swigCPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(swigCPtr, null, redirect, true, 255698).a) {
            SetMakeupRootModuleJNI.delete_SetMakeupRootReqStruct(swigCPtr);
        }
    }

    public void setParams(ApplyEffectParam applyEffectParam) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(applyEffectParam, this, redirect, false, 255694).a) {
            // Sends the param's raw pointer along with its Java object, which stays referenced for
            // the duration of the native call.
            SetMakeupRootModuleJNI.SetMakeupRootReqStruct_params_set(this.swigCPtr, this, ApplyEffectParam.getCPtr(applyEffectParam), applyEffectParam);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 255692).a) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwnDerived = swigCMemOwnDerived;
            }
            super.swigSetCMemOwn(swigCMemOwnDerived);
        }
    }

    @SuppressWarnings("unused")
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            // The flag is cleared before the delete and the pointer is zeroed after it. A second
            // run, from delete() then the cleaner or the reverse, therefore does nothing. An
            // unowned pointer is only zeroed.
            if ((redirect == null || !PatchProxy.a(this, redirect, false, 255691).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    SetMakeupRootReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwnDerived) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 255690).a) {
                this.swigCMemOwnDerived = swigCMemOwnDerived;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 255695).a) {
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
    }

    public ApplyEffectParam getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 255697);
            if (result.a) {
                return (ApplyEffectParam) result.b;
            }
        }
        // A zero result from native maps to null. A non-zero one is wrapped with false as its
        // ownership flag, the same flag that decides freeing in this class.
        long paramsPtr = SetMakeupRootModuleJNI.SetMakeupRootReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        return new ApplyEffectParam(paramsPtr, false);
    }
}
