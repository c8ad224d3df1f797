/*
 * Wraps a native fragment-info object using the same ownership scheme as the other node wrappers.
 * The constructor keeps the raw pointer, gives the upcast pointer to Node, and registers a cleanup
 * runnable only when it owns the memory. getCPtr gives other code the pointer to pass to native
 * calls. It prefers the cleanup wrapper's copy because that copy is zeroed once the object is
 * freed. getNodeName asks the native side for the name unless PatchProxy intercepts the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentTemplateFragmentInfo extends Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean cMemOwn;
    private transient long cPtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    // Native pointer of the given object, taken from its cleanup wrapper when it has one.
    public static long getCPtr(AttachmentTemplateFragmentInfo attachmentTemplateFragmentInfo) {
        // A null wrapper yields 0 rather than throwing.
        if (attachmentTemplateFragmentInfo == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = attachmentTemplateFragmentInfo.cleanupWrapper;
        // For an owned object whose cleaner has run, this returns 0 even though cPtr still holds
        // the old address; a borrowed object returns cPtr.
        return customCleanupWrapper != null ? customCleanupWrapper.ptr : attachmentTemplateFragmentInfo.cPtr;
    }

    public AttachmentTemplateFragmentInfo(long cPtr, boolean cMemoryOwn) {
        super(AttachmentTemplateFragmentInfoModuleJNI.AttachmentTemplateFragmentInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // When quickRedirect is set and PatchProxy.a reports the call handled, none of the fields
        // below are assigned, leaving cPtr at 0 and no cleaner registered.
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 195630).a) {
            this.cPtr = cPtr;
            this.cMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                AttachmentTemplateFragmentInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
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
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 195629).a) {
                // Copying ptr and zeroing it after the delete turns a later run into a no-op, so
                // the same address is not passed to delete again.
                long currentPtr = this.ptr;
                if (currentPtr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        AttachmentTemplateFragmentInfo.delete(currentPtr);
                    }
                    this.ptr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            if (quickRedirect == null || !PatchProxy.a(ptr, owned, this, quickRedirect, false, 195628).a) {
                this.owned = owned;
                this.ptr = ptr;
            }
        }
    }

    public static void delete(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 195634).a) {
            AttachmentTemplateFragmentInfoModuleJNI.delete_AttachmentTemplateFragmentInfo(cPtr);
        }
    }

    public AttachmentTemplateFragmentInfo() {
        this(AttachmentTemplateFragmentInfoModuleJNI.new_AttachmentTemplateFragmentInfo__SWIG_3(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 195649).a) {
        }
    }

    @Override
    public String getNodeName() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 195637);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return AttachmentTemplateFragmentInfoModuleJNI.AttachmentTemplateFragmentInfo_getNodeName(this.cPtr, this);
    }
}
