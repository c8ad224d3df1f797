/*
 * Wraps a native action parameter for adjusting a render index and controls when its native memory
 * is freed. The constructor passes the upcast pointer to ActionParam, stores the original pointer
 * and, when owning, registers a CustomCleanupWrapper as a Cleaner action. delete() and the Cleaner
 * both reach the native delete through that wrapper, which zeroes its own pointer after the first
 * run. Ownership in delete() is read from swigCMemOwn inherited from ActionParam, since this class
 * declares no flag of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CommonAdjustRenderIndexParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pointer used for this class's JNI calls; ActionParam holds the upcast form.
     */
    private transient long swigCPtr;
    /**
     * Present only for owning instances; getCPtr prefers its pointer, which becomes 0 after
     * release.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    // Frees the owned native object once, from delete() or when the owner is collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cptr, boolean own) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(cptr, own, this, redirect, false, 203349).a) {
                return;
            }
            this.swigCMemOwn = own;
            this.swigCPtr = cptr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 203350).a) {
                return;
            }
            long cptr = this.swigCPtr;
            if (cptr != 0) {
                if (this.swigCMemOwn) {
                    // Cleared before the native delete, so the object is freed at most once.
                    this.swigCMemOwn = false;
                    CommonAdjustRenderIndexParam.deleteInner(cptr);
                }
                this.swigCPtr = 0L;
            }
        }
    }

    public CommonAdjustRenderIndexParam(long cptr, boolean own) {
        // ActionParam receives the upcast pointer while this class keeps cptr.
        super(CommonAdjustRenderIndexParamModuleJNI.CommonAdjustRenderIndexParam_SWIGUpcast(cptr), own, false);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cptr, own, this, redirect, false, 203351).a) {
            return;
        }
        this.swigCPtr = cptr;
        if (own) {
            // The wrapper holds the pointer and flag but no reference to this, which lets the
            // Cleaner fire once the owner is unreachable.
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cptr, own);
            this.cleanupWrap = customCleanupWrapper;
            CommonAdjustRenderIndexParamModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Frees the native object directly; wrapper state is left to CustomCleanupWrapper.run.
     */
    public static void deleteInner(long cptr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cptr, null, redirect, true, 203356).a) {
            return;
        }
        CommonAdjustRenderIndexParamModuleJNI.delete_CommonAdjustRenderIndexParam(cptr);
    }

    public CommonAdjustRenderIndexParam() {
        // Allocates a new native parameter and takes ownership of it.
        this(CommonAdjustRenderIndexParamModuleJNI.new_CommonAdjustRenderIndexParam(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 203367).a) {
            return;
        }
    }

    /**
     * Null yields 0; for an owning instance after delete(), the wrapper's pointer is 0, so 0 is
     * returned even though the field read path differs.
     */
    public static long getCPtr(CommonAdjustRenderIndexParam param) {
        if (param == null) {
            return 0L;
        }
        return param.cleanupWrap != null ? param.cleanupWrap.swigCPtr : param.swigCPtr;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 203364).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            // The inherited flag is cleared before the wrapper runs; the wrapper decides by its
            // own flag, set at construction, whether to call deleteInner.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }
}
