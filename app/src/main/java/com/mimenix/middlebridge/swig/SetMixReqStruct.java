/*
 * Wraps a native set-mix request struct and exposes its params member as an ApplyEffectParam. The
 * struct is freed either by delete() or by a Cleaner whose action is a static nested
 * CustomCleanupWrapper holding a copy of the pointer and ownership flag. delete(), run() and
 * swigSetCMemOwn keep that copy, swigCMemOwnDerived and the base class's ownership in step, and
 * run() zeroes its pointer after freeing, so the struct is freed at most once. The base
 * DraftReqStruct receives the upcast pointer and the same ownership flag. getParams and setParams
 * pass swigCPtr straight to native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetMixReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    private transient SetMixReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * The class is static, so the Cleaner action holds no reference to the outer struct and the
     * struct can still be collected. The pointer and ownership flag are therefore copied in.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 256098).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 256099).a) {
                long cPtr = this.swigCPtr;
                // A zero pointer means the struct was already released by delete() or an earlier
                // run, so nothing more happens.
                if (cPtr != 0L) {
                    if (this.swigCMemOwn) {
                        // The flag is cleared before freeing and the pointer is zeroed after, so
                        // neither path can delete the struct a second time.
                        this.swigCMemOwn = false;
                        SetMixReqStruct.deleteInner(cPtr);
                    }

                    this.swigCPtr = 0L;
                }
            }
        }
    }

    public SetMixReqStruct(long cPtr) {
        // Wrapping a pointer through this constructor always takes ownership, so the struct will
        // be freed from Java.
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(cPtr, this, redirect, false, 256104);
        }
    }

    public SetMixReqStruct(long cPtr, boolean cMemOwn) {
        // The superclass is given the pointer converted to its own type by the native upcast,
        // because base and derived addresses need not match.
        super(SetMixModuleJNI.SetMixReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 256101).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            // Only owned memory gets a cleaner. For a borrowed pointer the wrapper is null, and
            // getCPtr falls back to swigCPtr.
            if (cMemOwn) {
                this.cleanupWrap = new SetMixReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
                SetMixModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    public SetMixReqStruct() {
        // Allocates a new native struct and owns it.
        this(SetMixModuleJNI.new_SetMixReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 256108);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 256107);
            if (result.a) {
                return result.h;
            }
        }

        return getCPtr(this);
    }

    /**
     * The member pointer is wrapped without ownership (false), so dropping the returned object
     * frees nothing. A zero pointer gives null, for example when no params are set.
     */
    public ApplyEffectParam getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 256105);
            if (result.a) {
                return (ApplyEffectParam)result.b;
            }
        }

        long paramsPtr = SetMixModuleJNI.SetMixReqStruct_params_get(this.swigCPtr, this);
        return paramsPtr == 0L ? null : new ApplyEffectParam(paramsPtr, false);
    }

    /**
     * Prefers the wrapper's copy, because run() zeroes it. An owned struct therefore reports 0
     * after delete(), and null also gives 0.
     */
    public static long getCPtr(SetMixReqStruct struct) {
        long cPtr;
        if (struct == null) {
            cPtr = 0L;
        } else if (struct.cleanupWrap != null) {
            cPtr = struct.cleanupWrap.swigCPtr;
        } else {
            cPtr = struct.swigCPtr;
        }

        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, (Object)null, redirect, true, 256106).a) {
            SetMixModuleJNI.delete_SetMixReqStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 256103).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            // The base DraftReqStruct cleanup runs on every call, even when this level was already
            // cleared.
            super.delete();
        }
    }

    /**
     * Both the pointer from ApplyEffectParam.getCPtr and the Java object are handed to native
     * code, which stores the value in the request.
     */
    public void setParams(ApplyEffectParam params) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(params, this, redirect, false, 256102).a) {
            SetMixModuleJNI.SetMixReqStruct_params_set(this.swigCPtr, this, ApplyEffectParam.getCPtr(params), params);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cMemOwn, this, redirect, false, 256100).a) {
            this.swigCMemOwnDerived = cMemOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = cMemOwn;
            }

            super.swigSetCMemOwn(cMemOwn);
        }
    }
}
