/*
 * Wraps a native VEObjectRecognitionResult handle from VideoTrackingUtilsModuleJNI and exposes its
 * address through getCPtr. An owned handle gets a CustomCleanupWrapper, passed to
 * VideoTrackingUtilsModuleJNI.registerCleaner. The wrapper's run drops ownership, deletes the
 * native object through releaseNative and zeros its copied address. getCPtr reads that copy when a
 * wrapper exists. An owned instance therefore reports 0 once cleanup has run, while a borrowed one
 * reports its constructor value.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VEObjectRecognitionResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Private here, unlike the protected flag on the nested wrapper; only the constructor writes
     * it.
     */
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    public VEObjectRecognitionResult(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = VEObjectRecognitionResult.changeQuickRedirect;
        // If skipped by the redirect check, the instance has no wrapper, and getCPtr returns the
        // default address 0.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275473).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            // Owned: the wrapper receives copies of the address and flag and is registered with
            // the object.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                VideoTrackingUtilsModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            // Borrowed: with no wrapper, getCPtr returns swigCPtr, and nothing here frees it.
            this.cleanupWrapper = null;
        }
    }

    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = VEObjectRecognitionResult.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 275477).a) {
            VideoTrackingUtilsModuleJNI.delete_VEObjectRecognitionResult(cPtr);
        }
    }

    /**
     * Returns 0 for null. Otherwise, if a wrapper exists its copy is returned, which becomes 0
     * after run(); if not, the constructor's address is returned. For example, an owned instance
     * reports its address until cleanup and 0 afterwards.
     */
    public static long getCPtr(VEObjectRecognitionResult result) {
        if (result == null) {
            return 0;
        }
        if (result.cleanupWrapper != null) {
            return result.cleanupWrapper.swigCPtr;
        }
        return result.swigCPtr;
    }

    /**
     * Holds the authoritative address for owned instances, shared by run() and getCPtr.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 275472).a) {
                return;
            }
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                // The flag is cleared before releasing, so a second run cannot delete the same
                // object again.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    VEObjectRecognitionResult.releaseNative(ptr);
                }
                // From here on, getCPtr for the owning instance returns 0.
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275471).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public VEObjectRecognitionResult() {
        // A new native result is created and marked as owned.
        this(VideoTrackingUtilsModuleJNI.new_VEObjectRecognitionResult(), true);
        ChangeQuickRedirect changeQuickRedirect = VEObjectRecognitionResult.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 275489).a) {
        }
    }
}
