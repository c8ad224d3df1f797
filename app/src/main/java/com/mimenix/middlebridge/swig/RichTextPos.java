/*
 * Wraps a native rich-text position object behind a long handle. RichTextEditorParamsModuleJNI
 * creates, deletes and tracks it. The no-argument constructor creates a native object through
 * new_RichTextPos__SWIG_0 and owns it. The two-argument constructor adopts a handle as owned or
 * borrowed. Owned handles get a CustomCleanupWrapper, registered against this instance, whose
 * run() deletes the native object once and then zeroes its own copy. Every method is gated by
 * patchRedirect and skips its body when PatchProxy.a reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RichTextPos {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean ownsNative;
    /**
     * This field is never cleared. After cleanup runs, only the wrapper's copy is zeroed, so this
     * value can still name a deleted object.
     */
    private transient long nativePtr;

    // Frees the native object once, when the owner is cleaned up.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248809).a) {
                return;
            }
            long ptr = this.nativePtr;
            if (ptr != 0) {
                // owned is cleared before delete, so the same wrapper cannot delete the handle
                // twice.
                if (this.owned) {
                    this.owned = false;
                    RichTextPos.delete(ptr);
                }
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 248808).a) {
                return;
            }
            this.owned = owned;
            this.nativePtr = ptr;
        }
    }

    public static void delete(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 248816).a) {
            RichTextEditorParamsModuleJNI.delete_RichTextPos(ptr);
        }
    }

    public RichTextPos(long ptr, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // The body runs when no redirect is installed, or when PatchProxy.a declines the call.
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 248810).a) {
            this.ownsNative = owned;
            this.nativePtr = ptr;
            if (owned) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, owned);
                this.cleanupWrapper = customCleanupWrapper;
                // Registration happens only for owned handles, and only after cleanupWrapper is
                // assigned.
                RichTextEditorParamsModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public RichTextPos() {
        // The new handle comes straight from native code, so this instance takes ownership with
        // owned=true.
        this(RichTextEditorParamsModuleJNI.new_RichTextPos__SWIG_0(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248821).a) {
        }
    }
}
