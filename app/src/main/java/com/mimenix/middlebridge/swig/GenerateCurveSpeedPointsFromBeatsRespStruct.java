/*
 * Wraps one native curve-speed response struct and frees it at most once. An owning instance
 * creates a CustomCleanupWrapper with copies of its address and ownership flag and registers it
 * with the cleaner. Release then comes from delete() or from collection, and both run the
 * wrapper's run(). That method zeroes the copied address after freeing, so a later call finds
 * nothing to do.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GenerateCurveSpeedPointsFromBeatsRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Non-null only when the instance was constructed as owner of its native struct.
     */
    private transient GenerateCurveSpeedPointsFromBeatsRespStruct.CustomCleanupWrapper cleanupWrapper;
    /**
     * Keeps the address as created, not the base-type address passed to RespStruct.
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
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213471).a) {
                // A zero address means the struct was already released or never owned, so run()
                // returns without calling native code.
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        GenerateCurveSpeedPointsFromBeatsRespStruct.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213470).a) {
                this.ownsMemory = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }
    }

    /**
     * Creates a new native response struct and takes ownership, so a cleaner is always registered
     * for it.
     */
    public GenerateCurveSpeedPointsFromBeatsRespStruct() {
        this(GenerateCurveSpeedPointsFromBeatsModuleJNI.new_GenerateCurveSpeedPointsFromBeatsRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213480).a) {
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213474).a) {
            // Example: calling delete() twice on an owning instance frees the struct on the first
            // call; on the second call nativePtr is 0, so only super.delete() runs.
            if (this.nativePtr != 0) {
                if (this.ownsMemory) {
                    // Freeing goes through the wrapper so that the wrapper's address is zeroed
                    // too, which stops the cleaner from deleting the same struct again.
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.ownsMemory = false;
                }
                this.nativePtr = 0;
            }
            // Reached on every unpatched call, even when nothing was owned or the struct is
            // already gone.
            super.delete();
        }
    }

    /**
     * Static, so the cleaner's static nested wrapper can call it holding only the raw address.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 213477).a) {
            GenerateCurveSpeedPointsFromBeatsModuleJNI.delete_GenerateCurveSpeedPointsFromBeatsRespStruct(cPtr);
        }
    }

    public GenerateCurveSpeedPointsFromBeatsRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast address; the original address is stored below for
        // deleteNative.
        super(GenerateCurveSpeedPointsFromBeatsModuleJNI.GenerateCurveSpeedPointsFromBeatsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213473).a) {
            this.nativePtr = cPtr;
            this.ownsMemory = cMemoryOwn;
            if (cMemoryOwn) {
                // Passing copies rather than this object lets this object become unreachable, so
                // the cleaner can run.
                GenerateCurveSpeedPointsFromBeatsRespStruct.CustomCleanupWrapper customCleanupWrapper = new GenerateCurveSpeedPointsFromBeatsRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GenerateCurveSpeedPointsFromBeatsModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
