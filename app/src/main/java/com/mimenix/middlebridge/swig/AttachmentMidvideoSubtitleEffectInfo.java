/*
 * Holds a native object's pointer for Java code and frees the object when the wrapper is
 * collected, if the wrapper owns it. Construction passes an upcast pointer to Node, keeps the raw
 * pointer for getNodeName, and registers a CustomCleanupWrapper whose run calls deleteNative. The
 * default constructor allocates a new native object and owns it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMidvideoSubtitleEffectInfo extends Node {
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean owned;
    private transient AttachmentMidvideoSubtitleEffectInfo.CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;

    /**
     * super must run first, so Node receives the upcast pointer even if the guard then skips
     * setting nativePointer, owned and the cleaner.
     */
    public AttachmentMidvideoSubtitleEffectInfo(long nativePointer, boolean owned) {
        super(AttachmentMidvideoSubtitleEffectInfoModuleJNI.AttachmentMidvideoSubtitleEffectInfo_SWIGSmartPtrUpcast(nativePointer), owned);
        if (patchRedirect == null || !PatchProxy.a(nativePointer, owned, this, patchRedirect, false, 193548).a) {
            this.nativePointer = nativePointer;
            this.owned = owned;
            // Borrowed pointers (owned false) get no cleaner, so their native object outlives this
            // wrapper.
            if (owned) {
                AttachmentMidvideoSubtitleEffectInfo.CustomCleanupWrapper cleanupWrapper = new AttachmentMidvideoSubtitleEffectInfo.CustomCleanupWrapper(nativePointer, owned);
                this.cleanupWrapper = cleanupWrapper;
                AttachmentMidvideoSubtitleEffectInfoModuleJNI.registerCleaner(this, cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public String getNodeName() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 193538);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Passing this alongside nativePointer keeps the wrapper reachable during the call, so its
        // cleaner cannot free the pointer mid-call.
        return AttachmentMidvideoSubtitleEffectInfoModuleJNI.AttachmentMidvideoSubtitleEffectInfo_getNodeName(this.nativePointer, this);
    }

    /**
     * Static, so it holds only the pointer and flag, not the wrapper, and the wrapper can still
     * become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 193531).a) {
                long nativePointer = this.pointer;
                if (nativePointer != 0) {
                    // owned is cleared before the delete and pointer is zeroed after it, so a
                    // second run skips both steps.
                    if (this.owned) {
                        this.owned = false;
                        AttachmentMidvideoSubtitleEffectInfo.deleteNative(nativePointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (patchRedirect == null || !PatchProxy.a(pointer, owned, this, patchRedirect, false, 193530).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    public static void deleteNative(long nativePointer) {
        if (patchRedirect == null || !PatchProxy.a(nativePointer, null, patchRedirect, true, 193533).a) {
            AttachmentMidvideoSubtitleEffectInfoModuleJNI.delete_AttachmentMidvideoSubtitleEffectInfo(nativePointer);
        }
    }

    public AttachmentMidvideoSubtitleEffectInfo() {
        // The native call yields pointer p; this(p, true) stores p and registers its cleaner.
        this(AttachmentMidvideoSubtitleEffectInfoModuleJNI.new_AttachmentMidvideoSubtitleEffectInfo__SWIG_3(), true);
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 193564);
        }
    }
}
