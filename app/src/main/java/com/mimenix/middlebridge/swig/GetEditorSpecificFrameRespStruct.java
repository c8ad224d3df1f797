/*
 * Java wrapper for a native response struct whose memory is freed once, either by delete() or by a
 * cleaner registered when the wrapper is created as owner. The static nested CustomCleanupWrapper
 * carries only the pointer and an ownership flag, and zeroing both after a free makes later runs
 * do nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetEditorSpecificFrameRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePtr;
    private transient boolean ownsMemory;
    private transient CustomCleanupWrapper cleanup;

    /**
     * Kept static so the cleanup action cannot hold the outer object reachable, which would stop
     * the cleaner from ever running.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsPtr;
        public transient long ptr;

        public CustomCleanupWrapper(long ptr, boolean ownsPtr) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(ptr, ownsPtr, this, changeQuickRedirect, false, 216304).a) {
                return;
            }
            this.ownsPtr = ownsPtr;
            this.ptr = ptr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216305).a) {
                return;
            }
            long ptr = this.ptr;
            // If the pointer is already zero, the struct was freed earlier through delete() or the
            // cleaner, so nothing is released again.
            if (ptr != 0) {
                if (this.ownsPtr) {
                    // Cleared before releasePtr, so the same address cannot be freed twice.
                    this.ownsPtr = false;
                    GetEditorSpecificFrameRespStruct.releasePtr(ptr);
                }
                this.ptr = 0L;
            }
        }
    }

    public GetEditorSpecificFrameRespStruct(long nativePtr, boolean ownsMemory) {
        // The upcast pointer goes to the base class, while nativePtr keeps the value that
        // releasePtr later needs.
        super(GetEditorSpecificFrameModuleJNI.GetEditorSpecificFrameRespStruct_SWIGSmartPtrUpcast(nativePtr), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(nativePtr, ownsMemory, this, changeQuickRedirect, false, 216306).a) {
            return;
        }
        this.nativePtr = nativePtr;
        this.ownsMemory = ownsMemory;
        // A non-owning wrapper gets no cleaner and leaves cleanup null, so freeing the native
        // struct stays with whoever owns it.
        if (ownsMemory) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsMemory);
            this.cleanup = customCleanupWrapper;
            GetEditorSpecificFrameModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanup = null;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216315).a) {
            // The wrapper's run() frees the struct and zeroes its pointer before the flags here
            // are reset. Calling delete() again skips straight to super.delete().
            if (this.nativePtr != 0) {
                if (this.ownsMemory) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanup;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsMemory = false;
                }
                this.nativePtr = 0L;
            }
            super.delete();
        }
    }

    public static void releasePtr(long nativePtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(nativePtr, null, changeQuickRedirect, true, 216308).a) {
            return;
        }
        GetEditorSpecificFrameModuleJNI.delete_GetEditorSpecificFrameRespStruct(nativePtr);
    }

    public GetEditorSpecificFrameRespStruct() {
        // Creates a new native struct owned by this wrapper, so a cleaner is attached.
        this(GetEditorSpecificFrameModuleJNI.new_GetEditorSpecificFrameRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216316).a) {
        }
    }
}
