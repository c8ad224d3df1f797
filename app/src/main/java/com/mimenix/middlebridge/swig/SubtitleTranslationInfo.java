/*
 * Wraps one native subtitle translation object by its address. The no-argument constructor
 * allocates a fresh native object and owns it; the two-argument one adopts an existing address
 * and, only when it owns the memory, builds a CustomCleanupWrapper and registers it so release
 * frees the object after the wrapper becomes unreachable. getCPtr reads the address back,
 * preferring the cleanup's copy, which drops to 0 once freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SubtitleTranslationInfo {
    public static ChangeQuickRedirect redirect;
    /**
     * Keeps the construction address even after the cleanup frees the object, which is why getCPtr
     * prefers the cleanup's copy when one exists.
     */
    private transient long nativePtr;
    protected transient boolean owned;
    /**
     * Set only for owned objects; it carries its own copy of the address and ownership flag.
     */
    private transient CustomCleanupWrapper cleanup;

    public SubtitleTranslationInfo() {
        this(SubtitleTranslateInfoModuleJNI.new_SubtitleTranslationInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263380).a) {
        }
    }

    /**
     * Returns 0 for null. For an owned wrapper built at address 0x10 this gives 0x10 until the
     * cleanup runs, then 0, while nativePtr still holds 0x10.
     */
    public static long getCPtr(SubtitleTranslationInfo subtitleTranslationInfo) {
        if (subtitleTranslationInfo == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = subtitleTranslationInfo.cleanup;
        return customCleanupWrapper != null ? customCleanupWrapper.ptr : subtitleTranslationInfo.nativePtr;
    }

    /**
     * Deletes with no guard of its own; the at-most-once rule lives in CustomCleanupWrapper.run,
     * the caller here.
     */
    public static void release(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 263376).a) {
            SubtitleTranslateInfoModuleJNI.delete_SubtitleTranslationInfo(ptr);
        }
    }

    public SubtitleTranslationInfo(long ptr, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        // On this early return every field keeps its default (address 0, not owned, no cleanup),
        // so getCPtr returns 0.
        if (changeQuickRedirect != null && PatchProxy.a(ptr, ownsMemory, this, changeQuickRedirect, false, 263371).a) {
            return;
        }
        this.owned = ownsMemory;
        this.nativePtr = ptr;
        // A borrowed address gets no cleanup, so freeing it stays with whoever owns it.
        if (ownsMemory) {
            this.cleanup = new CustomCleanupWrapper(ptr, ownsMemory);
            SubtitleTranslateInfoModuleJNI.registerCleaner(this, this.cleanup);
            return;
        }
        this.cleanup = null;
    }

    // Frees the owned native object at most once.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        /**
         * Being a static nested class, it holds no hidden reference to the outer wrapper, which
         * would otherwise keep that wrapper reachable and stop the cleaner from ever firing.
         */
        protected transient boolean owned;
        public transient long ptr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 263370).a) {
                long currentPtr = this.ptr;
                if (currentPtr != 0) {
                    // Clearing owned before release makes any second run skip the free; ptr is
                    // zeroed even when the wrapper never owned the memory.
                    if (this.owned) {
                        this.owned = false;
                        SubtitleTranslationInfo.release(currentPtr);
                    }
                    this.ptr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
            // If this guard skips the body, both fields stay default and run does nothing.
            if (redirect == null || !PatchProxy.a(ptr, ownsMemory, this, redirect, false, 263369).a) {
                this.owned = ownsMemory;
                this.ptr = ptr;
            }
        }
    }
}
