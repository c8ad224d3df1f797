/*
 * Wraps a native draft node as a Node, and deletes the native object once the Java wrapper becomes
 * unreachable. Constructors either get a fresh native object from the module factory or adopt a
 * given handle. They pass the upcast form of the handle to the Node base and keep the raw handle
 * for their own native calls. Owned handles get a CustomCleanupWrapper registered as a Cleaner
 * action. Each method first checks the static quickRedirect hook, which can take over the call and
 * skip the usual body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentPromptToTextDraft extends Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativeHandle;
    private transient boolean owned;

    /**
     * Takes ownership of the new native object, so the delegated constructor registers a cleaner
     * for it; the hook check that follows has an empty body.
     */
    public AttachmentPromptToTextDraft() {
        this(AttachmentPromptToTextDraftModuleJNI.new_AttachmentPromptToTextDraft__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 194310).a)) {
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 194298).a)) {
            AttachmentPromptToTextDraftModuleJNI.delete_AttachmentPromptToTextDraft(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 194301);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return AttachmentPromptToTextDraftModuleJNI.AttachmentPromptToTextDraft_getNodeName(this.nativeHandle, this);
    }

    /**
     * Static nested, so it keeps only a copy of the handle and no reference to the outer wrapper;
     * a Cleaner action that reached its own target would keep that target alive, and the action
     * would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativeHandle;
        protected transient boolean owned;

        public CustomCleanupWrapper(long cPtr, boolean memoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 194293).a)) {
                this.owned = memoryOwn;
                this.nativeHandle = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 194294).a)) {
                // Clearing owned before the delete and zeroing the handle make a second run
                // harmless: with handle 42 and owned true, the first run deletes 42 and leaves 0
                // and false, and a rerun stops at the zero check. An unowned handle is only
                // zeroed, never deleted.
                long handle = this.nativeHandle;
                if (handle != 0) {
                    if (this.owned) {
                        this.owned = false;
                        AttachmentPromptToTextDraft.deleteNative(handle);
                    }
                    this.nativeHandle = 0;
                }
            }
        }
    }

    public AttachmentPromptToTextDraft(long cPtr, boolean memoryOwn) {
        super(AttachmentPromptToTextDraftModuleJNI.AttachmentPromptToTextDraft_SWIGSmartPtrUpcast(cPtr), memoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 194295).a) {
            this.nativeHandle = cPtr;
            this.owned = memoryOwn;
            if (memoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, memoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AttachmentPromptToTextDraftModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
