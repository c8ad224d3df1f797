/*
 * Wraps one native response struct for the asynchronous frame request, extending RespStruct. Its
 * memory is freed by either an explicit delete or garbage collection, whichever happens first,
 * through one shared cleanup task that frees at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoFramesAsyncRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient GetVideoFramesAsyncRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwn;
    private transient long nativePointer;

    public GetVideoFramesAsyncRespStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast pointer goes to RespStruct first; this class keeps the raw pointer for its
        // own delete.
        super(GetVideoFramesAsyncModuleJNI.GetVideoFramesAsyncRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 221021).a) {
            return;
        }
        this.nativePointer = cPtr;
        this.memOwn = cMemoryOwn;
        if (cMemoryOwn) {
            // Registered only when owning: the Cleaner frees the struct if delete is never called.
            this.cleanupWrapper = new GetVideoFramesAsyncRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            GetVideoFramesAsyncModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Carries only the pointer and an ownership flag, not the wrapper, so the wrapper can still
     * become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long nativePointer;
        protected transient boolean owns;

        public CustomCleanupWrapper(long pointer, boolean owns) {
            if (patchRedirect != null && PatchProxy.a(pointer, owns, this, patchRedirect, false, 221009).a) {
                return;
            }
            this.owns = owns;
            this.nativePointer = pointer;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 221010).a) {
                return;
            }
            long pointer = this.nativePointer;
            if (pointer != 0) {
                // Clearing owns first makes a second run harmless: for a pointer P, the first run
                // frees P and sets the pointer to 0, and the next sees 0 and does nothing.
                if (this.owns) {
                    this.owns = false;
                    GetVideoFramesAsyncRespStruct.deleteStruct(pointer);
                }
                this.nativePointer = 0;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 221030).a) {
            return;
        }
        if (this.nativePointer != 0) {
            // Runs the same task the Cleaner holds, so the struct is freed now and the later
            // Cleaner run is a no-op.
            if (this.memOwn) {
                GetVideoFramesAsyncRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.memOwn = false;
            }
            this.nativePointer = 0;
        }
        super.delete();
    }

    public static void deleteStruct(long cPtr) {
        if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 221016).a) {
            return;
        }
        GetVideoFramesAsyncModuleJNI.delete_GetVideoFramesAsyncRespStruct(cPtr);
    }

    /**
     * Allocates a fresh native struct and owns it, so a cleanup task is registered.
     */
    public GetVideoFramesAsyncRespStruct() {
        this(GetVideoFramesAsyncModuleJNI.new_GetVideoFramesAsyncRespStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 221034).a) {
            return;
        }
    }
}
