/*
 * Java proxy for a native server edit text-item node, reached through a raw pointer in a long. The
 * no-argument constructor creates and owns a native object, while the two-argument constructor
 * wraps a given pointer. An owned proxy registers a CustomCleanupWrapper with a Cleaner, which
 * deletes the native object once. The static getPointer gives the address that other native calls
 * should use for a proxy. Each method skips its body when quickRedirect is set and the PatchProxy
 * result is flagged.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAimServerEditTextItem extends Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient AttachmentAimServerEditTextItem.CustomCleanupWrapper cleanupWrapper;
    /**
     * The address as passed in. Node receives the upcast form, so this value is the one used by
     * the item's own native calls.
     */
    private transient long nativePointer;
    private transient boolean owned;

    // Frees the native object once, if owned; registered with a Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 191273).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 191274).a) {
                long pointer = this.pointer;
                // A zero pointer, left by an earlier run or given at construction, leaves nothing
                // to free.
                if (pointer != 0) {
                    if (this.owned) {
                        // The flag is cleared before the delete, so running again cannot free the
                        // object twice.
                        this.owned = false;
                        AttachmentAimServerEditTextItem.deleteNative(pointer);
                    }
                    // Zeroing the pointer also changes what getPointer returns for an owned proxy.
                    this.pointer = 0;
                }
            }
        }
    }

    /**
     * Returns 0 for null. For an owned proxy it reads the wrapper, so the result turns to 0 after
     * the Cleaner has run. A borrowed proxy returns nativePointer, which nothing here clears.
     * Example: an owned proxy built on address P returns P, and returns 0 after cleanup. A proxy
     * whose construction the patch intercepted has no wrapper and a zero nativePointer, so it
     * returns 0.
     */
    public static long getPointer(AttachmentAimServerEditTextItem attachmentAimServerEditTextItem) {
        if (attachmentAimServerEditTextItem == null) {
            return 0;
        }
        return attachmentAimServerEditTextItem.cleanupWrapper != null ? attachmentAimServerEditTextItem.cleanupWrapper.pointer : attachmentAimServerEditTextItem.nativePointer;
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 191283);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // Uses the item's own pointer rather than the upcast one stored in Node.
        return AttachmentAimServerEditTextItemModuleJNI.AttachmentAimServerEditTextItem_getNodeName(this.nativePointer, this);
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 191280).a) {
            AttachmentAimServerEditTextItemModuleJNI.delete_AttachmentAimServerEditTextItem(pointer);
        }
    }

    public AttachmentAimServerEditTextItem(long nativePointer, boolean owned) {
        // The upcast has to happen in the super() argument, because no field can be set before
        // Node is built.
        super(AttachmentAimServerEditTextItemModuleJNI.AttachmentAimServerEditTextItem_SWIGSmartPtrUpcast(nativePointer), owned);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // If the patch takes over construction, the fields stay at their defaults, so
        // nativePointer is 0 and the wrapper is null.
        if (changeQuickRedirect == null || !PatchProxy.a(nativePointer, owned, this, changeQuickRedirect, false, 191275).a) {
            this.nativePointer = nativePointer;
            this.owned = owned;
            if (owned) {
                // A static nested class is used so that the action holds no reference to this
                // proxy, which would otherwise stay reachable forever.
                AttachmentAimServerEditTextItem.CustomCleanupWrapper customCleanupWrapper = new AttachmentAimServerEditTextItem.CustomCleanupWrapper(nativePointer, owned);
                this.cleanupWrapper = customCleanupWrapper;
                AttachmentAimServerEditTextItemModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public AttachmentAimServerEditTextItem() {
        // A fresh native object is created and owned, so a Cleaner is registered for it.
        this(AttachmentAimServerEditTextItemModuleJNI.new_AttachmentAimServerEditTextItem__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 191294).a) {
            return;
        }
    }
}
