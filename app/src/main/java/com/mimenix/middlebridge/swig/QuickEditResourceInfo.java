/*
 * Java handle for one native resource-info entry, the element type that
 * QuickEditResourceResultModuleJNI stores in its resource vector and exposes through field
 * accessors. An owned handle registers a static nested runnable with that module's
 * registerCleaner. After the handle becomes unreachable, the runnable calls deleteNative once and
 * then forgets the address. A non-owned handle leaves deletion to whoever owns the address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QuickEditResourceInfo {
    public static ChangeQuickRedirect redirect;
    private transient long cPtr;
    protected transient boolean owned;
    /**
     * Non-null exactly when the handle was built as owned; getCPtr reads through it.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    // Deletes the owned native object the first time it runs.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (redirect == null || !PatchProxy.a(cPtr, owned, this, redirect, false, 240754).a) {
                this.owned = owned;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (redirect == null || !PatchProxy.a(this, redirect, false, 240755).a) {
                // A zero address means nothing is left to free; owned is cleared before the
                // delete, so a repeated run cannot delete twice.
                if (this.cPtr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        QuickEditResourceInfo.deleteNative(this.cPtr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    public static long getCPtr(QuickEditResourceInfo quickEditResourceInfo) {
        if (quickEditResourceInfo == null) {
            return 0;
        }
        // Chooses the runnable's copy for owned handles, so the result drops to 0 after cleanup;
        // null input gives 0.
        return quickEditResourceInfo.cleanupWrapper == null ? quickEditResourceInfo.cPtr : quickEditResourceInfo.cleanupWrapper.cPtr;
    }

    public static void deleteNative(long cPtr) {
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 240757).a) {
            QuickEditResourceResultModuleJNI.delete_QuickEditResourceInfo(cPtr);
        }
    }

    public QuickEditResourceInfo(long cPtr, boolean owned) {
        if (redirect == null || !PatchProxy.a(cPtr, owned, this, redirect, false, 240764).a) {
            this.cPtr = cPtr;
            this.owned = owned;
            if (owned) {
                QuickEditResourceResultModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, owned));
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public QuickEditResourceInfo() {
        this(QuickEditResourceResultModuleJNI.new_QuickEditResourceInfo(), true);
        if (redirect == null || !PatchProxy.a(this, redirect, false, 240780).a) {
        }
    }
}
