/*
 * Wraps a native processed video image response in a RespStruct subclass. An owning wrapper
 * registers a static CustomCleanupWrapper with a Cleaner. That Runnable is shared by delete() and
 * garbage collection, and it frees the native struct at most once. A borrowed pointer gets no
 * wrapper and is never freed here. Each method body runs only when patchRedirect is null or the
 * returned flag a is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetProcessedVideoImageRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Null for borrowed pointers, which this class never frees.
     */
    private transient GetProcessedVideoImageRespStruct.CustomCleanupWrapper cleanupWrapper;
    /**
     * Original, non-upcast address; it stays 0 if the guard skipped the constructor body and is
     * reset to 0 by delete().
     */
    private transient long nativeHandle;
    private transient boolean ownsNativeMemory;

    public GetProcessedVideoImageRespStruct(long pointer, boolean ownsMemory) {
        // The base class receives the upcast address, and the original pointer is kept below for
        // the native delete.
        super(GetProcessedVideoImageModuleJNI.GetProcessedVideoImageRespStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
        if (patchRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 218492).a) {
            this.nativeHandle = pointer;
            this.ownsNativeMemory = ownsMemory;
            // Example: the no-argument constructor passes true, so a Cleaner is set up; (p, false)
            // leaves p entirely to its owner.
            if (ownsMemory) {
                GetProcessedVideoImageRespStruct.CustomCleanupWrapper customCleanupWrapper = new GetProcessedVideoImageRespStruct.CustomCleanupWrapper(pointer, ownsMemory);
                this.cleanupWrapper = customCleanupWrapper;
                // Because the static Runnable keeps no reference to this object, the object can
                // still become unreachable and trigger the free.
                GetProcessedVideoImageModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218493).a) {
            // A zero handle means the struct is already released, so only the base class delete
            // runs.
            if (this.nativeHandle != 0) {
                if (this.ownsNativeMemory) {
                    GetProcessedVideoImageRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Using the shared wrapper zeroes its pointer, so the still-registered
                        // Cleaner later finds nothing to free.
                        customCleanupWrapper.run();
                    }
                    this.ownsNativeMemory = false;
                }
                this.nativeHandle = 0L;
            }
            // Called on every guarded call, repeated ones included.
            super.delete();
        }
    }

    public static void deleteNativeStruct(long pointer) {
        // Performs no checks; run() is what ensures a single call per pointer.
        if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 218496).a) {
            GetProcessedVideoImageModuleJNI.delete_GetProcessedVideoImageRespStruct(pointer);
        }
    }

    // Frees the native struct at most once, whether run by delete() or by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (patchRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 218489).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            long pointer;
            // Worked case: p with ownsMemory true is freed and pointer becomes 0; a later run sees
            // 0 and returns, and with ownsMemory false the pointer is only zeroed.
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218490).a) && (pointer = this.pointer) != 0) {
                if (this.ownsMemory) {
                    // Cleared before the native call, so a throw there cannot lead to a second
                    // free later.
                    this.ownsMemory = false;
                    GetProcessedVideoImageRespStruct.deleteNativeStruct(pointer);
                }
                this.pointer = 0L;
            }
        }
    }

    public GetProcessedVideoImageRespStruct() {
        // Allocates a new native response struct and takes ownership of it; if the library failed
        // to load, this throws UnsatisfiedLinkError.
        this(GetProcessedVideoImageModuleJNI.new_GetProcessedVideoImageRespStruct(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218498).a) {
        }
    }
}
