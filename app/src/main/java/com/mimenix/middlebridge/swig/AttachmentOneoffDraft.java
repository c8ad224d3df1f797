/*
 * Wraps one native one-off draft node so Java code can hold it as a Node. Each instance keeps the
 * raw pointer and an ownership flag. When it owns the memory, a static nested cleanup task is
 * registered through the module's Cleaner hook. That task frees the native object once the wrapper
 * is unreachable. Every method consults an installed PatchProxy redirect before its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentOneoffDraft extends Node {
    /**
     * Raw native address passed to JNI calls; left at 0 if a redirect claimed the constructor.
     */
    private transient long cPtr;
    /**
     * Set only when the instance owns the memory; its pointer copy is zeroed after the free.
     */
    private transient AttachmentOneoffDraft.CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsMemory;
    public static ChangeQuickRedirect quickRedirect;

    public AttachmentOneoffDraft() {
        // Allocates a fresh native object and takes ownership, so a cleanup task is registered.
        this(AttachmentOneoffDraftModuleJNI.new_AttachmentOneoffDraft__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193843).a) {
        }
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            // If the redirect handles the call, result.b holds the name to return.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 193834);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AttachmentOneoffDraftModuleJNI.AttachmentOneoffDraft_getNodeName(this.cPtr, this);
    }

    public static void delete(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 193831).a) {
            AttachmentOneoffDraftModuleJNI.delete_AttachmentOneoffDraft(cPtr);
        }
    }

    public AttachmentOneoffDraft(long cPtr, boolean ownsMemory) {
        // super receives the upcast pointer for the Node base, while this class stores the raw
        // one.
        super(AttachmentOneoffDraftModuleJNI.AttachmentOneoffDraft_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // A claimed call leaves every field at its default and registers nothing.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 193827).a) {
            this.cPtr = cPtr;
            this.ownsMemory = ownsMemory;
            // Borrowed memory gets no cleanup task; its owner frees it.
            if (!ownsMemory) {
                this.cleanupWrapper = null;
                return;
            }
            // Example: new AttachmentOneoffDraft(p, true) keeps p here and in the task, and the
            // cleaner later calls delete(p) exactly once.
            AttachmentOneoffDraftModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory));
        }
    }

    /**
     * Static so it carries no reference to the outer wrapper, which would otherwise stay reachable
     * and never be cleaned.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long cPtr;
        protected transient boolean ownsMemory;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 193826).a) {
                long ptr = this.cPtr;
                // Zero means nothing is left to free, so repeated runs are harmless.
                if (ptr != 0) {
                    if (this.ownsMemory) {
                        // Clearing the flag before delete stops a second run from freeing the same
                        // address.
                        this.ownsMemory = false;
                        AttachmentOneoffDraft.delete(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 193825).a) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }
        }
    }
}
