/*
 * Wraps one native sticker info object. The no-argument constructor allocates through
 * AdapterParamModuleJNI.new_StickerInfo and owns the result, while the two-argument constructor
 * adopts a given pointer. Only owned instances get a CustomCleanupWrapper, registered through
 * setupCleanup, and its run frees the native object through deleteNative at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StickerInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;
    protected transient boolean ownsNative;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262447).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        // deleteNative is static and takes the raw address, so freeing needs
                        // nothing from the outer object.
                        StickerInfo.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean owner) {
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, owner, this, changeQuickRedirect, false, 262446).a) {
                this.owned = owner;
                this.nativePtr = nativePtr;
            }
        }
    }

    public static void deleteNative(long nativePtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, null, changeQuickRedirect, true, 262499).a) {
            AdapterParamModuleJNI.delete_StickerInfo(nativePtr);
        }
    }

    public StickerInfo() {
        this(AdapterParamModuleJNI.new_StickerInfo(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262494).a) {
        }
    }

    /**
     * When memoryOwn is false, cleanupWrapper stays null and nothing in this class frees the
     * pointer; the caller keeps that responsibility.
     */
    public StickerInfo(long pointer, boolean memoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, memoryOwn, this, changeQuickRedirect, false, 262519).a) {
            this.ownsNative = memoryOwn;
            this.nativePtr = pointer;
            if (this.ownsNative) {
                this.cleanupWrapper = new CustomCleanupWrapper(pointer, this.ownsNative);
                AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
