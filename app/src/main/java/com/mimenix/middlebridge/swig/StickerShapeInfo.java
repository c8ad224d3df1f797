/*
 * Wraps a native sticker shape record that has no Java base class, unlike the ActionParam
 * wrappers. It is allocated, released and cleaned up through AdapterParamModuleJNI. The
 * constructor records the pointer and ownership flag. For owned memory it also registers a
 * CustomCleanupWrapper with a Cleaner, so the record is released once the Java object is
 * collected. The wrapper's run() destroys an owned pointer once and then zeroes it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StickerShapeInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Ownership flag kept in this class itself, since there is no ActionParam parent to hold it.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigPtr;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsPointer;
        public transient long swigPtr;

        public CustomCleanupWrapper(long swigPtr, boolean ownsPointer) {
            if (changeQuickRedirect == null || !PatchProxy.a(swigPtr, ownsPointer, this, changeQuickRedirect, false, 262693).a) {
                this.ownsPointer = ownsPointer;
                this.swigPtr = swigPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262694).a) {
                // A zero pointer or a borrowed record makes run() leave native memory alone. For
                // an owned record, the flag is cleared before destroy, so a second run cannot free
                // it again.
                if (this.swigPtr != 0) {
                    if (this.ownsPointer) {
                        this.ownsPointer = false;
                        StickerShapeInfo.destroy(this.swigPtr);
                    }
                    this.swigPtr = 0;
                }
            }
        }
    }

    public static void destroy(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 262697).a) {
            AdapterParamModuleJNI.delete_StickerShapeInfo(cPtr);
        }
    }

    public StickerShapeInfo() {
        this(AdapterParamModuleJNI.new_StickerShapeInfo(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262724).a) {
        }
    }

    public StickerShapeInfo(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 262707).a) {
            this.swigPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
