/*
 * Wraps a native outline-width style object behind a raw long handle and ties its release to the
 * lifetime of this Java object. The no-argument constructor asks RichTextSelectDefineModuleJNI for
 * a new native object and takes ownership of it. The two-argument constructor adopts an existing
 * handle, either owned or borrowed. For owned handles, a CustomCleanupWrapper is registered
 * against this instance, and its run() calls delete at most once. Each method first consults
 * patchRedirect and skips its body when PatchProxy.a reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RichTextOutLineWidthStyle {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Null for borrowed handles; it is set only when this instance owns the native object.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean ownsNative;
    private transient long nativePtr;

    // Frees the native object once, when the owner is cleaned up.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        /**
         * Copy of the handle. A static nested class keeps no reference to the outer instance, so
         * cleanup can run without holding this object alive.
         */
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248739).a) {
                return;
            }
            long ptr = this.nativePtr;
            // With owned=true, the first run deletes the native object and zeroes the handle, so a
            // repeat run finds 0 and does nothing. With owned=false, the handle is only zeroed and
            // nothing is deleted.
            if (ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    RichTextOutLineWidthStyle.delete(ptr);
                }
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 248738).a) {
                return;
            }
            this.owned = owned;
            this.nativePtr = ptr;
        }
    }

    public static void delete(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 248743).a) {
            RichTextSelectDefineModuleJNI.delete_RichTextOutLineWidthStyle(ptr);
        }
    }

    public RichTextOutLineWidthStyle(long ptr, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 248740).a) {
            this.ownsNative = owned;
            this.nativePtr = ptr;
            // A borrowed handle (owned=false) gets no wrapper, so nothing here ever frees that
            // native object.
            if (owned) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, owned);
                this.cleanupWrapper = customCleanupWrapper;
                RichTextSelectDefineModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public RichTextOutLineWidthStyle() {
        this(RichTextSelectDefineModuleJNI.new_RichTextOutLineWidthStyle(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248747).a) {
        }
    }
}
