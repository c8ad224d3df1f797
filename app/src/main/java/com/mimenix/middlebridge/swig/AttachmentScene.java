/*
 * Wraps a native scene node as a Java Node, keeping its raw pointer and whether Java owns it.
 * Owning instances register a CustomCleanupWrapper with a Cleaner, so the native object is deleted
 * through deleteNative once the wrapper becomes unreachable. getCPtr reads the pointer from that
 * cleanup wrapper when one exists and falls back to swigCPtr for borrowed scenes. The no-argument
 * constructor allocates a fresh native scene and passes true for ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentScene extends Node {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Holds the same pointer as swigCPtr, but this is the copy that run zeroes, which is why
     * getCPtr prefers it.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 194644);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AttachmentSceneModuleJNI.AttachmentScene_getNodeName(this.swigCPtr, this);
    }

    /**
     * Kept static so it does not reference the AttachmentScene it cleans up; otherwise the scene
     * could never become unreachable and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 194637).a) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    // Clearing owned before the delete turns any repeated run into a no-op for
                    // deletion.
                    if (this.owned) {
                        this.owned = false;
                        AttachmentScene.deleteNative(ptr);
                    }
                    this.cPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 194636).a) {
                this.owned = owned;
                this.cPtr = cPtr;
            }
        }
    }

    /**
     * Returns 0 for null. For an owning scene at pointer p it yields cleanupWrapper.cPtr, which is
     * p unless run has zeroed it; for a borrowed scene it yields swigCPtr.
     */
    public static long getCPtr(AttachmentScene attachmentScene) {
        if (attachmentScene == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = attachmentScene.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : attachmentScene.swigCPtr;
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 194642).a) {
            AttachmentSceneModuleJNI.delete_AttachmentScene(cPtr);
        }
    }

    public AttachmentScene(long cPtr, boolean cMemoryOwn) {
        super(AttachmentSceneModuleJNI.AttachmentScene_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 194656).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Only owned pointers get a cleaner; a borrowed pointer is never deleted from the Java
            // side.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AttachmentSceneModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public AttachmentScene() {
        this(AttachmentSceneModuleJNI.new_AttachmentScene__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 194675).a) {
        }
    }
}
