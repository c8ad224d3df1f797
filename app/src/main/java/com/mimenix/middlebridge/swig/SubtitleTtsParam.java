/*
 * Wraps one native subtitle text-to-speech parameter object by address. The no-argument
 * constructor allocates through SubtitleTtsParamModuleJNI and takes ownership; the two-argument
 * constructor adopts an address and, for owned memory only, registers a CustomCleanupWrapper so
 * release deletes the native object after the wrapper is collected. getCPtr returns the live
 * address, which reads 0 once the cleanup has run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SubtitleTtsParam {
    public static ChangeQuickRedirect redirect;
    /**
     * Left unchanged after freeing; the cleanup's ptr is the value that tracks whether the object
     * is still alive.
     */
    private transient long nativePtr;
    protected transient boolean owned;
    /**
     * Null for borrowed addresses, so getCPtr falls back to nativePtr there.
     */
    private transient CustomCleanupWrapper cleanup;

    public SubtitleTtsParam() {
        this(SubtitleTtsParamModuleJNI.new_SubtitleTtsParam(), true);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263397).a) {
        }
    }

    /**
     * Null gives 0; an owned wrapper at 0x20 reports 0x20 until its cleanup runs and 0 afterwards.
     */
    public static long getCPtr(SubtitleTtsParam subtitleTtsParam) {
        if (subtitleTtsParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = subtitleTtsParam.cleanup;
        return customCleanupWrapper != null ? customCleanupWrapper.ptr : subtitleTtsParam.nativePtr;
    }

    /**
     * Always calls the native delete; CustomCleanupWrapper.run is the caller that ensures one call
     * per address.
     */
    public static void release(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 263389).a) {
            SubtitleTtsParamModuleJNI.delete_SubtitleTtsParam(ptr);
        }
    }

    public SubtitleTtsParam(long ptr, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        // Returning here leaves the address 0 and no cleanup registered.
        if (changeQuickRedirect != null && PatchProxy.a(ptr, ownsMemory, this, changeQuickRedirect, false, 263384).a) {
            return;
        }
        this.owned = ownsMemory;
        this.nativePtr = ptr;
        // Only owned memory is tied to the garbage collector; a borrowed address is never freed
        // from this wrapper.
        if (ownsMemory) {
            this.cleanup = new CustomCleanupWrapper(ptr, ownsMemory);
            SubtitleTtsParamModuleJNI.registerCleaner(this, this.cleanup);
            return;
        }
        this.cleanup = null;
    }

    // Frees the owned native object at most once.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        /**
         * Static nesting keeps this runnable free of any reference to its SubtitleTtsParam, which
         * Cleaner needs to see the owner become unreachable.
         */
        protected transient boolean owned;
        public transient long ptr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 263383).a) {
                long currentPtr = this.ptr;
                if (currentPtr != 0) {
                    // owned is cleared before release so a repeated run cannot free the same
                    // address twice; ptr is zeroed in both branches.
                    if (this.owned) {
                        this.owned = false;
                        SubtitleTtsParam.release(currentPtr);
                    }
                    this.ptr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
            // A skipped body leaves ptr at 0, making run a no-op.
            if (redirect == null || !PatchProxy.a(ptr, ownsMemory, this, redirect, false, 263382).a) {
                this.owned = ownsMemory;
                this.ptr = ptr;
            }
        }
    }
}
