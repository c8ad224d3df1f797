/*
 * Wraps one native frame-time response struct and frees it at most once. When an instance owns its
 * struct, it registers a CustomCleanupWrapper holding copies of the address and ownership flag.
 * delete() and collection both call that wrapper's run(), which frees the struct and zeroes the
 * copied address, so whichever comes second does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GenerateFrameTimeRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Non-null only for instances constructed as owners.
     */
    private transient GenerateFrameTimeRespStruct.CustomCleanupWrapper cleanupWrapper;
    /**
     * The address as created, not the base-type address given to RespStruct.
     */
    private transient long nativePtr;
    private transient boolean ownsMemory;

    // Frees the native object at most once, either from delete() or from the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213498).a) {
                // run() checks the wrapper's own copies, because the cleaner has no reference to
                // the outer object.
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        GenerateFrameTimeRespStruct.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213497).a) {
                this.ownsMemory = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }
    }

    /**
     * Allocates a new native response struct and owns it, so a cleaner is registered for it.
     */
    public GenerateFrameTimeRespStruct() {
        this(GenerateFrameTimeModuleJNI.new_GenerateFrameTimeRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213507).a) {
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213503).a) {
            // Example: after the first delete() frees the struct, nativePtr is 0, so a repeat call
            // skips straight to super.delete().
            if (this.nativePtr != 0) {
                if (this.ownsMemory) {
                    // Going through the wrapper also zeroes its address, so the registered cleaner
                    // cannot free the struct again.
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.ownsMemory = false;
                }
                this.nativePtr = 0;
            }
            // Runs on every unpatched call, whether or not anything was freed here.
            super.delete();
        }
    }

    /**
     * Static, so the wrapper can call it with only the raw address.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 213505).a) {
            GenerateFrameTimeModuleJNI.delete_GenerateFrameTimeRespStruct(cPtr);
        }
    }

    public GenerateFrameTimeRespStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast address goes to the base class; this class keeps the original address for
        // deleteNative.
        super(GenerateFrameTimeModuleJNI.GenerateFrameTimeRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213500).a) {
            this.nativePtr = cPtr;
            this.ownsMemory = cMemoryOwn;
            if (cMemoryOwn) {
                // Copies are passed instead of this object so it can become unreachable and let
                // the cleaner run.
                GenerateFrameTimeRespStruct.CustomCleanupWrapper customCleanupWrapper = new GenerateFrameTimeRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GenerateFrameTimeModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
