/*
 * Wraps a native update-parameter object that lives outside the Java heap, keeping its address and
 * whether Java owns it. When Java owns it, the constructor hands a CustomCleanupWrapper to
 * UpdateDigitalHumanParamModuleJNI.registerCleaner, and that wrapper frees the native object
 * through deleteInner once this object becomes unreachable. Other code passes the address to
 * native calls by reading it through getCPtr. Each method first consults a static patch redirect
 * and returns early when the redirect reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateDigitalHumanParam {
    public static ChangeQuickRedirect changeQuickRedirect;

    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;
    protected transient boolean swigCMemOwn;

    /**
     * Static nested so it holds no reference to the outer object, which would otherwise stay
     * reachable and never trigger the cleaner; it copies the address and owner flag instead.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269757).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                // The flag is cleared before deleting and the address zeroed afterwards, so a
                // second run frees nothing.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    UpdateDigitalHumanParam.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 269756).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }
    }

    /**
     * Prefers the wrapper's copy of the address, so once cleanup has run this yields 0 rather than
     * a freed address; a null argument also yields 0.
     */
    public static long getCPtr(UpdateDigitalHumanParam updateDigitalHumanParam) {
        long cPtr;
        if (updateDigitalHumanParam == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = updateDigitalHumanParam.cleanupWrap;
            if (customCleanupWrapper != null) {
                cPtr = customCleanupWrapper.swigCPtr;
            } else {
                cPtr = updateDigitalHumanParam.swigCPtr;
            }
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 269805).a) {
            return;
        }
        UpdateDigitalHumanParamModuleJNI.delete_UpdateDigitalHumanParam(cPtr);
    }

    public UpdateDigitalHumanParam(long cPtr, boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 269821).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemOwn;
        // Non-owned wrappers, such as those returned by UpdateDigitalHumanReqStruct.getParam, get
        // no cleaner, so nothing on this side frees their native memory.
        if (cMemOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
            UpdateDigitalHumanParamModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    public UpdateDigitalHumanParam() {
        this(UpdateDigitalHumanParamModuleJNI.new_UpdateDigitalHumanParam(), true);
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269799).a) {
        }
    }
}
