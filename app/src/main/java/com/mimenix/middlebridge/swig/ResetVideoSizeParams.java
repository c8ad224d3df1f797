/*
 * Wraps a native ResetVideoSize parameter object reached through a raw pointer. ActionParam
 * receives the pointer from ResetVideoSizeParams_SWIGUpcast, while swigCPtr keeps cPtr for this
 * class. Owning instances register a CustomCleanupWrapper through
 * ResetVideoSizeParamsModuleJNI.registerCleaner, and delete() runs that same wrapper, so the
 * native object is freed at most once whichever path comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetVideoSizeParams extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient ResetVideoSizeParams.CustomCleanupWrapper cleanupWrap;

    public ResetVideoSizeParams(long cPtr, boolean memOwn) {
        super(ResetVideoSizeParamsModuleJNI.ResetVideoSizeParams_SWIGUpcast(cPtr), memOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 247674).a) {
            this.swigCPtr = cPtr;
            if (memOwn) {
                // Only owning instances get a cleanup wrapper. It is a static nested class holding
                // just the pointer and no reference to this object.
                ResetVideoSizeParamsModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, memOwn));
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    public ResetVideoSizeParams() {
        this(ResetVideoSizeParamsModuleJNI.new_ResetVideoSizeParams(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 247684);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247676).a) {
            if (this.swigCPtr != 0L) {
                // Clears the inherited ActionParam ownership flag before running the wrapper. The
                // wrapper then clears its own flag and zeroes its pointer, so a later cleanup run
                // does nothing.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                }

                // Zeroing swigCPtr makes a repeated delete() skip straight to super.delete().
                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    /**
     * Returns 0 for null. An owning instance reports the wrapper's cPtr, which drops to 0 once
     * freed, and a non-owning one reports swigCPtr. Example: an owning object at P yields P before
     * delete() and 0 after it.
     */
    public static long getCPtr(ResetVideoSizeParams params) {
        long cPtr;
        if (params == null) {
            cPtr = 0L;
        } else if (params.cleanupWrap != null) {
            cPtr = params.cleanupWrap.cPtr;
        } else {
            cPtr = params.swigCPtr;
        }

        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 247679).a) {
            ResetVideoSizeParamsModuleJNI.delete_ResetVideoSizeParams(cPtr);
        }
    }

    /**
     * Holds the native pointer and its own ownership flag apart from the Java object, so it can
     * free the native side on its own.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 247672).a) {
                this.swigCMemOwn = memOwn;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247673).a) {
                if (this.cPtr != 0L) {
                    // Example: an owning wrapper at P clears its flag, calls deleteInner(P) and
                    // zeroes cPtr. A second run sees 0 and returns, and a non-owning wrapper only
                    // zeroes its pointer.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        ResetVideoSizeParams.deleteInner(this.cPtr);
                    }

                    this.cPtr = 0L;
                }

            }
        }
    }
}
