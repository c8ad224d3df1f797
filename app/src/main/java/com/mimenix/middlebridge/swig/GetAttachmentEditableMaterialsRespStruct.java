/*
 * Java handle for the native editable-materials response struct. It frees the native memory once,
 * either explicitly through delete() or, if that never happens, through a CustomCleanupWrapper
 * registered when the object is built as owner. The wrapper keeps its own copy of the pointer and
 * ownership flag and zeroes them on first use. That makes the explicit and the cleaner-driven
 * release safe to meet in either order.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAttachmentEditableMaterialsRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePointer;
    private transient boolean ownsNativeMemory;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * The base class receives the SWIGSmartPtrUpcast result and this class keeps the raw pointer.
     * For a non-owner no wrapper or cleaner is set up.
     */
    public GetAttachmentEditableMaterialsRespStruct(long nativePointer, boolean cMemoryOwn) {
        super(GetAttachmentEditableMaterialsModuleJNI.GetAttachmentEditableMaterialsRespStruct_SWIGSmartPtrUpcast(nativePointer), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(nativePointer, cMemoryOwn, this, patchRedirect, false, 214596).a) {
            this.nativePointer = nativePointer;
            this.ownsNativeMemory = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(nativePointer, cMemoryOwn);
                GetAttachmentEditableMaterialsModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 214599).a) {
            if (this.nativePointer != 0L) {
                if (this.ownsNativeMemory) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.ownsNativeMemory = false;
                }
                this.nativePointer = 0L;
            }
            super.delete();
        }
    }

    public static void deleteNativeStruct(long pointer) {
        if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 214601).a) {
            GetAttachmentEditableMaterialsModuleJNI.delete_GetAttachmentEditableMaterialsRespStruct(pointer);
        }
    }

    public GetAttachmentEditableMaterialsRespStruct() {
        this(GetAttachmentEditableMaterialsModuleJNI.new_GetAttachmentEditableMaterialsRespStruct(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 214603).a) {
        }
    }

    private static final class CustomCleanupWrapper
    implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePointer;

        public CustomCleanupWrapper(long pointer, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(pointer, cMemoryOwn, this, patchRedirect, false, 214593).a) {
                this.ownsMemory = cMemoryOwn;
                this.nativePointer = pointer;
            }
        }

        /**
         * ownsMemory is cleared before the native delete, and the pointer is zeroed afterwards. A
         * second run(), from delete() or the Cleaner, therefore finds pointer 0 and does nothing.
         */
        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 214594).a) {
                if (this.nativePointer != 0L) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        GetAttachmentEditableMaterialsRespStruct.deleteNativeStruct(this.nativePointer);
                    }
                    this.nativePointer = 0L;
                }
            }
        }
    }
}
