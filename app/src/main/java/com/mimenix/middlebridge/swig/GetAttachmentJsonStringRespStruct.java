/*
 * Java handle for the native JSON-string response struct. It may own native memory, freed once by
 * delete() or by a CustomCleanupWrapper registered with GetAttachmentJsonStringModuleJNI when the
 * object is built as owner. The wrapper holds its own pointer and flag and zeroes the pointer
 * after freeing, so a later call from either path does nothing. Method bodies are skipped whenever
 * an installed patchRedirect's PatchProxy result has its a flag set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAttachmentJsonStringRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePointer;
    private transient boolean ownsNativeMemory;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * The raw pointer is kept for deletion and the upcast pointer goes to the base class. A
     * non-owner gets no wrapper, so this class never frees its memory.
     */
    public GetAttachmentJsonStringRespStruct(long nativePointer, boolean cMemoryOwn) {
        super(GetAttachmentJsonStringModuleJNI.GetAttachmentJsonStringRespStruct_SWIGSmartPtrUpcast(nativePointer), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(nativePointer, cMemoryOwn, this, patchRedirect, false, 214621).a) {
            this.nativePointer = nativePointer;
            this.ownsNativeMemory = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(nativePointer, cMemoryOwn);
                GetAttachmentJsonStringModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 214624).a) {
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
        if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 214626).a) {
            GetAttachmentJsonStringModuleJNI.delete_GetAttachmentJsonStringRespStruct(pointer);
        }
    }

    public GetAttachmentJsonStringRespStruct() {
        this(GetAttachmentJsonStringModuleJNI.new_GetAttachmentJsonStringRespStruct(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 214628).a) {
        }
    }

    /**
     * Static so the Runnable refers only to the pointer and not the struct; a reference to the
     * struct would keep it reachable and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper
    implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePointer;

        public CustomCleanupWrapper(long pointer, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(pointer, cMemoryOwn, this, patchRedirect, false, 214618).a) {
                this.ownsMemory = cMemoryOwn;
                this.nativePointer = pointer;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 214619).a) {
                if (this.nativePointer != 0L) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        GetAttachmentJsonStringRespStruct.deleteNativeStruct(this.nativePointer);
                    }
                    this.nativePointer = 0L;
                }
            }
        }
    }
}
