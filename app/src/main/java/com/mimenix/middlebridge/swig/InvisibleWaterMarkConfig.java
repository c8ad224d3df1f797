/*
 * Ties a native invisible-watermark configuration object to this Java object by pointer.
 * Allocation and deletion go through AdapterParamModuleJNI. The default constructor allocates and
 * owns the native object, and the pointer constructor registers a Cleaner-driven
 * CustomCleanupWrapper only when it is given ownership. That wrapper alone decides, from its own
 * copied flag and pointer, whether deleteInner runs, and it zeroes the pointer after the first
 * pass.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InvisibleWaterMarkConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * For example, (p, false) leaves cleanupWrap null and registers nothing, so p is never deleted
     * through this object.
     */
    public InvisibleWaterMarkConfig(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = InvisibleWaterMarkConfig.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224963).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Holds copies rather than a reference to the outer object, because the outer object has to
     * become unreachable before the Cleaner runs this.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224948).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224949).a) {
                long cPtr = this.swigCPtr;
                // The nonzero check plus zeroing afterward mean that only the first run with an
                // owned pointer reaches the native delete.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        InvisibleWaterMarkConfig.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    /**
     * Static entry point used by the wrapper, so freeing needs nothing but the address.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = InvisibleWaterMarkConfig.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 224954).a) {
            AdapterParamModuleJNI.delete_InvisibleWaterMarkConfig(cPtr);
        }
    }

    public InvisibleWaterMarkConfig() {
        // Allocates natively and adopts the result with ownership true, which triggers cleanup
        // registration.
        this(AdapterParamModuleJNI.new_InvisibleWaterMarkConfig(), true);
        ChangeQuickRedirect changeQuickRedirect = InvisibleWaterMarkConfig.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224976).a) {
            return;
        }
    }
}
