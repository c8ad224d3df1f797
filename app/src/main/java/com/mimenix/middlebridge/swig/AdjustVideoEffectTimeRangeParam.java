/*
 * Wraps a native AdjustVideoEffectTimeRangeParam as an ActionParam subtype. The constructor keeps
 * the derived pointer and hands the upcast pointer to ActionParam. An owning wrapper also creates
 * a CustomCleanupWrapper and registers it with a Cleaner, so freeing happens through an explicit
 * delete() or after the wrapper is collected. Both paths end in the same run(), whose own flag and
 * pointer make sure the native object is freed at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdjustVideoEffectTimeRangeParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only for owning wrappers. Non-owning views, such as those returned by
     * AdjustVideoEffectTimeRangeReqStruct.getParams, keep it null and so never reach a native
     * delete through it.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * The derived native address, kept apart from the upcast address given to ActionParam, which
     * may differ from it.
     */
    private transient long swigCPtr;

    // Frees the native object once, if it is owned
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188055).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    // Ownership is cleared before the native delete, so a second call to run(),
                    // for example from the Cleaner after delete(), finds it false and frees
                    // nothing.
                    AdjustVideoEffectTimeRangeParam.deleteInner(this.swigCPtr);
                }
                // Zeroed even when nothing was owned, so getCPtr reports 0 once cleanup has run.
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (!(changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 188054).a)) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    public static void deleteInner(long j) {
        if (!(changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 188058).a)) {
            AdjustVideoEffectTimeRangeParamModuleJNI.delete_AdjustVideoEffectTimeRangeParam(j);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188065).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            // swigCMemOwn here is the flag inherited from ActionParam. Clearing it before run()
            // and zeroing swigCPtr afterwards make a repeat delete() skip the free entirely.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.swigCPtr = 0;
        }
        // ActionParam.delete runs on every call, whether or not anything was freed above.
        super.delete();
    }

    public static long getCPtr(AdjustVideoEffectTimeRangeParam adjustVideoEffectTimeRangeParam) {
        if (adjustVideoEffectTimeRangeParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = adjustVideoEffectTimeRangeParam.cleanupWrap;
        // A null param gives 0. A non-owning wrapper has no cleanup wrapper and reports its own
        // swigCPtr.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : adjustVideoEffectTimeRangeParam.swigCPtr;
    }

    public AdjustVideoEffectTimeRangeParam() {
        this(AdjustVideoEffectTimeRangeParamModuleJNI.new_AdjustVideoEffectTimeRangeParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188070).a) {
        }
    }

    public AdjustVideoEffectTimeRangeParam(long j, boolean z) {
        // ActionParam is built first, from the upcast address and the same ownership flag, before
        // swigCPtr is assigned.
        super(AdjustVideoEffectTimeRangeParamModuleJNI.AdjustVideoEffectTimeRangeParam_SWIGUpcast(j), z, false);
        if (!(changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 188057).a)) {
            this.swigCPtr = j;
            if (z) {
                // Only owning wrappers register a cleaner. The runnable holds just the pointer and
                // flag, so it does not keep this wrapper reachable.
                AdjustVideoEffectTimeRangeParamModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(j, z));
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
