/*
 * Java handle for a native feature-info object that is created and deleted through
 * BusinessManagerModuleJNI. Constructing with no arguments allocates a native object and owns it,
 * while the (address, owns) constructor adopts or borrows one. For owned objects, a
 * CustomCleanupWrapper is registered with BusinessManagerModuleJNI.setupCleanup. When it runs, it
 * deletes the object once and clears its pointer, which getNativePointer then reports.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FeatureInfo {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Address given to the constructor. It is read back directly only when no cleanup runnable was
     * created.
     */
    private transient long nativeHandle;
    private transient boolean ownsNative;

    /**
     * Static nested class, so it keeps no hidden reference to the FeatureInfo it cleans up after.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePointer;
        protected transient boolean ownsNative;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211918).a) {
                long j = this.nativePointer;
                if (j != 0) {
                    // Resetting ownership first keeps a repeated run from deleting the same native
                    // object a second time.
                    if (this.ownsNative) {
                        this.ownsNative = false;
                        FeatureInfo.releaseNative(j);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 211917).a) {
                this.ownsNative = z;
                this.nativePointer = j;
            }
        }
    }

    public static long getNativePointer(FeatureInfo featureInfo) {
        if (featureInfo == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = featureInfo.cleanupWrapper;
        // For a handle built with (0x20, true): 0x20 before cleanup and 0 after it. For (0x20,
        // false): always nativeHandle, here 0x20.
        return customCleanupWrapper != null ? customCleanupWrapper.nativePointer : featureInfo.nativeHandle;
    }

    public static void releaseNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 211922).a) {
            BusinessManagerModuleJNI.delete_FeatureInfo(j);
        }
    }

    public FeatureInfo() {
        // Allocates natively and passes ownership true, so this object is responsible for the
        // deletion.
        this(BusinessManagerModuleJNI.new_FeatureInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211940).a) {
        }
    }

    public FeatureInfo(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 211925).a) {
            this.ownsNative = z;
            this.nativeHandle = j;
            // A borrowed pointer gets no runnable, and cleanupWrapper stays null so
            // getNativePointer uses nativeHandle.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrapper = customCleanupWrapper;
                BusinessManagerModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
