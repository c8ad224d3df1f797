/*
 * Wraps a native sticker segment record as an ActionParam, mirroring StickerMaterialShapeParam.
 * The constructor keeps the raw pointer and gives ActionParam the upcast pointer. It registers a
 * CustomCleanupWrapper with a Cleaner only when it owns the memory. Explicit delete() and garbage
 * collection both release through the wrapper's run(), which zeroes its pointer so the record is
 * destroyed at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StickerSegParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigPtr;

    /**
     * Kept static so the cleaner's runnable does not reference the StickerSegParam it guards. Such
     * a reference would keep that object reachable, and the cleanup would never be triggered.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsPointer;
        public transient long swigPtr;

        public CustomCleanupWrapper(long swigPtr, boolean ownsPointer) {
            if (changeQuickRedirect == null || !PatchProxy.a(swigPtr, ownsPointer, this, changeQuickRedirect, false, 262668).a) {
                this.ownsPointer = ownsPointer;
                this.swigPtr = swigPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262669).a) {
                if (this.swigPtr != 0) {
                    if (this.ownsPointer) {
                        this.ownsPointer = false;
                        StickerSegParam.destroy(this.swigPtr);
                    }
                    this.swigPtr = 0;
                }
            }
        }
    }

    public static void destroy(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 262674).a) {
            StickerSegParamModuleJNI.delete_StickerSegParam(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262681).a) {
            // Trace with swigPtr p, owned: ownership is cleared, the wrapper destroys p and zeroes
            // itself, swigPtr becomes 0, then super.delete() runs. A repeated delete() skips
            // straight to super.delete().
            if (this.swigPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                }
                this.swigPtr = 0;
            }
            super.delete();
        }
    }

    public StickerSegParam() {
        this(StickerSegParamModuleJNI.new_StickerSegParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262685).a) {
        }
    }

    public StickerSegParam(long cPtr, boolean cMemoryOwn) {
        // The upcast runs before the hook check, so even a redirected construction still hands
        // ActionParam a converted pointer.
        super(StickerSegParamModuleJNI.StickerSegParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 262670).a) {
            this.swigPtr = cPtr;
            if (cMemoryOwn) {
                StickerSegParamModuleJNI.setupCleanup(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
