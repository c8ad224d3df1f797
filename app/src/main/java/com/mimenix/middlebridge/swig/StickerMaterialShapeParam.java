/*
 * Wraps a native shape record as an ActionParam and ties its release to an explicit delete() call
 * or to garbage collection. The constructor stores the raw pointer and gives ActionParam the
 * upcast pointer. When it owns the memory, it also registers a CustomCleanupWrapper with a
 * Cleaner. delete() and the cleaner both funnel into the wrapper's run(), which zeroes its pointer
 * so the native record is destroyed at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StickerMaterialShapeParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigPtr;

    /**
     * Static nested class, so it holds no reference to the outer wrapper and cannot keep it
     * reachable. It keeps its own copy of the pointer and ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsPointer;
        public transient long swigPtr;

        public CustomCleanupWrapper(long swigPtr, boolean ownsPointer) {
            if (changeQuickRedirect == null || !PatchProxy.a(swigPtr, ownsPointer, this, changeQuickRedirect, false, 262648).a) {
                this.ownsPointer = ownsPointer;
                this.swigPtr = swigPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262649).a) {
                // Example with pointer p, owned: the first run() calls destroy(p), clears
                // ownership and zeroes the pointer. A later run() from the cleaner finds 0 and
                // returns.
                if (this.swigPtr != 0) {
                    if (this.ownsPointer) {
                        this.ownsPointer = false;
                        StickerMaterialShapeParam.destroy(this.swigPtr);
                    }
                    this.swigPtr = 0;
                }
            }
        }
    }

    public static void destroy(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 262655).a) {
            StickerMaterialShapeParamModuleJNI.delete_StickerMaterialShapeParam(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262660).a) {
            if (this.swigPtr != 0) {
                // Only an owning wrapper releases native memory; a borrowed one just forgets its
                // pointer. super.delete() runs in both cases.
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

    public StickerMaterialShapeParam() {
        this(StickerMaterialShapeParamModuleJNI.new_StickerMaterialShapeParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262663).a) {
        }
    }

    public StickerMaterialShapeParam(long cPtr, boolean cMemoryOwn) {
        super(StickerMaterialShapeParamModuleJNI.StickerMaterialShapeParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 262650).a) {
            this.swigPtr = cPtr;
            if (cMemoryOwn) {
                StickerMaterialShapeParamModuleJNI.setupCleanup(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
