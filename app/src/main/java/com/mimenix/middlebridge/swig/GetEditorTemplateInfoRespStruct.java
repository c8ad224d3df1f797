/*
 * Holds a native template-info response struct for Java code and guarantees its memory is released
 * only once, either through delete() or through a cleaner attached to owning instances. The nested
 * CustomCleanupWrapper holds just the pointer and an ownership flag, and it zeroes both after the
 * free so any later run is a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetEditorTemplateInfoRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePtr;
    private transient boolean ownsMemory;
    private transient CustomCleanupWrapper cleanup;

    /**
     * Static, so it cannot keep the outer instance reachable and stop the cleaner from firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsPtr;
        public transient long ptr;

        public CustomCleanupWrapper(long ptr, boolean ownsPtr) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(ptr, ownsPtr, this, changeQuickRedirect, false, 216339).a) {
                return;
            }
            this.ownsPtr = ownsPtr;
            this.ptr = ptr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216340).a) {
                return;
            }
            long ptr = this.ptr;
            // Zero here means the struct was already freed by delete() or by the cleaner, so
            // nothing is released.
            if (ptr != 0) {
                if (this.ownsPtr) {
                    // Reset ahead of the free, so the address is never released a second time.
                    this.ownsPtr = false;
                    GetEditorTemplateInfoRespStruct.releasePtr(ptr);
                }
                this.ptr = 0L;
            }
        }
    }

    public GetEditorTemplateInfoRespStruct(long nativePtr, boolean ownsMemory) {
        // The base class receives the upcast pointer, while nativePtr keeps the raw value needed
        // by releasePtr.
        super(GetEditorTemplateInfoModuleJNI.GetEditorTemplateInfoRespStruct_SWIGSmartPtrUpcast(nativePtr), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(nativePtr, ownsMemory, this, changeQuickRedirect, false, 216342).a) {
            return;
        }
        this.nativePtr = nativePtr;
        this.ownsMemory = ownsMemory;
        // Non-owning instances skip the cleaner and leave cleanup null, so the real owner stays
        // responsible for the struct.
        if (ownsMemory) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsMemory);
            this.cleanup = customCleanupWrapper;
            GetEditorTemplateInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanup = null;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216343).a) {
            // run() frees the struct and clears its own pointer before the flags here are reset. A
            // later delete() only reaches super.delete().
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
        if (changeQuickRedirect != null && PatchProxy.a(nativePtr, null, changeQuickRedirect, true, 216345).a) {
            return;
        }
        GetEditorTemplateInfoModuleJNI.delete_GetEditorTemplateInfoRespStruct(nativePtr);
    }

    public GetEditorTemplateInfoRespStruct() {
        // Allocates a new native struct that this wrapper owns, so a cleaner is attached to it.
        this(GetEditorTemplateInfoModuleJNI.new_GetEditorTemplateInfoRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216347).a) {
        }
    }
}
