/*
 * Wraps a native rich-text range object behind a long handle, created and deleted through
 * RichTextEditorParamsModuleJNI. The no-argument constructor creates a new native object with
 * new_RichTextRange__SWIG_0 and owns it. The two-argument constructor adopts a handle. When owned
 * is true, a CustomCleanupWrapper holding a copy of the handle is registered against this
 * instance. Its run() deletes the native object once. Each method first checks patchRedirect and
 * returns early if PatchProxy.a reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RichTextRange {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean ownsNative;
    private transient long nativePtr;

    // Frees the native object once, when the owner is cleaned up.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * Starts equal to the constructor's owned argument. run() sets it false just before
         * deleting.
         */
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248823).a) {
                return;
            }
            long ptr = this.nativePtr;
            // A zero handle means nothing to free. Both branches below are skipped, so a second
            // run is a no-op.
            if (ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    RichTextRange.delete(ptr);
                }
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 248822).a) {
                return;
            }
            this.owned = owned;
            this.nativePtr = ptr;
        }
    }

    public static void delete(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 248829).a) {
            // Callers pass a handle that has not been deleted yet. The wrapper's owned flag
            // ensures it reaches this point once per wrapper.
            RichTextEditorParamsModuleJNI.delete_RichTextRange(ptr);
        }
    }

    public RichTextRange(long ptr, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 248824).a) {
            this.ownsNative = owned;
            this.nativePtr = ptr;
            // For (p, false), cleanupWrapper stays null and p is never deleted from this class.
            // The creator of p keeps that duty.
            if (owned) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, owned);
                this.cleanupWrapper = customCleanupWrapper;
                RichTextEditorParamsModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public RichTextRange() {
        // The handle is new and unshared, so it is adopted with owned=true.
        this(RichTextEditorParamsModuleJNI.new_RichTextRange__SWIG_0(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248833).a) {
        }
    }
}
