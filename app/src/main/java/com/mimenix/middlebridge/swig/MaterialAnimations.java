/*
 * Wraps a native material that carries a list of sticker animations. It layers its own pointer,
 * ownership flag and cleanup object over those of Material. The constructor upcasts the pointer
 * for the base class. When it owns the memory, this class registers its own cleaner, which deletes
 * through MaterialAnimationsModuleJNI. getAnimations and getNodeName read through the original
 * pointer kept here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialAnimations extends Material {
    public static ChangeQuickRedirect animationsQuickRedirect;
    private transient CustomCleanupWrapper animationsCleanupWrapper;
    private transient long animationsHandle;
    private transient boolean animationsOwnsNative;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long handle;

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 230988).a) {
                long ptr = this.handle;
                if (ptr != 0) {
                    // Clearing owned before the delete and zeroing handle afterwards keep repeated
                    // runs from freeing the pointer twice.
                    if (this.owned) {
                        this.owned = false;
                        MaterialAnimations.deleteAnimationsNative(ptr);
                    }
                    this.handle = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean ownsMemory) {
            if (quickRedirect == null || !PatchProxy.a(nativePtr, ownsMemory, this, quickRedirect, false, 230987).a) {
                this.owned = ownsMemory;
                this.handle = nativePtr;
            }
        }
    }

    public MaterialAnimations(long nativePtr, boolean ownsMemory) {
        super(MaterialAnimationsModuleJNI.MaterialAnimations_SWIGSmartPtrUpcast(nativePtr), ownsMemory);
        // This body consults animationsQuickRedirect, which is separate from Material's
        // quickRedirect, so the base and subclass constructor bodies are redirected independently.
        if (animationsQuickRedirect == null || !PatchProxy.a(nativePtr, ownsMemory, this, animationsQuickRedirect, false, 230990).a) {
            this.animationsHandle = nativePtr;
            this.animationsOwnsNative = ownsMemory;
            if (ownsMemory) {
                MaterialAnimationsModuleJNI.registerCleaner(this, this.animationsCleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsMemory));
            } else {
                this.animationsCleanupWrapper = null;
            }
        }
    }

    public static void deleteAnimationsNative(long nativePtr) {
        if (animationsQuickRedirect == null || !PatchProxy.a(nativePtr, null, animationsQuickRedirect, true, 230994).a) {
            MaterialAnimationsModuleJNI.delete_MaterialAnimations(nativePtr);
        }
    }

    public VectorOfStickerAnimation getAnimations() {
        if (animationsQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, animationsQuickRedirect, false, 230998);
            if (result.a) {
                return (VectorOfStickerAnimation) result.b;
            }
        }
        // The vector is wrapped with ownsMemory false, the same convention the structs here use
        // for non-owning wrappers, which register no cleaner.
        return new VectorOfStickerAnimation(MaterialAnimationsModuleJNI.MaterialAnimations_getAnimations(this.animationsHandle, this), false);
    }

    @Override
    public String getNodeName() {
        if (animationsQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, animationsQuickRedirect, false, 230997);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Uses the animations pointer rather than Material's, so the name comes from the
        // animations binding.
        return MaterialAnimationsModuleJNI.MaterialAnimations_getNodeName(this.animationsHandle, this);
    }
}
