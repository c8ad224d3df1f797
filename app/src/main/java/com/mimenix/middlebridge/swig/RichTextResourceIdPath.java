/*
 * Wraps a native resource id/path object behind a long handle, created and deleted through
 * RichTextSelectDefineModuleJNI. Construction either makes a new owned native object or adopts a
 * given handle. Owned handles get a CustomCleanupWrapper registered against this instance, which
 * deletes the native object once. getCPtr hands the current handle to other code, preferring the
 * wrapper's copy when one exists. Each method except getCPtr first checks patchRedirect and skips
 * its body when PatchProxy.a reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RichTextResourceIdPath {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean ownsNative;
    /**
     * Stays at the constructor's value. For owned instances, getCPtr reads the wrapper's copy
     * instead.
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
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248855).a) {
                return;
            }
            long ptr = this.nativePtr;
            if (ptr != 0) {
                // Clearing owned before delete keeps a second run on this wrapper from deleting
                // the same handle.
                if (this.owned) {
                    this.owned = false;
                    RichTextResourceIdPath.delete(ptr);
                }
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 248854).a) {
                return;
            }
            this.owned = owned;
            this.nativePtr = ptr;
        }
    }

    /**
     * Has no patch gate. Returns 0 for null. For an instance built with (p, false) there is no
     * wrapper, so it returns this field, p. For an owned instance it returns the wrapper's
     * nativePtr, which becomes 0 once run() has executed.
     */
    public static long getCPtr(RichTextResourceIdPath richTextResourceIdPath) {
        long ptr;
        if (richTextResourceIdPath == null) {
            ptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = richTextResourceIdPath.cleanupWrapper;
            // The wrapper's copy is preferred because it is the one run() zeroes. A handle already
            // freed by cleanup therefore reads as 0 instead of its stale value.
            ptr = customCleanupWrapper != null ? customCleanupWrapper.nativePtr : richTextResourceIdPath.nativePtr;
        }
        return ptr;
    }

    public static void delete(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 248858).a) {
            // Called by the wrapper once per owned handle. The handle must not already have been
            // deleted.
            RichTextSelectDefineModuleJNI.delete_RichTextResourceIdPath(ptr);
        }
    }

    public RichTextResourceIdPath(long ptr, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 248856).a) {
            this.ownsNative = owned;
            this.nativePtr = ptr;
            // Only owned handles get a wrapper and registration. A borrowed handle leaves
            // cleanupWrapper null, which getCPtr relies on to fall back to nativePtr.
            if (owned) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, owned);
                this.cleanupWrapper = customCleanupWrapper;
                RichTextSelectDefineModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public RichTextResourceIdPath() {
        // The new handle is unshared, so it is adopted with owned=true and later deleted by the
        // registered wrapper.
        this(RichTextSelectDefineModuleJNI.new_RichTextResourceIdPath(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248868).a) {
        }
    }
}
