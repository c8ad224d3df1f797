/*
 * Wraps a native template slot info struct by handle, using
 * GetResourcesFromDigitalHumanTemplateResultModuleJNI for allocation, deletion and cleaner
 * registration. The default constructor allocates an owned struct. The two-argument constructor
 * stores the handle and ownership flag, and only owned handles get a CustomCleanupWrapper, whose
 * run frees the struct at most once. getCPtr exposes the current handle to other native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanTemplateSlotInfo {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean memoryOwned;
    private transient long nativeHandle;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Static nested, so it carries no reference to the outer object; the outer object must become
     * unreachable before the cleaner runs this.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean memoryOwned;
        public transient long nativeHandle;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.patchRedirect;
            // Once nativeHandle is zeroed, the whole block is skipped, so a repeated run does
            // nothing. memoryOwned is cleared first, so deleteNative runs only once.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207699).a) && nativeHandle != 0) {
                if (memoryOwned) {
                    memoryOwned = false;
                    DigitalHumanTemplateSlotInfo.deleteNative(nativeHandle);
                }
                nativeHandle = 0;
            }
        }

        public CustomCleanupWrapper(long handle, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(handle, owned, this, changeQuickRedirect, false, 207698).a) {
                memoryOwned = owned;
                nativeHandle = handle;
            }
        }
    }

    public DigitalHumanTemplateSlotInfo() {
        this(GetResourcesFromDigitalHumanTemplateResultModuleJNI.new_DigitalHumanTemplateSlotInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 207716).a) {
        }
    }

    /**
     * Returns 0 for null. Otherwise it returns the cleaner's handle when the object is owned, or
     * the field when it is not; both equal the constructor argument until cleanup.
     */
    public static long getCPtr(DigitalHumanTemplateSlotInfo obj) {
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
        if (changeQuickRedirect == null || !PatchProxy.a(handle, null, changeQuickRedirect, true, 207701).a) {
            GetResourcesFromDigitalHumanTemplateResultModuleJNI.delete_DigitalHumanTemplateSlotInfo(handle);
        }
    }

    /**
     * Without ownership, no cleaner is set up, and the struct's lifetime is left to whoever
     * created it.
     */
    public DigitalHumanTemplateSlotInfo(long handle, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(handle, owned, this, changeQuickRedirect, false, 207700).a) {
            nativeHandle = handle;
            memoryOwned = owned;
            if (owned) {
                cleanupWrapper = new CustomCleanupWrapper(handle, owned);
                GetResourcesFromDigitalHumanTemplateResultModuleJNI.registerCleaner(this, cleanupWrapper);
                return;
            }
            cleanupWrapper = null;
        }
    }
}
