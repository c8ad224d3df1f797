/*
 * Wraps a native draft object as a Node subclass and frees it through a Cleaner once the wrapper
 * becomes unreachable. When the constructor owns the memory, it registers a static nested cleanup
 * action holding copies of the pointer and ownership flag. That action holds no reference to the
 * wrapper, so the wrapper can still be collected. getNodeName and deleteNative forward to the
 * module's native calls unless a hotfix redirect handles them first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentEditingDraft extends Node {

    public static ChangeQuickRedirect patchRedirect;
    private transient boolean ownsNative;
    private transient long nativePtr;
    private transient AttachmentEditingDraft.CustomCleanupWrapper cleanupWrapper;

    // Frees the native object once its owner is no longer reachable.
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect patchRedirect;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 192436).a) {
                return;
            }
            // A zero pointer means the action has already run, so a second run is a no-op.
            if (nativePtr != 0) {
                if (ownsNative) {
                    // Ownership is cleared before the delete so the object is freed at most once.
                    // For example, with pointer 42 and owns true, the first run deletes 42 and
                    // resets both fields, and a later run sees 0 and skips.
                    ownsNative = false;
                    AttachmentEditingDraft.deleteNative(nativePtr);
                }

                nativePtr = 0;
            }
        }

        protected transient boolean ownsNative;
        public transient long nativePtr;

        public CustomCleanupWrapper(long pointer, boolean owns) {
            if (patchRedirect == null || !PatchProxy.a(pointer, owns, this, patchRedirect, false, 192435).a) {
                this.ownsNative = owns;
                this.nativePtr = pointer;
            }
        }
    }

    public AttachmentEditingDraft() {
        // Uses the no-argument native constructor and passes true, so this wrapper owns the result
        // and a cleaner is registered.
        this(AttachmentEditingDraftModuleJNI.new_AttachmentEditingDraft__SWIG_3(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 192467).a) {
        }
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 192477);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AttachmentEditingDraftModuleJNI.AttachmentEditingDraft_getNodeName(nativePtr, this);
    }

    public static void deleteNative(long pointer) {
        if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 192475).a) {
            AttachmentEditingDraftModuleJNI.delete_AttachmentEditingDraft(pointer);
        }
    }

    public AttachmentEditingDraft(long cPtr, boolean cMemoryOwn) {
        // The base class receives the upcast pointer, while this class keeps the original cPtr for
        // its own native calls.
        super(AttachmentEditingDraftModuleJNI.AttachmentEditingDraft_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 192489).a) {
            nativePtr = cPtr;
            ownsNative = cMemoryOwn;
            if (cMemoryOwn) {
                AttachmentEditingDraftModuleJNI.registerCleaner(this, cleanupWrapper = new AttachmentEditingDraft.CustomCleanupWrapper(nativePtr, ownsNative));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
