/*
 * Wraps a native AttachmentAiStoryMeta as a Node. The wrapper keeps the raw pointer and an
 * ownership flag and forwards getNodeName to AttachmentAiStoryMetaModuleJNI. Only when it owns the
 * pointer does it register a static runnable with the module's Cleaner, which deletes the native
 * object after the wrapper becomes unreachable. The no-argument constructor allocates a native
 * object and owns it, while the two-argument constructor adopts a pointer with the ownership it is
 * given.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAiStoryMeta extends Node {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Holds the un-cast pointer to the concrete type, used for this class's own native calls; Node
     * receives the upcast form.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 190837);
            // When a patched handler takes over, its value in dispatch.b replaces the native call.
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return AttachmentAiStoryMetaModuleJNI.AttachmentAiStoryMeta_getNodeName(this.swigCPtr, this);
    }

    public AttachmentAiStoryMeta(long cPtr, boolean cMemoryOwn) {
        super(AttachmentAiStoryMetaModuleJNI.AttachmentAiStoryMeta_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 190830).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // A borrowed pointer gets no cleaner and is never freed from Java.
            if (cMemoryOwn) {
                AttachmentAiStoryMetaModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    // Frees the native object once this wrapper is no longer reachable.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long ptr, boolean owned_) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned_, this, changeQuickRedirect, false, 190828).a) {
                this.owned = owned_;
                this.pointer = ptr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // For example, with an owned pointer P the first run clears owned, releases P and
            // zeroes pointer; any later run sees 0 and does nothing.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 190829).a) && this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    AttachmentAiStoryMeta.release(this.pointer);
                }
                this.pointer = 0;
            }
        }
    }

    /**
     * Deletes without checking ownership, so callers must own cPtr and call this only once.
     */
    public static void release(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 190833).a) {
            AttachmentAiStoryMetaModuleJNI.delete_AttachmentAiStoryMeta(cPtr);
        }
    }

    public AttachmentAiStoryMeta() {
        // Passing true makes this wrapper the owner, so the cleaner will delete the newly
        // allocated native object.
        this(AttachmentAiStoryMetaModuleJNI.new_AttachmentAiStoryMeta__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 190845).a) {
        }
    }
}
