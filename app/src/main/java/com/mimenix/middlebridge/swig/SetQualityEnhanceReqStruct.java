/*
 * Wraps a native quality-enhance request, a DraftReqStruct, recording its address and whether Java
 * owns it. An owned object gets a CustomCleanupWrapper carrying the same address and flag,
 * registered with the cleaner. Both delete() and garbage collection free through that wrapper's
 * run(), which frees at most once. getParam and setParam read and write the nested
 * QualityEnhanceParam through the native accessors. swigSetCMemOwn keeps the ownership flags of
 * this object, its wrapper and the base class consistent. Each method first offers the call to the
 * patch redirect and returns its result if the redirect reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetQualityEnhanceReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public volatile transient Object robustFieldMap;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    private transient SetQualityEnhanceReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * Wraps an existing native address. When swigCMemOwnDerived is true, this object frees it. The
     * base class receives the natively upcast address and the same flag.
     */
    public SetQualityEnhanceReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        super(SetQualityEnhanceModuleJNI.SetQualityEnhanceReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        if ((changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 257637).a)) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            this.swigCPtr = swigCPtr;
            // Only an owned address is registered for cleanup. A borrowed one leaves cleanupWrap
            // null and is never freed from Java.
            if (swigCMemOwnDerived) {
                this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                SetQualityEnhanceModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Null yields 0. With a wrapper, the wrapper's address is returned, because run() sets it to 0
     * after freeing; otherwise the stored swigCPtr is returned.
     */
    public static long getCPtr(SetQualityEnhanceReqStruct setQualityEnhanceReqStruct) {
        long cPtr;
        if (setQualityEnhanceReqStruct == null) {
            cPtr = 0;
        } else {
            cPtr = setQualityEnhanceReqStruct.cleanupWrap != null ? setQualityEnhanceReqStruct.cleanupWrap.swigCPtr : setQualityEnhanceReqStruct.swigCPtr;
        }
        return cPtr;
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 257643);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Frees the native request at cPtr. The wrapper calls this only for a nonzero, still-owned
     * address.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 257641).a) {
            SetQualityEnhanceModuleJNI.delete_SetQualityEnhanceReqStruct(cPtr);
        }
    }

    /**
     * When the redirect handles the call, its object result is cast and returned.
     */
    public QualityEnhanceParam getParam() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 257640);
            if (dispatch.a) {
                return (QualityEnhanceParam)dispatch.b;
            }
        }
        long cPtr = SetQualityEnhanceModuleJNI.SetQualityEnhanceReqStruct_param_get(this.swigCPtr, this);
        // A 0 address from the native getter means no parameter is set, and is returned as null.
        if (cPtr == 0) {
            return null;
        }
        // The result is a new Java wrapper on each call, built with false as the ownership
        // argument for the nested native parameter.
        return new QualityEnhanceParam(cPtr, false);
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 257636).a) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = swigCMemOwnDerived;
            }
            super.swigSetCMemOwn(swigCMemOwnDerived);
        }
    }

    /**
     * Sends both the parameter's native address and the Java object to the native setter, which
     * writes the nested param field of the request at swigCPtr.
     */
    public void setParam(QualityEnhanceParam qualityEnhanceParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(qualityEnhanceParam, this, changeQuickRedirect, false, 257642).a) {
            SetQualityEnhanceModuleJNI.SetQualityEnhanceReqStruct_param_set(this.swigCPtr, this, QualityEnhanceParam.getCPointer(qualityEnhanceParam), qualityEnhanceParam);
        }
    }

    /**
     * Example: a default-constructed struct owns address p. delete() makes the wrapper free p and
     * zero its copy, then clears ownership and sets swigCPtr to 0. A repeated delete() sees 0 and
     * only calls the base delete.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257638).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Allocates a new native request and takes ownership of it.
     */
    public SetQualityEnhanceReqStruct() {
        this(SetQualityEnhanceModuleJNI.new_SetQualityEnhanceReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257644).a) {
        }
    }

    /**
     * Wraps an address that this object will own and free, the same as calling the two-argument
     * constructor with true.
     */
    public SetQualityEnhanceReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 257639).a) {
        }
    }

    // Frees the native object at most once, whether run by delete() or by the cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257635).a) {
                return;
            }
            long swigCPtr = this.swigCPtr;
            if (swigCPtr != 0L) {
                if (swigCMemOwn) {
                    // Ownership is cleared before the delete, so a second run from delete() or the
                    // cleaner frees nothing more. The address is zeroed in either case.
                    swigCMemOwn = false;
                    SetQualityEnhanceReqStruct.deleteInner(swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        /**
         * Keeps copies of the address and flag, not the struct. As a static nested class it holds
         * no reference to the struct, so the struct can become unreachable and the cleaner can
         * fire.
         */
        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 257634).a) {
                return;
            }
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
        }
    }
}
