/*
 * Manages a raw pointer to a native LvStabResult object and whether this Java object owns it. An
 * owning instance registers a CustomCleanupWrapper with LVVEModuleJNI.setupCleanup, and that
 * wrapper frees the object through deleteInner. getCPtr lets callers pass the pointer on to native
 * code. The no-argument constructor allocates through new_LvStabResult and takes ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LvStabResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * The wrapper is static so that it keeps only the pointer and flag and never refers to the
     * LvStabResult it belongs to.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean own) {
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Boolean(own)}, this, changeQuickRedirect, false, 229236).a) {
                this.swigCMemOwn = own;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 229237).a) {
                long cPtr = this.swigCPtr;
                // After the first run the pointer is 0, so later runs neither delete again nor
                // change state.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        LvStabResult.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public LvStabResult(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Boolean(cMemoryOwn)}, this, changeQuickRedirect, false, 229238).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                LVVEModuleJNI.setupCleanup(this, this.cleanupWrap);
                return;
            }
            // A non-owning instance has no wrapper, so getCPtr falls back to swigCPtr for it.
            this.cleanupWrap = null;
        }
    }

    public static long getCPtr(LvStabResult obj) {
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
        // For an owning object, the pointer read here drops to 0 once the wrapper has run. A null
        // obj also gives 0.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : obj.swigCPtr;
    }

    public static void deleteInner(long nativeObj) {
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(nativeObj)}, (Object) null, changeQuickRedirect, true, 229246).a) {
            LVVEModuleJNI.delete_LvStabResult(nativeObj);
        }
    }

    public LvStabResult() {
        this(LVVEModuleJNI.new_LvStabResult(), true);
        if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 229255).a) {
        }
    }
}
