/*
 * Wraps a native position info struct by handle, allocating and deleting it through
 * PlayerManagerModuleJNI. Owned instances register a CustomCleanupWrapper through
 * PlayerManagerModuleJNI.setupCleanup. That Runnable deletes the struct at most once and then
 * zeroes its handle. Unowned instances only record the handle.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanPositionInfo {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean memoryOwned;
    private transient long nativeHandle;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Static nested, so it holds no reference to the outer object and cannot keep it reachable
     * from the cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean memoryOwned;
        public transient long nativeHandle;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.patchRedirect;
            // Skips the delete when the handle is already 0. memoryOwned is cleared before
            // deleting, so a repeated run cannot free the struct twice.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207661).a) && nativeHandle != 0) {
                if (memoryOwned) {
                    memoryOwned = false;
                    DigitalHumanPositionInfo.deleteNative(nativeHandle);
                }
                nativeHandle = 0;
            }
        }

        public CustomCleanupWrapper(long handle, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(handle, owned, this, changeQuickRedirect, false, 207660).a) {
                memoryOwned = owned;
                nativeHandle = handle;
            }
        }
    }

    /**
     * Allocates a new struct and hands it to the two-argument constructor as owned.
     */
    public DigitalHumanPositionInfo() {
        this(PlayerManagerModuleJNI.new_DigitalHumanPositionInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 207671).a) {
        }
    }

    public static void deleteNative(long handle) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(handle, null, changeQuickRedirect, true, 207667).a) {
            PlayerManagerModuleJNI.delete_DigitalHumanPositionInfo(handle);
        }
    }

    /**
     * owned decides whether a cleaner is attached; with owned false, this class never schedules a
     * deletion for the handle.
     */
    public DigitalHumanPositionInfo(long handle, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(handle, owned, this, changeQuickRedirect, false, 207662).a) {
            nativeHandle = handle;
            memoryOwned = owned;
            if (owned) {
                cleanupWrapper = new CustomCleanupWrapper(handle, owned);
                PlayerManagerModuleJNI.setupCleanup(this, cleanupWrapper);
                return;
            }
            cleanupWrapper = null;
        }
    }
}
