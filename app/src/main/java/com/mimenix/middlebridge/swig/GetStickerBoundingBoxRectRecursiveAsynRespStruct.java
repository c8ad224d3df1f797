/*
 * Wraps a native response struct so its memory is released exactly once. An owned pointer gets a
 * CustomCleanupWrapper registered as a Cleaner, and delete() runs that same wrapper, so explicit
 * release and release after garbage collection share one idempotent path. The superclass is built
 * from the upcast base pointer, while this class keeps the original pointer for freeing through
 * deleteNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetStickerBoundingBoxRectRecursiveAsynRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Original native address; delete() and the wrapper both zero it after freeing.
     */
    private transient long nativePtr;
    private transient boolean memOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Holds only the pointer and flag, never the struct itself, so the struct can still become
     * unreachable and let the Cleaner run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean memOwn;
        public transient long nativePtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 219856).a) {
                this.memOwn = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 219857).a) {
                return;
            }
            long ptr = this.nativePtr;
            if (ptr != 0) {
                // The flag is cleared before the free, so a second call, whether from delete() or
                // from the Cleaner, finds memOwn false and frees nothing.
                if (this.memOwn) {
                    this.memOwn = false;
                    deleteNative(ptr);
                }
                this.nativePtr = 0;
            }
        }
    }

    public GetStickerBoundingBoxRectRecursiveAsynRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast pointer; cPtr itself is kept below for deleteNative.
        super(GetStickerBoundingBoxRectRecursiveAsynModuleJNI.GetStickerBoundingBoxRectRecursiveAsynRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 219859).a) {
            this.nativePtr = cPtr;
            this.memOwn = cMemoryOwn;
            // A cleaner is registered only for owned memory; with cMemoryOwn false the native
            // struct is left for its owner to free.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetStickerBoundingBoxRectRecursiveAsynModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 219861).a) {
            return;
        }
        if (this.nativePtr != 0) {
            if (this.memOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.memOwn = false;
            }
            this.nativePtr = 0;
        }
        super.delete();
    }

    /**
     * Frees cPtr unconditionally, so it must be reached only through the ownership checks in
     * run().
     */
    public static void deleteNative(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 219863).a) {
            GetStickerBoundingBoxRectRecursiveAsynModuleJNI.delete_GetStickerBoundingBoxRectRecursiveAsynRespStruct(cPtr);
        }
    }

    public GetStickerBoundingBoxRectRecursiveAsynRespStruct() {
        // Allocates a native response struct and owns it, which registers a cleaner in the
        // constructor above.
        this(GetStickerBoundingBoxRectRecursiveAsynModuleJNI.new_GetStickerBoundingBoxRectRecursiveAsynRespStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 219866).a) {
            return;
        }
    }
}
