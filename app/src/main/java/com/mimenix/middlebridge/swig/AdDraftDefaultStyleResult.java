/*
 * Wraps a native default-style result handle and, when the wrapper owns it, registers a cleanup
 * action that deletes the native object once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdDraftDefaultStyleResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This field is set only for owning instances and is null otherwise.
     */
    private transient CustomCleanupWrapper cleanup;
    private transient long nativePtr;
    /**
     * The owned flag decides whether a cleanup action is registered for the handle.
     */
    private transient boolean owned;

    /**
     * As a static nested class it keeps no reference to the outer wrapper, so registering it for
     * cleanup does not keep that wrapper reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long nativePtr;
        protected transient boolean owned;

        public CustomCleanupWrapper(long ptr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect2, false, 183536).a) {
                this.owned = owned;
                this.nativePtr = ptr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 183537).a) {
                // Handle 0 means already released or never set, so the action does nothing in that
                // case.
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        // The flag is cleared before release so a second run cannot delete the
                        // same handle again.
                        this.owned = false;
                        AdDraftDefaultStyleResult.release(ptr);
                    }
                    // Only this copy of the handle is zeroed; the outer wrapper's nativePtr keeps
                    // its value.
                    this.nativePtr = 0;
                }
            }
        }
    }

    public AdDraftDefaultStyleResult() {
        // Allocates a new native object and takes ownership of it; the redirect check that follows
        // runs after construction and cannot skip it.
        this(AdDraftManagerModuleJNI.new_AdDraftDefaultStyleResult(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 183547).a) {
        }
    }

    /**
     * Deletes the native object directly, with no check for a zero handle or for ownership.
     */
    public static void release(long ptr) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(ptr, null, changeQuickRedirect2, true, 183543).a) {
            AdDraftManagerModuleJNI.delete_AdDraftDefaultStyleResult(ptr);
        }
    }

    public AdDraftDefaultStyleResult(long ptr, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        // When the hook takes the call, the fields stay at 0, false and null, and no cleanup
        // action is registered.
        if (changeQuickRedirect2 == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect2, false, 183538).a) {
            this.owned = owned;
            this.nativePtr = ptr;
            if (owned) {
                // The cleanup action receives its own copies of the handle and the flag.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, owned);
                this.cleanup = customCleanupWrapper;
                AdDraftManagerModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            // A borrowed handle is never deleted by this wrapper.
            this.cleanup = null;
        }
    }
}
