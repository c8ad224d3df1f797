/*
 * Wraps a natively allocated response struct for exporting the current matting frame. Construction
 * either allocates a new struct that Java owns through the JNI module, or adopts an existing
 * address. Owned addresses get a cleanup wrapper registered with the cleaner. delete() frees the
 * struct through that wrapper and zeroes the address, so a later cleaner run does nothing because
 * the wrapper's own address is already 0. Each method first checks the static patchRedirect hook
 * and skips its normal body when the hook's result reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExportCurrentMattingFrameRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * True while Java must free the native struct; delete() clears it once the wrapper has run.
     */
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Original native address given to the constructor; delete() resets it to 0.
     */
    private transient long swigPointer;

    /**
     * Takes ownership of the newly allocated struct, so the pointer constructor registers a
     * cleaner for it.
     */
    public ExportCurrentMattingFrameRespStruct() {
        this(ExportCurrentMattingFrameModuleJNI.new_ExportCurrentMattingFrameRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 211607).a) {
        }
    }

    /**
     * Releases the native response struct; the wrapper's run() reaches it only after clearing its
     * ownership flag.
     */
    public static void deleteStruct(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 211605).a) {
            ExportCurrentMattingFrameModuleJNI.delete_ExportCurrentMattingFrameRespStruct(pointer);
        }
    }

    /**
     * Goes through the wrapper instead of calling deleteStruct directly, so the wrapper's address
     * is zeroed as well and the cleaner cannot free it again. For non-owned memory, only the
     * address is cleared before RespStruct's delete() runs.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211603).a) {
            if (this.swigPointer != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.swigPointer = 0;
            }
            super.delete();
        }
    }

    public ExportCurrentMattingFrameRespStruct(long pointer, boolean ownsMemory) {
        // RespStruct gets the pointer from the upcast native call; this class keeps the address it
        // was passed.
        super(ExportCurrentMattingFrameModuleJNI.ExportCurrentMattingFrameRespStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 211600).a) {
            this.swigPointer = pointer;
            this.cMemOwn = ownsMemory;
            if (ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
                this.cleanupWrapper = customCleanupWrapper;
                // The wrapper holds no reference to this object, so registering it still lets the
                // object become unreachable.
                ExportCurrentMattingFrameModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Static, so the cleanup action carries no hidden reference to the object it cleans up after.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean cMemOwn;
        public transient long swigPointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211598).a) {
                long pointer = this.swigPointer;
                if (pointer != 0) {
                    // Checked and cleared before deleteStruct, so one wrapper frees an owned
                    // address at most once.
                    if (this.cMemOwn) {
                        this.cMemOwn = false;
                        ExportCurrentMattingFrameRespStruct.deleteStruct(pointer);
                    }
                    this.swigPointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 211597).a) {
                this.cMemOwn = ownsMemory;
                this.swigPointer = pointer;
            }
        }
    }
}
