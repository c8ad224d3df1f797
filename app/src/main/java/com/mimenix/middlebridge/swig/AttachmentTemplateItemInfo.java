/*
 * Wraps a native item-info object and manages its lifetime with the same pattern as the sibling
 * wrappers. The two-argument constructor adopts an existing pointer and takes ownership only when
 * asked, by registering a CustomCleanupWrapper with the JNI module's Cleaner. The no-argument
 * constructor allocates a new native object and always owns it. getCPtr and getNodeName read the
 * stored pointer, and delete frees a pointer through the native delete function.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentTemplateItemInfo extends Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean cMemOwn;
    private transient long cPtr;
    /**
     * Non-null only for owned instances; its ptr is the value getCPtr returns.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    // Native pointer of the given object, taken from its cleanup wrapper when it has one.
    public static long getCPtr(AttachmentTemplateItemInfo attachmentTemplateItemInfo) {
        if (attachmentTemplateItemInfo == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = attachmentTemplateItemInfo.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.ptr : attachmentTemplateItemInfo.cPtr;
    }

    public AttachmentTemplateItemInfo(long cPtr, boolean cMemoryOwn) {
        // The upcast runs before any field here is set, because the super call must come first in
        // a Java constructor.
        super(AttachmentTemplateItemInfoModuleJNI.AttachmentTemplateItemInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 195725).a) {
            this.cPtr = cPtr;
            this.cMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                AttachmentTemplateItemInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long ptr;

        // Frees the native object once, if this wrapper owns it.
        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 195654).a) {
                long currentPtr = this.ptr;
                if (currentPtr != 0) {
                    // When owned is false, the pointer is only cleared, not deleted.
                    if (this.owned) {
                        this.owned = false;
                        AttachmentTemplateItemInfo.delete(currentPtr);
                    }
                    this.ptr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            if (quickRedirect == null || !PatchProxy.a(ptr, owned, this, quickRedirect, false, 195653).a) {
                this.owned = owned;
                this.ptr = ptr;
            }
        }
    }

    /**
     * Used by CustomCleanupWrapper.run; it makes no ownership check of its own, so the caller
     * decides whether the pointer may be freed.
     */
    public static void delete(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 195703).a) {
            AttachmentTemplateItemInfoModuleJNI.delete_AttachmentTemplateItemInfo(cPtr);
        }
    }

    public AttachmentTemplateItemInfo() {
        // Passing true means the cleaner deletes the new native object once this wrapper is
        // unreachable.
        this(AttachmentTemplateItemInfoModuleJNI.new_AttachmentTemplateItemInfo__SWIG_3(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 195697).a) {
        }
    }

    @Override
    public String getNodeName() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 195707);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // Uses cPtr, not the cleanup wrapper's pointer, so it does not see the zeroing done by the
        // cleaner.
        return AttachmentTemplateItemInfoModuleJNI.AttachmentTemplateItemInfo_getNodeName(this.cPtr, this);
    }
}
