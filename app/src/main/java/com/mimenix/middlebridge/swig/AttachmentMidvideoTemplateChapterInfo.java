/*
 * Wraps a native chapter-info object, held as a long pointer, in a Java Node subclass. The
 * pointer-and-ownership constructor passes the upcast pointer to Node. When the wrapper owns the
 * memory, that constructor also registers a cleanup runnable that calls destroy once the wrapper
 * becomes unreachable. getCPtr returns the pointer for native calls, and getNodeName forwards to
 * the native getter. The no-argument constructor creates a native object and takes ownership of
 * it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMidvideoTemplateChapterInfo extends Node {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Non-null only for owning wrappers. getCPtr reads the pointer from it in preference to
     * nativePointer.
     */
    private transient AttachmentMidvideoTemplateChapterInfo.CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;
    private transient boolean owned;

    /**
     * Holds the pointer and the ownership flag by value, with no reference back to the wrapper. A
     * cleaner action that referenced its own wrapper would keep that wrapper reachable, and the
     * action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long pointer;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 193740).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    // Clearing owned before destroy and zeroing pointer afterwards makes any
                    // second run a no-op, so the native object is deleted at most once.
                    if (owned) {
                        owned = false;
                        AttachmentMidvideoTemplateChapterInfo.destroy(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (patchRedirect == null || !PatchProxy.a(pointer, owned, this, patchRedirect, false, 193739).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        if (patchRedirect == null) {
            return AttachmentMidvideoTemplateChapterInfoModuleJNI.AttachmentMidvideoTemplateChapterInfo_getNodeName(this.nativePointer, this);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 193749);
        return dispatch.a ? (String) dispatch.b : AttachmentMidvideoTemplateChapterInfoModuleJNI.AttachmentMidvideoTemplateChapterInfo_getNodeName(this.nativePointer, this);
    }

    public static long getCPtr(AttachmentMidvideoTemplateChapterInfo attachmentMidvideoTemplateChapterInfo) {
        if (attachmentMidvideoTemplateChapterInfo == null) {
            return 0;
        }
        AttachmentMidvideoTemplateChapterInfo.CustomCleanupWrapper customCleanupWrapper = attachmentMidvideoTemplateChapterInfo.cleanupWrapper;
        // A null wrapper maps to pointer 0. A non-owning wrapper has no cleanupWrapper, so its raw
        // nativePointer is returned instead.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : attachmentMidvideoTemplateChapterInfo.nativePointer;
    }

    public static void destroy(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 193745).a) {
            AttachmentMidvideoTemplateChapterInfoModuleJNI.delete_AttachmentMidvideoTemplateChapterInfo(cPtr);
        }
    }

    public AttachmentMidvideoTemplateChapterInfo(long cPtr, boolean ownsMemory) {
        // Node receives the upcast pointer, while this class keeps the original cPtr for its own
        // native calls.
        super(AttachmentMidvideoTemplateChapterInfoModuleJNI.AttachmentMidvideoTemplateChapterInfo_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        if (patchRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, patchRedirect, false, 193741).a) {
            this.nativePointer = cPtr;
            this.owned = ownsMemory;
            if (ownsMemory) {
                AttachmentMidvideoTemplateChapterInfo.CustomCleanupWrapper customCleanupWrapper = new AttachmentMidvideoTemplateChapterInfo.CustomCleanupWrapper(cPtr, ownsMemory);
                this.cleanupWrapper = customCleanupWrapper;
                AttachmentMidvideoTemplateChapterInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            // A borrowed pointer gets no cleaner, so the native object's lifetime stays with
            // whoever created it.
            this.cleanupWrapper = null;
        }
    }

    public AttachmentMidvideoTemplateChapterInfo() {
        // The newly created native object is owned by this wrapper, so the registered cleaner
        // frees it.
        this(AttachmentMidvideoTemplateChapterInfoModuleJNI.new_AttachmentMidvideoTemplateChapterInfo__SWIG_3(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 193760).a) {
        }
    }
}
