/*
 * Represents a native VEMaskInfo by its address, with a flag for whether Java is responsible for
 * freeing it. Allocation and deletion go through VideoTrackingUtilsModuleJNI. For owned pointers,
 * a CustomCleanupWrapper holding copies of the address and flag is passed to
 * VideoTrackingUtilsModuleJNI.registerCleaner. That wrapper's run calls releaseNative at most once
 * and zeros its address copy. Borrowed pointers are never freed here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VEMaskInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    /**
     * Set once in the constructor; the wrapper keeps a separate copy that is the one cleared on
     * release.
     */
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    public VEMaskInfo(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = VEMaskInfo.changeQuickRedirect;
        // A true a flag from PatchProxy.a bypasses setup, leaving address 0 and no wrapper.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275458).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            // Ownership alone decides whether cleanup is arranged; a 0 address is still wrapped if
            // owned, and its run then does nothing.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                VideoTrackingUtilsModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = VEMaskInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 275460).a) {
            // Deletes with no checks of its own; run() guards it with the address and ownership
            // tests.
            VideoTrackingUtilsModuleJNI.delete_VEMaskInfo(cPtr);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 275457).a) {
                return;
            }
            long ptr = this.swigCPtr;
            // For example, an owned address is released once and then set to 0; an unowned one is
            // only set to 0.
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    VEMaskInfo.releaseNative(ptr);
                }
                this.swigCPtr = 0L;
            }
        }

        /**
         * Copies the arguments as given; no validation of the address takes place here.
         */
        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275456).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public VEMaskInfo() {
        // The no-argument form allocates a new native VEMaskInfo and owns it.
        this(VideoTrackingUtilsModuleJNI.new_VEMaskInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = VEMaskInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 275470).a) {
        }
    }
}
