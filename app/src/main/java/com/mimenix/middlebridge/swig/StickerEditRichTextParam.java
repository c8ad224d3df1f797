/*
 * Wraps one native rich-text edit parameter object. The no-argument constructor allocates a native
 * object through AdapterParamModuleJNI and owns it. The two-argument constructor adopts an
 * existing pointer and, only when it owns that pointer, creates a CustomCleanupWrapper and passes
 * it with this object to setupCleanup. getCPtr reads the live address through that wrapper, so
 * once the wrapper has freed the object, callers see 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StickerEditRichTextParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;
    protected transient boolean ownsNative;

    /**
     * As a static nested class it holds only the pointer and ownership flag and has no hidden
     * reference to the outer object, so being held by cleanup code does not keep that object
     * alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            // Repeated calls are harmless: owned is cleared before the delete and nativePtr is
            // zeroed afterward, so a second run finds 0 and returns. With owned false, the pointer
            // is forgotten but not freed.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262426).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        StickerEditRichTextParam.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean owner) {
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, owner, this, changeQuickRedirect, false, 262425).a) {
                this.owned = owner;
                this.nativePtr = nativePtr;
            }
        }
    }

    /**
     * Example: an owned object built on address p returns p until its wrapper runs, then returns
     * 0. A non-owned object has no wrapper and returns its own nativePtr field. A null argument
     * returns 0.
     */
    public static long getCPtr(StickerEditRichTextParam obj) {
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : obj.nativePtr;
    }

    public static void deleteNative(long nativePtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, null, changeQuickRedirect, true, 262431).a) {
            AdapterParamModuleJNI.delete_StickerEditRichTextParam(nativePtr);
        }
    }

    public StickerEditRichTextParam() {
        this(AdapterParamModuleJNI.new_StickerEditRichTextParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262445).a) {
        }
    }

    public StickerEditRichTextParam(long pointer, boolean memoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, memoryOwn, this, changeQuickRedirect, false, 262427).a) {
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
