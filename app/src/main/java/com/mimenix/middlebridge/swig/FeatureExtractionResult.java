/*
 * Java handle for a native feature-extraction result whose native functions live in
 * MuxerModuleJNI. The no-argument constructor allocates a fresh native object and takes ownership
 * of it. The two-argument constructor wraps an existing address, with or without ownership. Owning
 * handles register a CustomCleanupWrapper through MuxerModuleJNI.setupCleanup, and its run calls
 * releaseNative at most once to delete the native object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FeatureExtractionResult {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Address supplied at construction. getNativePointer falls back to it only when there is no
     * cleanup runnable.
     */
    private transient long nativeHandle;
    protected transient boolean ownsNative;

    /**
     * Holds its own copy of the pointer and the ownership flag, so cleanup never needs the outer
     * object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePointer;
        protected transient boolean ownsNative;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211903).a) {
                long j = this.nativePointer;
                if (j != 0) {
                    // Ownership is dropped before the delete call, so running again does nothing.
                    if (this.ownsNative) {
                        this.ownsNative = false;
                        FeatureExtractionResult.releaseNative(j);
                    }
                    // The pointer is zeroed even for a non-owned address, so later
                    // getNativePointer calls see 0.
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 211902).a) {
                this.ownsNative = z;
                this.nativePointer = j;
            }
        }
    }

    public static long getNativePointer(FeatureExtractionResult featureExtractionResult) {
        if (featureExtractionResult == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = featureExtractionResult.cleanupWrapper;
        // Returns 0 for null. When a runnable exists, its pointer is returned, which becomes 0
        // after cleanup; otherwise nativeHandle is returned.
        return customCleanupWrapper != null ? customCleanupWrapper.nativePointer : featureExtractionResult.nativeHandle;
    }

    public static void releaseNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 211905).a) {
            MuxerModuleJNI.delete_FeatureExtractionResult(j);
        }
    }

    public FeatureExtractionResult() {
        // The native object comes from MuxerModuleJNI.new_FeatureExtractionResult, and true marks
        // it as owned, so cleanup will delete it.
        this(MuxerModuleJNI.new_FeatureExtractionResult(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211914).a) {
        }
    }

    public FeatureExtractionResult(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // If a patch takes over construction, the three fields keep their defaults: 0, false and
        // null.
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 211904).a) {
            this.ownsNative = z;
            this.nativeHandle = j;
            // Only owned addresses get a cleanup runnable; a borrowed address is never deleted
            // from here.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrapper = customCleanupWrapper;
                MuxerModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
