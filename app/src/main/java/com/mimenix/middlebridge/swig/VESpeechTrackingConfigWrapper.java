/*
 * Holds a native VESpeechTrackingConfigWrapper address created and deleted through
 * RecordProcessUtilsModuleJNI, with an ownership flag. Owned instances register a
 * CustomCleanupWrapper through RecordProcessUtilsModuleJNI.setupCleanup; its run releases the
 * native object once through releaseNative and then zeros its own address copy. getCPtr exposes
 * the current address, reading the wrapper's copy for owned instances, so it returns 0 once
 * cleanup has run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VESpeechTrackingConfigWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Whether this instance owns the native memory. The wrapper is given its own copy of this flag
     * and clears that copy when it releases.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    public VESpeechTrackingConfigWrapper(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = VESpeechTrackingConfigWrapper.changeQuickRedirect;
        // A true a flag from PatchProxy.a leaves every field at its default, so getCPtr returns 0.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275508).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                RecordProcessUtilsModuleJNI.setupCleanup(this, this.cleanupWrapper);
                return;
            }
            // No wrapper for a borrowed address; getCPtr then returns swigCPtr as given.
            this.cleanupWrapper = null;
        }
    }

    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = VESpeechTrackingConfigWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 275502).a) {
            // Deletes with no ownership or zero check; callers must supply an owned, not yet freed
            // address.
            RecordProcessUtilsModuleJNI.delete_VESpeechTrackingConfigWrapper(cPtr);
        }
    }

    /**
     * Gives 0 for null. For an owned instance it returns the wrapper's copy, which is 0 after
     * cleanup; otherwise it returns the constructor's address. This keeps it from returning an
     * address already released.
     */
    public static long getCPtr(VESpeechTrackingConfigWrapper wrapper) {
        if (wrapper == null) {
            return 0;
        }
        if (wrapper.cleanupWrapper != null) {
            return wrapper.cleanupWrapper.swigCPtr;
        }
        return wrapper.swigCPtr;
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        /**
         * This redirect check can turn the whole cleanup into a no-op.
         */
        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 275500).a) {
                return;
            }
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                // Unowned addresses skip the release. Owned ones lose their flag first, so a
                // repeated run cannot free twice.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    VESpeechTrackingConfigWrapper.releaseNative(ptr);
                }
                // Resetting here means later runs exit at the zero test, and getCPtr then returns
                // 0.
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275499).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public VESpeechTrackingConfigWrapper() {
        // The native object is allocated first, then wrapped as owned so that it is registered for
        // cleanup.
        this(RecordProcessUtilsModuleJNI.new_VESpeechTrackingConfigWrapper(), true);
        ChangeQuickRedirect changeQuickRedirect = VESpeechTrackingConfigWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 275527).a) {
        }
    }
}
