/*
 * Wraps a native outpainting-ratio parameter as an ActionParam. The derived pointer stays here and
 * the upcast pointer goes to the base. An owning instance registers a CustomCleanupWrapper through
 * OutpaintingRatioParamModuleJNI.registerCleaner. delete() reads the ownership flag inherited as
 * swigCMemOwn, not a flag of its own, and the wrapper keeps its own copy of the flag.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class OutpaintingRatioParam extends ActionParam {
    /**
     * Static hook. The method returns early when it is set and PatchProxy.a's result has flag a
     * true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null unless the constructor took ownership.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    /**
     * Copies the pointer and the flag so the param object can become unreachable and let this
     * cleanup run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwnDerived;

        public CustomCleanupWrapper(long swigCPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, cMemoryOwn, this, changeQuickRedirect, false, 237932).a) {
                return;
            }
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = swigCPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237933).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            // The flag is cleared before the free and the pointer is zeroed afterwards, so a
            // second run is a no-op.
            if (cPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    OutpaintingRatioParam.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = OutpaintingRatioParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 237937).a) {
            return;
        }
        OutpaintingRatioParamModuleJNI.delete_OutpaintingRatioParam(cPtr);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = OutpaintingRatioParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237945).a) {
            return;
        }
        // The inherited flag is cleared before the wrapper runs, so another delete() finds nothing
        // to free. The wrapper still checks its own flag before freeing.
        if (this.swigCPtr != 0) {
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

    /**
     * The base is given the upcast pointer, the ownership flag and false. The derived pointer is
     * kept here for cleanup.
     */
    public OutpaintingRatioParam(long cPtr, boolean cMemoryOwn) {
        super(OutpaintingRatioParamModuleJNI.OutpaintingRatioParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = OutpaintingRatioParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237934).a) {
            return;
        }
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            OutpaintingRatioParamModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Takes over a new native param with ownership, so a cleanup wrapper is registered for it.
     */
    public OutpaintingRatioParam() {
        this(OutpaintingRatioParamModuleJNI.new_OutpaintingRatioParam(), true);
        ChangeQuickRedirect changeQuickRedirect = OutpaintingRatioParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237947).a) {
        }
    }
}
