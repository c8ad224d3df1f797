/*
 * Wraps one native response struct of the attachment-updated callback module, keeping its raw
 * pointer and whether Java owns it. An owning instance hands a CustomCleanupWrapper that holds
 * only the pointer to a Cleaner. The native struct is then freed either by an explicit delete() or
 * after the Java object is collected. The wrapper zeroes its pointer after freeing, so whichever
 * path runs second does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetMyAttachmentUpdatedCallbackRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only when this instance owns the native memory; null otherwise.
     */
    private transient SetMyAttachmentUpdatedCallbackRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;
    private transient boolean ownsMemory;

    public static void deleteStruct(long nativePointer) {
        if (patchRedirect != null && PatchProxy.a(nativePointer, null, patchRedirect, true, 256219).a) {
            return;
        }
        SetMyAttachmentUpdatedCallbackModuleJNI.delete_SetMyAttachmentUpdatedCallbackRespStruct(nativePointer);
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 256217).a) {
            return;
        }
        // A second delete() finds the pointer already zero and goes straight to super.delete().
        if (this.nativePointer != 0) {
            if (this.ownsMemory) {
                SetMyAttachmentUpdatedCallbackRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
                if (wrapper != null) {
                    // Frees the struct and zeroes the wrapper's pointer, so a later Cleaner run
                    // finds nothing to free.
                    wrapper.run();
                }
                this.ownsMemory = false;
            }
            this.nativePointer = 0L;
        }
        super.delete();
    }

    public SetMyAttachmentUpdatedCallbackRespStruct(long nativePointer, boolean ownsMemory) {
        // The base class gets the value the native upcast returns for this pointer, while this
        // class keeps the original pointer for freeing.
        super(SetMyAttachmentUpdatedCallbackModuleJNI.SetMyAttachmentUpdatedCallbackRespStruct_SWIGSmartPtrUpcast(nativePointer), ownsMemory);
        if (patchRedirect != null && PatchProxy.a(nativePointer, ownsMemory, this, patchRedirect, false, 256214).a) {
            return;
        }
        this.nativePointer = nativePointer;
        this.ownsMemory = ownsMemory;
        if (ownsMemory) {
            SetMyAttachmentUpdatedCallbackModuleJNI.registerCleaner(this, this.cleanupWrapper = new SetMyAttachmentUpdatedCallbackRespStruct.CustomCleanupWrapper(nativePointer, ownsMemory));
        } else {
            this.cleanupWrapper = null;
        }
    }

    public SetMyAttachmentUpdatedCallbackRespStruct() {
        // Allocates a fresh native struct and claims ownership, which registers the cleaner.
        this(SetMyAttachmentUpdatedCallbackModuleJNI.new_SetMyAttachmentUpdatedCallbackRespStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 256221).a) {
        }
    }

    /**
     * Static, so it holds no reference to the outer struct; such a reference would keep the struct
     * reachable and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 256212).a) {
                return;
            }
            long pointer = this.nativePointer;
            if (pointer != 0) {
                if (this.ownsMemory) {
                    // Cleared before freeing, so a repeat run never frees the same pointer twice.
                    this.ownsMemory = false;
                    SetMyAttachmentUpdatedCallbackRespStruct.deleteStruct(pointer);
                }
                this.nativePointer = 0L;
            }
        }

        public CustomCleanupWrapper(long nativePointer, boolean ownsMemory) {
            if (patchRedirect != null && PatchProxy.a(nativePointer, ownsMemory, this, patchRedirect, false, 256211).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.nativePointer = nativePointer;
        }
    }
}
