/*
 * Wraps one native asynchronous bounding-box response struct with the same ownership scheme as the
 * request wrapper. An owning instance registers a CustomCleanupWrapper through the JNI class's
 * registerCleaner. delete() runs that wrapper early and then zeroes its own pointer. Whichever run
 * comes first frees the native struct through deleteNative, and a second run finds the owned flag
 * cleared and only zeroes the pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetStickerBoundingBoxPositionAsyncRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long cPointer;

    public GetStickerBoundingBoxPositionAsyncRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast pointer, while cPointer below keeps cPtr itself.
        super(GetStickerBoundingBoxPositionAsyncModuleJNI.GetStickerBoundingBoxPositionAsyncRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // An installed hotfix patch may take over this call.
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 219732).a) {
            this.cPointer = cPtr;
            this.cMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetStickerBoundingBoxPositionAsyncModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 219733).a) {
            // A zero pointer means delete() already ran, so a repeat call only reaches
            // super.delete().
            if (this.cPointer != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.cPointer = 0;
            }
            super.delete();
        }
    }

    /**
     * Static and holding only a pointer and a flag, so it never references the struct; a reference
     * would stop the Cleaner from ever running it.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 219730).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    // Clearing owned before the native delete makes any later run skip
                    // deleteNative.
                    if (this.owned) {
                        this.owned = false;
                        deleteNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean own) {
            if (quickRedirect != null && PatchProxy.a(ptr, own, this, quickRedirect, false, 219729).a) {
                return;
            }
            this.owned = own;
            this.pointer = ptr;
        }
    }

    /**
     * The one place in this class that calls the native delete_ function, reached from the
     * wrapper's run.
     */
    public static void deleteNative(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 219736).a) {
            GetStickerBoundingBoxPositionAsyncModuleJNI.delete_GetStickerBoundingBoxPositionAsyncRespStruct(cPtr);
        }
    }

    public GetStickerBoundingBoxPositionAsyncRespStruct() {
        // new_ allocates the native struct, and the true flag makes this wrapper its owner, so
        // cleanup is registered.
        this(GetStickerBoundingBoxPositionAsyncModuleJNI.new_GetStickerBoundingBoxPositionAsyncRespStruct(), true);
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 219738);
        }
    }
}
