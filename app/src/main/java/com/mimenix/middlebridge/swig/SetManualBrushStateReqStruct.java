/*
 * Java handle for the native SetManualBrushState request struct, derived from ReqStruct, holding
 * its raw pointer and an ownership flag. An owned instance registers a static CustomCleanupWrapper
 * through SetManualBrushStateModuleJNI.registerCleaner, so the native struct is freed at most
 * once, by delete() or after garbage collection. delete() and swigSetCMemOwn keep this object's
 * state, the wrapper's copy and the base class in step. Each method defers to the static
 * changeQuickRedirect when PatchProxy.a reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetManualBrushStateReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Derived-struct pointer; the base class holds the upcast one.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Present only for owned instances; cleanup reads the wrapper's own pointer and flag, not this
     * object's.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    @SuppressWarnings("WeakerAccess")
    public SetManualBrushStateReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        super(SetManualBrushStateModuleJNI.SetManualBrushStateReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (!(redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 255717).a)) {
            return;
        }
        this.swigCPtr = swigCPtr;
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        if (swigCMemOwnDerived) {
            this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            SetManualBrushStateModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    public SetManualBrushStateReqStruct() {
        // Allocates a new native struct owned by this object.
        this(SetManualBrushStateModuleJNI.new_SetManualBrushStateReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 255730).a) {
        }
    }

    @Override
    @SuppressWarnings("WeakerAccess")
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 255721);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Returns 0 for null. Otherwise it returns the wrapper's pointer copy when there is one, else
     * the field; after delete() both are 0.
     */
    public static long getCPtr(SetManualBrushStateReqStruct setManualBrushStateReqStruct) {
        if (setManualBrushStateReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = setManualBrushStateReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : setManualBrushStateReqStruct.swigCPtr;
    }

    /**
     * No ownership check here; run() and delete() make that decision.
     */
    public static void deleteInner(long swigCPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(swigCPtr, null, redirect, true, 255720).a) {
            SetManualBrushStateModuleJNI.delete_SetManualBrushStateReqStruct(swigCPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 255724).a) {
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
            // A zero pointer means nothing to do, and the flag is cleared before deleteInner, so
            // repeat calls cannot free twice.
            if ((redirect == null || !PatchProxy.a(this, redirect, false, 255716).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    SetManualBrushStateReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwnDerived) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 255715).a) {
                this.swigCMemOwnDerived = swigCMemOwnDerived;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 255727).a) {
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
}
