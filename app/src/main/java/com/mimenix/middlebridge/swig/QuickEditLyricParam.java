/*
 * Java handle for a native lyric parameter object, identified by its address and an ownership
 * flag. An owned handle registers a static nested cleanup runnable with StartQuickEditModuleJNI,
 * and that runnable later frees the native object through deleteNative. A non-owned handle never
 * frees anything. The no-argument constructor allocates a fresh native object and always takes
 * ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QuickEditLyricParam {
    public static ChangeQuickRedirect redirect;
    private transient boolean owned;
    private transient long cPtr;
    /**
     * Set only for owned handles; it copies cPtr and owned so the cleanup never touches this
     * handle itself.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    // Deletes the owned native object the first time it runs.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (redirect == null || !PatchProxy.a(cPtr, owned, this, redirect, false, 240705).a) {
                this.owned = owned;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (redirect == null || !PatchProxy.a(this, redirect, false, 240706).a) {
                // Clearing owned before the delete and zeroing cPtr after it make a second run a
                // no-op; a non-owned address is just dropped.
                if (this.cPtr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        QuickEditLyricParam.deleteNative(this.cPtr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    public static void deleteNative(long cPtr) {
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 240712).a) {
            StartQuickEditModuleJNI.delete_QuickEditLyricParam(cPtr);
        }
    }

    public QuickEditLyricParam(long cPtr, boolean owned) {
        if (redirect == null || !PatchProxy.a(cPtr, owned, this, redirect, false, 240708).a) {
            this.owned = owned;
            this.cPtr = cPtr;
            if (owned) {
                StartQuickEditModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, owned));
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public QuickEditLyricParam() {
        // this(...) must come first, so the native allocation happens even when the guard below
        // intercepts.
        this(StartQuickEditModuleJNI.new_QuickEditLyricParam(), true);
        if (redirect == null || !PatchProxy.a(this, redirect, false, 240724).a) {
        }
    }
}
