/*
 * Wraps a native colour-adjust-enable parameter object as an ActionParam, holding its pointer and,
 * for an owning instance, a CustomCleanupWrapper registered with a Cleaner. The native object is
 * freed once, either by delete() or by the Cleaner after the wrapper becomes unreachable, and both
 * paths go through the wrapper's run() and then deleteInner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SmartColorAdjustEnableParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static and holding its own pointer and flag, so the Cleaner's action keeps no reference to
     * the outer object, which would otherwise never become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        /**
         * Frees only when the pointer is non-zero and owned, clearing the flag before deleting and
         * the pointer after, so a second run from delete() or the Cleaner does nothing.
         */
        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 259861).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SmartColorAdjustEnableParam.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 259860).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    public SmartColorAdjustEnableParam() {
        this(SmartColorAdjustEnableParamModuleJNI.new_SmartColorAdjustEnableParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 259871).a) {
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 259865).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // Clearing this flag does not stop the free below, because run() checks the
                    // wrapper's own swigCMemOwn, which still holds the value set at construction.
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 259867).a) {
            SmartColorAdjustEnableParamModuleJNI.delete_SmartColorAdjustEnableParam(j);
        }
    }

    public SmartColorAdjustEnableParam(long j, boolean z) {
        // The base class gets the upcast base pointer, while this class keeps the derived pointer
        // j.
        super(SmartColorAdjustEnableParamModuleJNI.SmartColorAdjustEnableParam_SWIGUpcast(j), z, false);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 259862).a) {
            this.swigCPtr = j;
            // Only owning instances get a wrapper and a Cleaner, so a non-owning view never frees
            // the native object.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                SmartColorAdjustEnableParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
