/*
 * Wraps a native highlight node as a Java Node and manages the lifetime of its native memory.
 * Owned instances register a cleaner that deletes the native object once the wrapper is collected.
 * getCPtr exposes the current address so it can be passed back into native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMidVideoHighlight extends Node {
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean memOwn;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            // owned is cleared before the delete and pointer is zeroed after it, so repeated runs
            // free the object at most once.
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 193057).a) {
                long currentPointer = this.pointer;
                if (currentPointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        AttachmentMidVideoHighlight.deleteNative(currentPointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (patchRedirect == null || !PatchProxy.a(pointer, owned, this, patchRedirect, false, 193056).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    @Override
    public String getNodeName() {
        // A non-null hook that reports the call handled supplies the name through result.b;
        // otherwise the native getter answers.
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 193064);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AttachmentMidVideoHighlightModuleJNI.AttachmentMidVideoHighlight_getNodeName(this.nativePtr, this);
    }

    /**
     * Returns 0 for null. For an owned instance it reads the cleanup wrapper's pointer, which
     * run() sets to 0 after deleting, so a wrapper whose cleanup has run yields 0 rather than a
     * freed address. A borrowed instance has no cleanup wrapper and yields nativePtr.
     */
    public static long getCPtr(AttachmentMidVideoHighlight attachmentMidVideoHighlight) {
        if (attachmentMidVideoHighlight == null) {
            return 0;
        }
        if (attachmentMidVideoHighlight.cleanupWrapper != null) {
            return attachmentMidVideoHighlight.cleanupWrapper.pointer;
        }
        return attachmentMidVideoHighlight.nativePtr;
    }

    public static void deleteNative(long pointer) {
        if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 193062).a) {
            AttachmentMidVideoHighlightModuleJNI.delete_AttachmentMidVideoHighlight(pointer);
        }
    }

    public AttachmentMidVideoHighlight(long pointer, boolean owned) {
        super(AttachmentMidVideoHighlightModuleJNI.AttachmentMidVideoHighlight_SWIGSmartPtrUpcast(pointer), owned);
        if (patchRedirect == null || !PatchProxy.a(pointer, owned, this, patchRedirect, false, 193073).a) {
            this.nativePtr = pointer;
            this.memOwn = owned;
            this.cleanupWrapper = null;
            // Borrowed addresses (owned false) get no cleaner, so this wrapper never frees them.
            if (owned) {
                this.cleanupWrapper = new CustomCleanupWrapper(pointer, owned);
                AttachmentMidVideoHighlightModuleJNI.registerCleaner(this, this.cleanupWrapper);
            }
        }
    }

    public AttachmentMidVideoHighlight() {
        // Allocates a fresh native highlight and passes true, so this wrapper owns the object and
        // later frees it.
        this(AttachmentMidVideoHighlightModuleJNI.new_AttachmentMidVideoHighlight__SWIG_3(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 193087).a) {
        }
    }
}
