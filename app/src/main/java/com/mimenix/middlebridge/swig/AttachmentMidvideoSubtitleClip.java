/*
 * Wraps a native object so Java can read its node name and have the object freed automatically.
 * The constructor keeps the raw pointer, gives Node an upcast pointer, and, when it owns the
 * pointer, registers a CustomCleanupWrapper so that deleteNative runs once the wrapper becomes
 * unreachable. The no-argument constructor creates a new native object and takes ownership of it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMidvideoSubtitleClip extends Node {
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean owned;
    private transient AttachmentMidvideoSubtitleClip.CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;

    /**
     * Java requires the super call first, so Node gets the upcast pointer even when the guard
     * skips the body and leaves nativePointer at 0.
     */
    public AttachmentMidvideoSubtitleClip(long nativePointer, boolean owned) {
        super(AttachmentMidvideoSubtitleClipModuleJNI.AttachmentMidvideoSubtitleClip_SWIGSmartPtrUpcast(nativePointer), owned);
        if (patchRedirect == null || !PatchProxy.a(nativePointer, owned, this, patchRedirect, false, 193501).a) {
            this.nativePointer = nativePointer;
            this.owned = owned;
            // Only owning wrappers free native memory; a borrowed pointer gets no cleaner, so
            // dropping the wrapper leaves the native object alive.
            if (owned) {
                AttachmentMidvideoSubtitleClip.CustomCleanupWrapper cleanupWrapper = new AttachmentMidvideoSubtitleClip.CustomCleanupWrapper(nativePointer, owned);
                this.cleanupWrapper = cleanupWrapper;
                AttachmentMidvideoSubtitleClipModuleJNI.registerCleaner(this, cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public String getNodeName() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 193508);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Uses this class's own pointer, not the upcast one handed to Node.
        return AttachmentMidvideoSubtitleClipModuleJNI.AttachmentMidvideoSubtitleClip_getNodeName(this.nativePointer, this);
    }

    /**
     * As a static nested class it holds no reference to the clip, so the clip can become
     * unreachable and let the cleaner fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 193500).a) {
                long nativePointer = this.pointer;
                if (nativePointer != 0) {
                    if (this.owned) {
                        // owned is cleared before deletion and pointer is zeroed after it, so any
                        // repeated run does nothing and the object is deleted at most once.
                        this.owned = false;
                        AttachmentMidvideoSubtitleClip.deleteNative(nativePointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (patchRedirect == null || !PatchProxy.a(pointer, owned, this, patchRedirect, false, 193499).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    public static void deleteNative(long nativePointer) {
        if (patchRedirect == null || !PatchProxy.a(nativePointer, null, patchRedirect, true, 193505).a) {
            AttachmentMidvideoSubtitleClipModuleJNI.delete_AttachmentMidvideoSubtitleClip(nativePointer);
        }
    }

    public AttachmentMidvideoSubtitleClip() {
        // For example, the native call returns pointer p and the two-argument constructor runs
        // with (p, true), so the cleaner later frees p.
        this(AttachmentMidvideoSubtitleClipModuleJNI.new_AttachmentMidvideoSubtitleClip__SWIG_3(), true);
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 193519);
        }
    }
}
