/*
 * Wraps one native attachment generation item as a Node: it holds the item's raw pointer and, for
 * an owned pointer, a cleanup Runnable registered with the garbage-collection cleaner. The
 * two-argument constructor upcasts the pointer for the Node base, keeps the original here, and
 * decides on cleanup from the ownership flag. getCPtr is the way other code reads the pointer to
 * pass into native calls. The default constructor creates and owns a new native item.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAigcGenerateItem extends Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean memoryOwned;
    /**
     * Raw pointer of this exact type, distinct from the upcast pointer held by Node.
     */
    private transient long nativePointer;

    @Override
    public String getNodeName() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 191039);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // Reads the name through this type's own pointer; a patch result, when present, replaces
        // it.
        return AttachmentAigcGenerateItemModuleJNI.AttachmentAigcGenerateItem_getNodeName(this.nativePointer, this);
    }

    /**
     * Kept static and free of outer references, since a Runnable reaching its referent would stop
     * the cleaner from ever firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePointer;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 191032).a) {
                long pointer = this.nativePointer;
                if (pointer != 0) {
                    // owned is reset before deleteNative, so the delete happens at most once per
                    // wrapper even if run is invoked again.
                    if (this.owned) {
                        this.owned = false;
                        AttachmentAigcGenerateItem.deleteNative(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 191031).a) {
                this.owned = owned;
                this.nativePointer = pointer;
            }
        }
    }

    public static long getCPtr(AttachmentAigcGenerateItem attachmentAigcGenerateItem) {
        // Returns 0 for null. Otherwise it prefers the cleanup wrapper's copy, which run() sets to
        // 0 after releasing. For example, an owned item at pointer P yields P, then 0 once its
        // cleanup has run; an unowned item yields its stored field.
        long cPtr = attachmentAigcGenerateItem == null ? 0 : attachmentAigcGenerateItem.cleanupWrapper != null ? attachmentAigcGenerateItem.cleanupWrapper.nativePointer : attachmentAigcGenerateItem.nativePointer;
        return cPtr;
    }

    public static void deleteNative(long pointer) {
        if (quickRedirect == null || !PatchProxy.a(pointer, null, quickRedirect, true, 191035).a) {
            AttachmentAigcGenerateItemModuleJNI.delete_AttachmentAigcGenerateItem(pointer);
        }
    }

    public AttachmentAigcGenerateItem(long pointer, boolean owned) {
        // The Node base is built from the upcast pointer, while this class keeps the original
        // pointer for its own native calls.
        super(AttachmentAigcGenerateItemModuleJNI.AttachmentAigcGenerateItem_SWIGSmartPtrUpcast(pointer), owned);
        if (quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 191054).a) {
            this.nativePointer = pointer;
            this.memoryOwned = owned;
            // The cleanupWrapper field is assigned inside the call, so getCPtr sees the same
            // wrapper the cleaner holds.
            if (owned) {
                AttachmentAigcGenerateItemModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(pointer, owned));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public AttachmentAigcGenerateItem() {
        // Allocates through the argument-free native constructor and claims ownership, so a
        // cleaner is registered for the new item.
        this(AttachmentAigcGenerateItemModuleJNI.new_AttachmentAigcGenerateItem__SWIG_3(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 191071).a) {
        }
    }
}
