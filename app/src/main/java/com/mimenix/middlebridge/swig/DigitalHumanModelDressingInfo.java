/*
 * Owns a native dressing info struct through a long handle and releases it when the Java object is
 * collected. The default constructor allocates the struct through
 * DigitalHumanModelDressInfoModuleJNI and marks the handle owned. The two-argument constructor
 * stores the handle and, for owned handles, builds a CustomCleanupWrapper and registers it as the
 * cleaner. getCPtr hands other bindings the current native pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanModelDressingInfo {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean memoryOwned;
    private transient long nativeHandle;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Keeps its own copy of the handle and ownership flag, so cleanup needs nothing from the outer
     * object, which is unreachable by the time this runs.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean memoryOwned;
        public transient long nativeHandle;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.patchRedirect;
            // A zero handle means the struct was already cleaned or never set, so the delete is
            // skipped and repeated runs do nothing.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207636).a) && nativeHandle != 0) {
                if (memoryOwned) {
                    memoryOwned = false;
                    DigitalHumanModelDressingInfo.deleteNative(nativeHandle);
                }
                nativeHandle = 0;
            }
        }

        public CustomCleanupWrapper(long handle, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(handle, owned, this, changeQuickRedirect, false, 207635).a) {
                memoryOwned = owned;
                nativeHandle = handle;
            }
        }
    }

    public DigitalHumanModelDressingInfo() {
        this(DigitalHumanModelDressInfoModuleJNI.new_DigitalHumanModelDressingInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 207658).a) {
        }
    }

    /**
     * A null wrapper maps to 0, the null native pointer. An owned object returns the cleaner's
     * copy of the handle, and an unowned one returns the field; both equal the constructor
     * argument until cleanup.
     */
    public static long getCPtr(DigitalHumanModelDressingInfo obj) {
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper wrapper = obj.cleanupWrapper;
        if (wrapper != null) {
            return wrapper.nativeHandle;
        }
        return obj.nativeHandle;
    }

    public static void deleteNative(long handle) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(handle, null, changeQuickRedirect, true, 207644).a) {
            DigitalHumanModelDressInfoModuleJNI.delete_DigitalHumanModelDressingInfo(handle);
        }
    }

    public DigitalHumanModelDressingInfo(long handle, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // If the patch check takes over, no handle is stored and no cleaner is registered.
        if (changeQuickRedirect == null || !PatchProxy.a(handle, owned, this, changeQuickRedirect, false, 207637).a) {
            nativeHandle = handle;
            memoryOwned = owned;
            // Unowned handles get no cleaner, so whoever owns that native struct must free it.
            if (owned) {
                cleanupWrapper = new CustomCleanupWrapper(handle, owned);
                DigitalHumanModelDressInfoModuleJNI.registerCleaner(this, cleanupWrapper);
                return;
            }
            cleanupWrapper = null;
        }
    }
}
