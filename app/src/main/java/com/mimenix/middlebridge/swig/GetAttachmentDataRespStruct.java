/*
 * Java handle for a native attachment-data response struct that may own its native memory. When
 * built as owner, it frees that memory at most once, either through delete() or through the
 * CustomCleanupWrapper handed to GetAttachmentDataModuleJNI.registerCleaner. Both paths end in the
 * wrapper's run(), which zeroes its pointer after the first free, so whichever runs second finds
 * nothing to release. Each body runs only when patchRedirect is null or the PatchProxy result's a
 * flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAttachmentDataRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePointer;
    private transient boolean ownsNativeMemory;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * The base class gets the pointer returned by the SWIGSmartPtrUpcast native, while this class
     * keeps the raw pointer for its own deletion. With cMemoryOwn false no wrapper is made, so
     * this class frees nothing.
     */
    public GetAttachmentDataRespStruct(long nativePointer, boolean cMemoryOwn) {
        super(GetAttachmentDataModuleJNI.GetAttachmentDataRespStruct_SWIGSmartPtrUpcast(nativePointer), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(nativePointer, cMemoryOwn, this, patchRedirect, false, 214569).a) {
            this.nativePointer = nativePointer;
            this.ownsNativeMemory = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(nativePointer, cMemoryOwn);
                GetAttachmentDataModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 214570).a) {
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
        if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 214573).a) {
            GetAttachmentDataModuleJNI.delete_GetAttachmentDataRespStruct(pointer);
        }
    }

    public GetAttachmentDataRespStruct() {
        this(GetAttachmentDataModuleJNI.new_GetAttachmentDataRespStruct(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 214575).a) {
        }
    }

    /**
     * Static, so the Runnable holds no reference to the struct it cleans and cannot keep that
     * struct reachable.
     */
    private static final class CustomCleanupWrapper
    implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePointer;

        public CustomCleanupWrapper(long pointer, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(pointer, cMemoryOwn, this, patchRedirect, false, 214566).a) {
                this.ownsMemory = cMemoryOwn;
                this.nativePointer = pointer;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 214567).a) {
                if (this.nativePointer != 0L) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        GetAttachmentDataRespStruct.deleteNativeStruct(this.nativePointer);
                    }
                    this.nativePointer = 0L;
                }
            }
        }
    }
}
