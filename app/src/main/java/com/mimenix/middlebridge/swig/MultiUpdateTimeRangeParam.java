/*
 * Wraps a native time-range update parameter on top of ActionParam. The constructor gives the base
 * the upcast pointer, the ownership flag and a third argument of false, and keeps the raw pointer
 * here. For owned memory it registers a CustomCleanupWrapper, and delete() runs that same wrapper,
 * so the native object is freed once. There is no getCPtr or swigSetCMemOwn override here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiUpdateTimeRangeParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * No ownership field is declared here; delete() reads the swigCMemOwn inherited from
     * ActionParam.
     */
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    public MultiUpdateTimeRangeParam(long cPtr, boolean cMemoryOwn) {
        // Ownership goes to the base, which holds the flag delete() later checks.
        super(MultiUpdateTimeRangeParamModuleJNI.MultiUpdateTimeRangeParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236107).a) {
            return;
        }
        this.swigCPtr = cPtr;
        if (!cMemoryOwn) {
            this.cleanupWrap = null;
        } else {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            MultiUpdateTimeRangeParamModuleJNI.registerCleaner(this, this.cleanupWrap);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236105).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236106).a) {
                return;
            }
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    MultiUpdateTimeRangeParam.deleteInner(ptr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236109).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            // The inherited flag is cleared before the wrapper runs; the wrapper still frees,
            // because it checks its own flag, which was set in the constructor.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.swigCPtr = 0;
        }
        // Reached whether or not anything was freed here, after the local pointer is zeroed.
        super.delete();
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 236111).a) {
            return;
        }
        MultiUpdateTimeRangeParamModuleJNI.delete_MultiUpdateTimeRangeParam(cPtr);
    }

    public MultiUpdateTimeRangeParam() {
        // Allocates a fresh native parameter and owns it.
        this(MultiUpdateTimeRangeParamModuleJNI.new_MultiUpdateTimeRangeParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236115).a) {
            return;
        }
    }
}
