/*
 * Wraps a native request struct whose params field holds a SetBeautyFaceToAllParams value, and
 * extends DraftReqStruct. The constructor keeps the raw pointer. When the Java side owns the
 * native object, it also builds a CustomCleanupWrapper and registers it with the module's cleaner,
 * so the object is freed once this wrapper becomes unreachable. delete() can run that same wrapper
 * earlier. Both paths end in CustomCleanupWrapper.run, which zeroes its own pointer, so the native
 * delete happens at most once. Each method first checks changeQuickRedirect and skips its body
 * when the PatchProxy result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BeautyFaceApplyToAllReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Raw pointer to the derived native struct; the base class is handed a separately upcast
     * pointer, and delete() resets this one to 0.
     */
    private transient long swigCPtr;
    /**
     * True while this wrapper owns the native object; cleared by delete() and by
     * swigSetCMemOwn(false).
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Null unless the object was constructed as owned; when present, its pointer is the one
     * getCPtr reports.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    // Releases the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 198336).a)
                    && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    BeautyFaceApplyToAllReqStruct.deleteInner(this.swigCPtr);
                }
                // Zeroing the pointer even when not owned turns any later run, such as the cleaner
                // firing after delete(), into a no-op.
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            if (changeQuickRedirect != null
                    && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 198335).a) {
                return;
            }
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
        }
    }

    /**
     * Returns 0 for null, otherwise prefers the wrapper's pointer. After delete() has run the
     * wrapper, that pointer is 0, so callers get 0 rather than a freed address.
     */
    public static long getCPtr(BeautyFaceApplyToAllReqStruct beautyFaceApplyToAllReqStruct) {
        if (beautyFaceApplyToAllReqStruct == null) {
            return 0;
        }
        return beautyFaceApplyToAllReqStruct.cleanupWrap != null ? beautyFaceApplyToAllReqStruct.cleanupWrap.swigCPtr : beautyFaceApplyToAllReqStruct.swigCPtr;
    }

    /**
     * Frees the native struct through JNI; in this file it is reached only from
     * CustomCleanupWrapper.run, after ownership has been checked and cleared.
     */
    public static void deleteInner(long swigCPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 198343).a) {
            BeautyFaceApplyToAllModuleJNI.delete_BeautyFaceApplyToAllReqStruct(swigCPtr);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 198340).a) {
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
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 198337).a) {
            this.swigCMemOwnDerived = swigCMemOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = swigCMemOwn;
            }
            super.swigSetCMemOwn(swigCMemOwn);
        }
    }

    public void setParams(SetBeautyFaceToAllParams setBeautyFaceToAllParams) {
        if (changeQuickRedirect == null || !PatchProxy.a(setBeautyFaceToAllParams, this, changeQuickRedirect, false, 198339).a) {
            // The params' native pointer comes from SetBeautyFaceToAllParams.getCPtr, which gives
            // 0 for a null argument; both Java objects are passed along as the native setter's
            // signature requires.
            BeautyFaceApplyToAllModuleJNI.BeautyFaceApplyToAllReqStruct_params_set(this.swigCPtr, this, SetBeautyFaceToAllParams.getCPtr(setBeautyFaceToAllParams), setBeautyFaceToAllParams);
        }
    }

    public SetBeautyFaceToAllParams getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 198342);
            if (proxy.a) {
                return (SetBeautyFaceToAllParams) proxy.b;
            }
        }
        long paramsPtr = BeautyFaceApplyToAllModuleJNI.BeautyFaceApplyToAllReqStruct_params_get(this.swigCPtr, this);
        // A native pointer of 0 yields null; otherwise the result is built with ownership flag
        // false, so this call never makes the caller the owner.
        return paramsPtr == 0 ? null : new SetBeautyFaceToAllParams(paramsPtr, false);
    }

    public BeautyFaceApplyToAllReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The base class receives the pointer converted by the native upcast, while this class
        // keeps the original derived pointer for its own JNI calls.
        super(BeautyFaceApplyToAllModuleJNI.BeautyFaceApplyToAllReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        CustomCleanupWrapper customCleanupWrapper = null;
        // If the patch redirect intercepts, the fields keep their defaults (pointer 0, no wrapper)
        // even though super has already been given a pointer.
        if (changeQuickRedirect == null
                || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 198338).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            if (swigCMemOwnDerived) {
                // Only owned objects get a wrapper and a registered cleaner; an unowned pointer is
                // never freed by this class.
                customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            }
            this.cleanupWrap = customCleanupWrapper;
            if (this.cleanupWrap != null) {
                BeautyFaceApplyToAllModuleJNI.registerCleaner(this, this.cleanupWrap);
            }
        }
    }

    public BeautyFaceApplyToAllReqStruct() {
        // Allocates a fresh native struct and takes ownership of it.
        this(BeautyFaceApplyToAllModuleJNI.new_BeautyFaceApplyToAllReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 198345);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 198344);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Goes through getCPtr, so the value is 0 once delete() has run.
        return getCPtr(this);
    }

    public BeautyFaceApplyToAllReqStruct(long swigCPtr) {
        // Treats the given pointer as owned, so delete() or the cleaner will free it.
        this(swigCPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(swigCPtr, this, changeQuickRedirect, false, 198341);
        }
    }
}
