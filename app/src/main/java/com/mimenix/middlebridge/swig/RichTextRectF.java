/*
 * Wraps a native rectangle object used by the rich-text editor behind a long handle. It is created
 * and deleted through RichTextEditorParamsModuleJNI. The no-argument constructor makes a new
 * native object via new_RichTextRectF__SWIG_0 and owns it. The two-argument constructor adopts an
 * owned or borrowed handle. Owned handles get a CustomCleanupWrapper registered against this
 * instance, which deletes the native object once when run. Every method defers to patchRedirect
 * first: if PatchProxy.a reports the call as handled, the body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RichTextRectF {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean ownsNative;
    /**
     * Stays set for the life of this object. Only the cleanup wrapper's copy is zeroed after
     * deletion.
     */
    private transient long nativePtr;

    // Frees the native object once, when the owner is cleaned up.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        /**
         * Kept on the wrapper so cleanup needs only the handle, not the outer instance.
         */
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248837).a) {
                return;
            }
            long ptr = this.nativePtr;
            // Example: a wrapper built with (p, true) calls delete(p), then sets nativePtr to 0,
            // so a repeat run stops here. Built with (p, false), it only zeroes nativePtr.
            if (ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    RichTextRectF.delete(ptr);
                }
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 248836).a) {
                return;
            }
            this.owned = owned;
            this.nativePtr = ptr;
        }
    }

    public static void delete(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 248842).a) {
            // Deletes unless a patch redirect claims the call. The handle must not have been
            // deleted already.
            RichTextEditorParamsModuleJNI.delete_RichTextRectF(ptr);
        }
    }

    public RichTextRectF(long ptr, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 248838).a) {
            this.ownsNative = owned;
            this.nativePtr = ptr;
            // No cleanup is arranged for borrowed handles, and cleanupWrapper is left null.
            if (owned) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, owned);
                this.cleanupWrapper = customCleanupWrapper;
                RichTextEditorParamsModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public RichTextRectF() {
        // Adopts the freshly created native object with owned=true, so its deletion is tied to
        // this instance.
        this(RichTextEditorParamsModuleJNI.new_RichTextRectF__SWIG_0(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248853).a) {
        }
    }
}
