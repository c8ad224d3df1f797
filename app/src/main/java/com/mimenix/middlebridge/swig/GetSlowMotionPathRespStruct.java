/*
 * Wraps a native slow-motion path response struct so Java can allocate it, hand it to native code
 * through its base class, and free it. The no-argument constructor allocates through the module
 * and owns the result. The two-argument form adopts a pointer and registers a cleanup runnable
 * only when it owns the memory. delete() reuses that runnable, and the runnable zeroes its pointer
 * after freeing, so the struct is released by whichever path runs first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetSlowMotionPathRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePointer;
    private transient boolean memOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    public GetSlowMotionPathRespStruct(long pointer, boolean ownsMemory) {
        // The base class gets the native upcast of the pointer. The conversion and the base
        // constructor run before any patch check can return early.
        super(GetSlowMotionPathModuleJNI.GetSlowMotionPathRespStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
        // A loaded hotfix patch may take over the call and skip the original body.
        if (!(patchRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 219672).a)) {
            return;
        }
        this.nativePointer = pointer;
        this.memOwn = ownsMemory;
        if (ownsMemory) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
            this.cleanupWrapper = customCleanupWrapper;
            GetSlowMotionPathModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        // An unowned response gets no runnable, so neither delete() nor garbage collection frees
        // memory that belongs elsewhere.
        this.cleanupWrapper = null;
    }

    /**
     * The class is static nested so the cleaner's action never keeps the response reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean memOwn;
        public transient long nativePointer;

        @Override
        public final void run() {
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 219670).a) && this.nativePointer != 0) {
                if (this.memOwn) {
                    // The flag is cleared first, so the runnable, shared by delete() and the
                    // cleaner, frees the struct at most once.
                    this.memOwn = false;
                    GetSlowMotionPathRespStruct.deleteNative(this.nativePointer);
                }
                this.nativePointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (patchRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 219669).a) {
                this.memOwn = ownsMemory;
                this.nativePointer = pointer;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect != null) {
            if (PatchProxy.a(this, patchRedirect, false, 219675).a) {
                return;
            }
        }
        if (this.nativePointer != 0) {
            if (this.memOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.memOwn = false;
            }
            this.nativePointer = 0;
        }
        super.delete();
    }

    public static void deleteNative(long pointer) {
        if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 219678).a) {
            GetSlowMotionPathModuleJNI.delete_GetSlowMotionPathRespStruct(pointer);
        }
    }

    public GetSlowMotionPathRespStruct() {
        // Allocates a fresh native struct and passes true, so this wrapper owns the struct and
        // frees it.
        this(GetSlowMotionPathModuleJNI.new_GetSlowMotionPathRespStruct(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 219680).a) {
        }
    }
}
