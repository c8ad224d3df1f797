/*
 * Wraps a native add-sticker response, passing the upcast of its pointer to the DraftRespStruct
 * base, and exposes only construction and release. When it owns the memory, a CustomCleanupWrapper
 * registered with a Cleaner frees it if delete() is never called. delete() runs the same wrapper,
 * so the native object is freed once, by whichever route comes first. Each method first lets
 * PatchProxy claim the call and skips its own body if it does.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddStickerRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Derived-type pointer; the base class keeps the upcast one. delete() resets it to 0.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * With ownership false, cleanupWrap stays null, so neither delete() nor a Cleaner frees the
     * native object from this layer.
     */
    public AddStickerRespStruct(long cPtr, boolean cMemoryOwn) {
        super(AddStickerModuleJNI.AddStickerRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = AddStickerRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186377).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                // The Cleaner gets the wrapper, which has no reference back to this object, so
                // this object can still become unreachable and trigger cleanup.
                AddStickerModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AddStickerRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186378).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Allocates a new native response and owns it.
     */
    public AddStickerRespStruct() {
        this(AddStickerModuleJNI.new_AddStickerRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AddStickerRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186384).a) {
            return;
        }
    }

    /**
     * Within this class only the wrapper calls it, passing just the pointer.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AddStickerRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 186381).a) {
            AddStickerModuleJNI.delete_AddStickerRespStruct(cPtr);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186374).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186375).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Clearing the flag before the native delete, and the pointer after it, means
                    // whichever of delete() and the Cleaner runs second sees 0 and returns.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AddStickerRespStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }
}
