/*
 * Java-side owner of the native SetManualDeformationAdd request, subclassing ReqStruct and
 * remembering the raw pointer plus whether it must free it. For owned instances, a static
 * CustomCleanupWrapper is handed to SetManualDeformationAddModuleJNI.registerCleaner, so the
 * native struct is deleted at most once, through delete() or after collection. getCPtr, delete and
 * swigSetCMemOwn all read or update the wrapper's copy alongside this object's fields. Each method
 * first offers the call to the static changeQuickRedirect via PatchProxy.a and returns early if it
 * is handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetManualDeformationAddReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pointer to the derived struct; super received the upcast value.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Created only when the constructor flag is true.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    @SuppressWarnings("WeakerAccess")
    public SetManualDeformationAddReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        super(SetManualDeformationAddModuleJNI.SetManualDeformationAddReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (!(redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 255748).a)) {
            return;
        }
        this.swigCPtr = swigCPtr;
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        if (swigCMemOwnDerived) {
            this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            SetManualDeformationAddModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    public SetManualDeformationAddReqStruct() {
        // Owning constructor over a freshly allocated native struct.
        this(SetManualDeformationAddModuleJNI.new_SetManualDeformationAddReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 255763).a) {
        }
    }

    @Override
    @SuppressWarnings("WeakerAccess")
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 255754);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Prefers the wrapper's copy because cleanup zeroes that one. An owned struct at P gives P,
     * then 0 once run() has executed; null input gives 0.
     */
    public static long getCPtr(SetManualDeformationAddReqStruct setManualDeformationAddReqStruct) {
        if (setManualDeformationAddReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = setManualDeformationAddReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : setManualDeformationAddReqStruct.swigCPtr;
    }

    /**
     * Frees whatever pointer it is given; its callers check ownership.
     */
    public static void deleteInner(long swigCPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(swigCPtr, null, redirect, true, 255753).a) {
            SetManualDeformationAddModuleJNI.delete_SetManualDeformationAddReqStruct(swigCPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 255757).a) {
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
            // Zeroing the pointer and clearing the flag make a second call, from delete() or the
            // cleaner, do nothing. Only an owned, non-zero pointer is freed.
            if ((redirect == null || !PatchProxy.a(this, redirect, false, 255747).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    SetManualDeformationAddReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwnDerived) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 255746).a) {
                this.swigCMemOwnDerived = swigCMemOwnDerived;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 255761).a) {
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
