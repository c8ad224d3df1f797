/*
 * Wraps a native report-invalid-segment response, keeping its own pointer next to the base
 * RespStruct's upcast pointer. With ownership, construction builds a CustomCleanupWrapper and
 * passes it to ReportInvalidSegmentModuleJNI.setupCleanup, which registers it with
 * sun.misc.Cleaner so the native struct is freed after this object becomes phantom-reachable.
 * delete runs the same wrapper earlier and then calls super.delete(). Each method first offers the
 * call to the changeQuickRedirect patch hook.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReportInvalidSegmentRespStruct extends RespStruct {

    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Ownership at this level, separate from the flag kept by the base.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Static nested and held by the Cleaner, so it must not reach the response object. It holds a
     * pointer copy and a flag of its own.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect robustChangeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (robustChangeQuickRedirect == null || !PatchProxy.a(this, robustChangeQuickRedirect, false, 246592).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // The flag is cleared before the free, so when the Cleaner runs the
                        // wrapper after an explicit delete, it finds the flag false and frees
                        // nothing.
                        this.swigCMemOwn = false;
                        ReportInvalidSegmentRespStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect robustChangeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (robustChangeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, robustChangeQuickRedirect, false, 246591).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    /**
     * Allocates the native response and takes ownership.
     */
    public ReportInvalidSegmentRespStruct() {
        this(ReportInvalidSegmentModuleJNI.new_ReportInvalidSegmentRespStruct(), true);
        ChangeQuickRedirect robustChangeQuickRedirect = ReportInvalidSegmentRespStruct.changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(this, robustChangeQuickRedirect, false, 246602).a) {
        }
    }

    public ReportInvalidSegmentRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base gets the upcast pointer, and cPtr itself stays here. Non-owning instances get
        // no wrapper and no Cleaner registration.
        super(ReportInvalidSegmentModuleJNI.ReportInvalidSegmentRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect robustChangeQuickRedirect = ReportInvalidSegmentRespStruct.changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, robustChangeQuickRedirect, false, 246595).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                ReportInvalidSegmentModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect robustChangeQuickRedirect = ReportInvalidSegmentRespStruct.changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(this, robustChangeQuickRedirect, false, 246596).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    Runnable runnable = this.cleanupWrap;
                    if (runnable != null) {
                        runnable.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Static so the wrapper can free the struct through ReportInvalidSegmentModuleJNI without an
     * outer instance.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect robustChangeQuickRedirect = ReportInvalidSegmentRespStruct.changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(cPtr, null, robustChangeQuickRedirect, true, 246598).a) {
            ReportInvalidSegmentModuleJNI.delete_ReportInvalidSegmentRespStruct(cPtr);
        }
    }
}
