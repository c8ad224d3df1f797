/*
 * Wraps a native response struct for the copy-custom-matting-result call; its one field, a boolean
 * result, is reachable through natives declared elsewhere in the document. The RespStruct base
 * receives the smart-pointer-upcast pointer, and this class keeps the original. An owning wrapper
 * registers a CustomCleanupWrapper through createCleaner. That runnable frees the native struct
 * once, whether delete or the cleaner reaches it first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CopyCustomMattingResultRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Original response pointer, zeroed by delete; the base holds the upcast pointer separately.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Holds only the pointer and flag, so registering it as a cleaner does not pin the wrapper in
     * memory.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204583).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    // The flag drops before deleteInner, so whichever of delete and the cleaner
                    // runs second skips the free.
                    this.swigCMemOwn = false;
                    CopyCustomMattingResultRespStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 204582).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204587).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            // Non-owning wrappers only forget the pointer; owning ones free through the runnable
            // so the cleaner cannot repeat the free.
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        // Reached on every path past the redirect check, including when swigCPtr was already 0.
        super.delete();
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 204589).a) {
            return;
        }
        CopyCustomMattingResultModuleJNI.delete_CopyCustomMattingResultRespStruct(cPtr);
    }

    public CopyCustomMattingResultRespStruct(long cPtr, boolean cMemOwn) {
        super(CopyCustomMattingResultModuleJNI.CopyCustomMattingResultRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        CustomCleanupWrapper customCleanupWrapper;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 204585).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemOwn;
        // Only owned pointers get a cleaner; for example, a wrapper built with false around
        // pointer p leaves p for its owner to free.
        if (cMemOwn) {
            customCleanupWrapper = new CustomCleanupWrapper(cPtr, true);
            CopyCustomMattingResultModuleJNI.createCleaner(this, customCleanupWrapper);
        } else {
            customCleanupWrapper = null;
        }
        this.cleanupWrap = customCleanupWrapper;
    }

    public CopyCustomMattingResultRespStruct() {
        // Allocates a new native response and takes ownership of it.
        this(CopyCustomMattingResultModuleJNI.new_CopyCustomMattingResultRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204591).a) {
        }
    }
}
