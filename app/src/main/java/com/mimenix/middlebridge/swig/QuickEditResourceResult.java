/*
 * Java handle for a native resource-result record whose error code, message, success flag and
 * resource vector are read and written through QuickEditResourceResultModuleJNI. Lifetime follows
 * the owned flag: owned handles get a static nested cleanup runnable registered with that module.
 * After the handle is unreachable, that runnable deletes the record via deleteNative. The
 * no-argument constructor allocates a new record and owns it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QuickEditResourceResult {
    public static ChangeQuickRedirect redirect;
    private transient long cPtr;
    protected transient boolean owned;
    private transient CustomCleanupWrapper cleanupWrapper;

    // Deletes the owned native object the first time it runs.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (redirect == null || !PatchProxy.a(cPtr, owned, this, redirect, false, 240783).a) {
                this.owned = owned;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (redirect == null || !PatchProxy.a(this, redirect, false, 240784).a) {
                // Both checks keep deletion to a single call, because cPtr becomes 0 and owned
                // false after the first pass.
                if (this.cPtr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        QuickEditResourceResult.deleteNative(this.cPtr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    public static void deleteNative(long cPtr) {
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 240789).a) {
            QuickEditResourceResultModuleJNI.delete_QuickEditResourceResult(cPtr);
        }
    }

    public QuickEditResourceResult(long cPtr, boolean owned) {
        if (redirect == null || !PatchProxy.a(cPtr, owned, this, redirect, false, 240785).a) {
            this.cPtr = cPtr;
            this.owned = owned;
            if (owned) {
                // The runnable gets its own copy of the address so it never references this
                // handle, which would otherwise keep the handle reachable forever.
                QuickEditResourceResultModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, owned));
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public QuickEditResourceResult() {
        this(QuickEditResourceResultModuleJNI.new_QuickEditResourceResult(), true);
        if (redirect == null || !PatchProxy.a(this, redirect, false, 240799).a) {
        }
    }
}
