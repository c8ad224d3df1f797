/*
 * Wraps a native frame-complement parameter object as an ActionParam, keeping its pointer and, for
 * an owning instance, a CustomCleanupWrapper registered with a Cleaner. The native object is freed
 * at most once. Either delete() runs the wrapper, or the Cleaner does so after the object becomes
 * unreachable, and both end in deleteInner. getCPtr gives the pointer to pass to native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SmartComplementFrameParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static and self-contained, holding its own pointer and flag, so the Cleaner's action does
     * not keep the outer object reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        /**
         * Clears the flag before deleting and the pointer after, so a later call from either path
         * is a no-op.
         */
        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 259913).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SmartComplementFrameParam.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 259912).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    public SmartComplementFrameParam() {
        this(SmartComplementFrameParamModuleJNI.new_SmartComplementFrameParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 259922).a) {
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 259917).a) {
            if (this.swigCPtr != 0) {
                // The wrapper keeps its own flag, so clearing this one first does not block the
                // free in run().
                if (this.swigCMemOwn) {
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

    /**
     * Returns 0 for null, and otherwise uses the wrapper's pointer when a wrapper exists, else
     * swigCPtr. After delete() on an owning instance both are 0, so the result is 0.
     */
    public static long getCPtr(SmartComplementFrameParam smartComplementFrameParam) {
        return smartComplementFrameParam == null ? 0 : smartComplementFrameParam.cleanupWrap != null ? smartComplementFrameParam.cleanupWrap.swigCPtr : smartComplementFrameParam.swigCPtr;
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 259919).a) {
            SmartComplementFrameParamModuleJNI.delete_SmartComplementFrameParam(j);
        }
    }

    public SmartComplementFrameParam(long j, boolean z) {
        // The base class gets the upcast base pointer; this class keeps j for its own calls.
        super(SmartComplementFrameParamModuleJNI.SmartComplementFrameParam_SWIGUpcast(j), z, false);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 259914).a) {
            this.swigCPtr = j;
            // Non-owning instances get no wrapper or Cleaner and never free the native object.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                SmartComplementFrameParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
