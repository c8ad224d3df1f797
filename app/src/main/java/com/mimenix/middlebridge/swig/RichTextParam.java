/*
 * Holds a handle to a native rich-text parameter object, whose fields are read and written through
 * the RichTextParamModuleJNI natives that take this handle. Construction either creates a fresh
 * owned native object or adopts a given handle. For owned handles, a CustomCleanupWrapper is
 * passed to RichTextParamModuleJNI.registerCleaner, which attaches it with a Cleaner, so the
 * native delete runs after this object is collected. Calls are gated by patchRedirect: when
 * PatchProxy.a reports a call as handled, the body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RichTextParam {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean ownsNative;
    private transient long nativePtr;

    // Frees the native object once, when the owner is cleaned up.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248750).a) {
                return;
            }
            long ptr = this.nativePtr;
            if (ptr != 0) {
                if (this.owned) {
                    // Clearing owned before calling delete means any later run on this wrapper
                    // cannot reach delete again for the same handle.
                    this.owned = false;
                    RichTextParam.delete(ptr);
                }
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 248749).a) {
                return;
            }
            this.owned = owned;
            this.nativePtr = ptr;
        }
    }

    public static void delete(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // The native delete runs unless a patch redirect claims the call. Callers must pass a
        // handle that has not already been deleted.
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 248776).a) {
            RichTextParamModuleJNI.delete_RichTextParam(ptr);
        }
    }

    public RichTextParam(long ptr, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 248784).a) {
            this.ownsNative = owned;
            this.nativePtr = ptr;
            // Only owned handles are registered. A wrapper built with (p, false) leaves
            // cleanupWrapper null, and whoever created p stays responsible for freeing it.
            if (owned) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, owned);
                this.cleanupWrapper = customCleanupWrapper;
                RichTextParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public RichTextParam() {
        // The handle from new_RichTextParam belongs to nobody else, so it is adopted with
        // owned=true.
        this(RichTextParamModuleJNI.new_RichTextParam(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248771).a) {
        }
    }
}
