/*
 * Java handle for a native setup-info object whose lifetime follows an ownership flag. Owned
 * handles pass a static nested cleanup runnable to SetupQuickEditModuleJNI.createCleaner. That
 * runnable deletes the object through SetupQuickEditModuleJNI.delete_QuickEditSetupInfo, while
 * non-owned handles only record the address. The no-argument constructor allocates a new native
 * object and owns it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QuickEditSetupInfo {
    public static ChangeQuickRedirect redirect;
    private transient long cPtr;
    protected transient boolean owned;
    /**
     * Null for non-owned handles; otherwise the runnable, with its own copy of the address so it
     * never references this handle.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    // Deletes the owned native object the first time it runs.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (redirect == null || !PatchProxy.a(cPtr, owned, this, redirect, false, 240821).a) {
                this.owned = owned;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (redirect == null || !PatchProxy.a(this, redirect, false, 240822).a) {
                // Zero means already released or never set; clearing owned before deleting stops a
                // second delete.
                if (this.cPtr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        QuickEditSetupInfo.deleteNative(this.cPtr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    public static void deleteNative(long cPtr) {
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 240828).a) {
            SetupQuickEditModuleJNI.delete_QuickEditSetupInfo(cPtr);
        }
    }

    public QuickEditSetupInfo(long cPtr, boolean owned) {
        // If the guard intercepts, the handle keeps address 0, is not owned, and registers no
        // cleanup.
        if (redirect == null || !PatchProxy.a(cPtr, owned, this, redirect, false, 240835).a) {
            this.cPtr = cPtr;
            this.owned = owned;
            if (owned) {
                SetupQuickEditModuleJNI.createCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, owned));
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public QuickEditSetupInfo() {
        this(SetupQuickEditModuleJNI.new_QuickEditSetupInfo(), true);
        if (redirect == null || !PatchProxy.a(this, redirect, false, 240851).a) {
        }
    }
}
