/*
 * Wraps a native export-range parameter object that also serves as an ActionParam, and keeps two
 * addresses for it. The address converted by ExportRangeParam_SWIGUpcast goes to the superclass,
 * while the original stays in swigCPtr and in a CustomCleanupWrapper. When the wrapper owns the
 * object, the runnable is registered through ExportRangeParamModuleJNI.registerCleaner, so
 * deleteInner releases the native object once the wrapper becomes unreachable, unless delete()
 * runs the runnable first. delete() tears down this level and then calls the superclass.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExportRangeParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient ExportRangeParam.CustomCleanupWrapper cleanupWrap;
    /**
     * Holds the address before upcasting, which may differ from the pointer held by ActionParam.
     */
    private transient long swigCPtr;

    /**
     * Static nested, so the Cleaner's action holds only a pointer copy and never the wrapper.
     * Holding the wrapper would keep it reachable and stop the Cleaner from firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 211664).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211665).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        ExportRangeParam.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public static long getCPtr(ExportRangeParam obj) {
        // Prefers the runnable's copy when one exists; a non-owning wrapper has no runnable and
        // reports swigCPtr.
        return obj == null ? 0 : obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = ExportRangeParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 211669).a) {
            ExportRangeParamModuleJNI.delete_ExportRangeParam(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = ExportRangeParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211667).a) {
            if (this.swigCPtr != 0) {
                // swigCMemOwn is the inherited flag. It is cleared here before super.delete(), so
                // the superclass already sees it as false when it runs.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public ExportRangeParam() {
        this(ExportRangeParamModuleJNI.new_ExportRangeParam(), true);
        ChangeQuickRedirect changeQuickRedirect = ExportRangeParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211674).a) {
        }
    }

    public ExportRangeParam(long cPtr, boolean ownMemory) {
        // Java requires the super call first, so the upcast and the superclass setup happen before
        // the patch check below can skip anything.
        super(ExportRangeParamModuleJNI.ExportRangeParam_SWIGUpcast(cPtr), ownMemory, false);
        ChangeQuickRedirect changeQuickRedirect = ExportRangeParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownMemory, this, changeQuickRedirect, false, 211666).a) {
            this.swigCPtr = cPtr;
            if (ownMemory) {
                ExportRangeParam.CustomCleanupWrapper customCleanupWrapper = new ExportRangeParam.CustomCleanupWrapper(cPtr, ownMemory);
                this.cleanupWrap = customCleanupWrapper;
                ExportRangeParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
