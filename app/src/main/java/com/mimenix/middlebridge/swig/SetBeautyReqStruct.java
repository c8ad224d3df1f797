/*
 * Java proxy for a native set-beauty request whose single exposed field is an ApplyEffectParam.
 * Construction keeps the derived pointer and gives DraftReqStruct the smart-pointer upcast
 * address. For owned memory it registers a CustomCleanupWrapper through SetBeautyModuleJNI, so the
 * native object is freed when the proxy is collected. delete(), the cleaner and swigSetCMemOwn all
 * act on the wrapper's shared pointer and flag, so the free happens at most once and can be turned
 * off by releasing ownership. Most methods yield to PatchProxy when changeQuickRedirect is set and
 * the dispatch's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetBeautyReqStruct extends DraftReqStruct {
    public transient volatile Object robustFieldMap;
    /**
     * Non-null only for owning instances.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This class's own ownership flag, separate from DraftReqStruct's and copied into cleanupWrap
     * by swigSetCMemOwn.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    /**
     * Synchronized so two callers cannot free the object at once. Only an owning instance runs the
     * cleaner here; a non-owning one just forgets its address and leaves the native object alone.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253549).a) {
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
     * Goes through getCPtr, so an owning instance reports the cleaner's pointer, which is 0 once
     * freed.
     */
    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253553);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * A 0 address maps to null; otherwise the result wraps the nested native object with its
     * ownership flag false.
     */
    public ApplyEffectParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253551);
            if (dispatch.a) {
                return (ApplyEffectParam) dispatch.b;
            }
        }
        long paramsPtr = SetBeautyModuleJNI.SetBeautyReqStruct_params_get(this.swigCPtr, this);
        return paramsPtr == 0 ? null : new ApplyEffectParam(paramsPtr, false);
    }

    /**
     * Allocates a new native request and owns it, so a cleaner is registered.
     */
    public SetBeautyReqStruct() {
        this(SetBeautyModuleJNI.new_SetBeautyReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 253554);
        }
    }

    /**
     * Null gives 0. For example, an owning request after delete() has its cleanupWrap.swigCPtr
     * zeroed by run(), so this returns 0 even though cleanupWrap is still set.
     */
    public static long getCPtr(SetBeautyReqStruct setBeautyReqStruct) {
        long cPtr;
        if (setBeautyReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = setBeautyReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.swigCPtr;
        } else {
            cPtr = setBeautyReqStruct.swigCPtr;
        }
        return cPtr;
    }

    /**
     * Static and address-only, so the cleaner can free the request without referencing the proxy.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 253552).a) {
            return;
        }
        SetBeautyModuleJNI.delete_SetBeautyReqStruct(cPtr);
    }

    /**
     * Passes both the address from ApplyEffectParam.getCPtr and the object itself to the native
     * setter.
     */
    public void setParams(ApplyEffectParam applyEffectParam) {
        if (changeQuickRedirect != null && PatchProxy.a(applyEffectParam, this, changeQuickRedirect, false, 253548).a) {
            return;
        }
        SetBeautyModuleJNI.SetBeautyReqStruct_params_set(this.swigCPtr, this, ApplyEffectParam.getCPtr(applyEffectParam), applyEffectParam);
    }

    /**
     * Copies the new ownership into the cleaner as well; after swigSetCMemOwn(false), a later
     * run() only zeroes its pointer and skips deleteInner.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 253546).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwnDerived = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    /**
     * Adopts an existing native pointer and assumes ownership of it.
     */
    public SetBeautyReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 253550);
        }
    }

    /**
     * The superclass gets the upcast address and the same ownership flag, while this class keeps
     * the original pointer. If the patch hook handles the call, the fields stay 0, false and null.
     */
    public SetBeautyReqStruct(long cPtr, boolean cMemoryOwn) {
        super(SetBeautyModuleJNI.SetBeautyReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 253547);
            if (dispatch.a) {
                return;
            }
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            SetBeautyModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Holds only the address and flag, so the Cleaner's reference never keeps the proxy reachable.
     * run() clears the flag before freeing and zeroes the pointer afterwards, so a second call
     * does nothing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253545).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    SetBeautyReqStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 253544);
                if (dispatch.a) {
                    return;
                }
            }
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}
