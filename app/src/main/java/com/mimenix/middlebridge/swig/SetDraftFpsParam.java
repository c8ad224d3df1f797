/*
 * Wraps one native draft-fps parameter object. Owning instances hand a CustomCleanupWrapper to
 * SetDraftFpsParamModuleJNI.registerCleaner, so the native object is freed after the wrapper is
 * collected. delete() frees the object early through the same Runnable, which zeroes its pointer
 * so the native delete runs at most once. Non-owning instances, such as those returned by
 * SetDraftFpsReqStruct.getParams, have no cleanup wrapper and never free anything. getCPtr is how
 * other wrappers obtain the address to pass to native setters.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetDraftFpsParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null for non-owning instances.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    /**
     * Static nested, so the Cleaner's Runnable keeps no reference to the param object and cannot
     * keep it reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254548).a) {
                // Both the flag and the pointer are cleared, so repeated runs from delete() and
                // the Cleaner free the native object only once.
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SetDraftFpsParam.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn), this, changeQuickRedirect, false, 254547).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Returns 0 for null, so passing null to a native setter sends a zero address; owning
     * instances report the wrapper's pointer, which is 0 after cleanup.
     */
    public static long getCPtr(SetDraftFpsParam setDraftFpsParam) {
        long cPtr;
        if (setDraftFpsParam == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = setDraftFpsParam.cleanupWrap;
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : setDraftFpsParam.swigCPtr;
        }
        return cPtr;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SetDraftFpsParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 254558).a) {
                return;
            }
        }
        // Here the ownership flag is cleared before the wrapper runs; the wrapper checks its own
        // flag, so the native delete still happens.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            // The pointer is dropped whether or not this object owned it, before the base delete
            // runs.
            this.swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Frees through SetDraftFpsParamModuleJNI rather than a request module.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = SetDraftFpsParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 254553).a) {
            SetDraftFpsParamModuleJNI.delete_SetDraftFpsParam(cPtr);
        }
    }

    public SetDraftFpsParam(long cPtr, boolean cMemoryOwn) {
        // The base constructor gets the upcast address and the ownership flag, while this class
        // stores only cPtr and keeps ownership in the cleanup wrapper.
        super(SetDraftFpsParamModuleJNI.SetDraftFpsParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = SetDraftFpsParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn), this, changeQuickRedirect, false, 254550).a) {
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                SetDraftFpsParamModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public SetDraftFpsParam() {
        // Allocates a fresh native param object and takes ownership of it.
        this(SetDraftFpsParamModuleJNI.new_SetDraftFpsParam(), true);
        ChangeQuickRedirect changeQuickRedirect = SetDraftFpsParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254562).a) {
        }
    }
}
