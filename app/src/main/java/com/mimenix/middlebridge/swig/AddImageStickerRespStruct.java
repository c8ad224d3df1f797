/*
 * Java handle for a native image-sticker response object, with the same ownership scheme as the
 * request handle. An owned instance registers a CustomCleanupWrapper at construction. delete()
 * runs that wrapper early, and the wrapper zeroes its pointer so a later run is a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddImageStickerRespStruct extends DraftRespStruct {
    /**
     * Derived-type pointer; the base class holds the upcast value instead.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean memoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 185263).a) {
                this.swigCMemOwn = memoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            long cPtr;
            // Frees only when both the pointer is nonzero and ownership is set. The pointer is
            // cleared either way, so repeated runs do nothing.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185264).a) && (cPtr = this.swigCPtr) != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    AddImageStickerRespStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185267).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    // The derived flag decides whether the wrapper runs at all. The wrapper's own
                    // flag then guards the actual free.
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Static, so the wrapper can free by raw pointer without holding an instance.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 185270).a) {
            AddImageStickerModuleJNI.delete_AddImageStickerRespStruct(cPtr);
        }
    }

    /**
     * Stays null for non-owning instances, so delete() then frees nothing natively.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public AddImageStickerRespStruct() {
        // Allocates a fresh native response and takes ownership of it.
        this(AddImageStickerModuleJNI.new_AddImageStickerRespStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185273).a) {
        }
    }

    public AddImageStickerRespStruct(long cPtr, boolean memoryOwn) {
        // The upcast happens before any field is set, because the super call must come first.
        super(AddImageStickerModuleJNI.AddImageStickerRespStruct_SWIGSmartPtrUpcast(cPtr), memoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 185266).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = memoryOwn;
            if (memoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, memoryOwn);
                AddImageStickerModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
