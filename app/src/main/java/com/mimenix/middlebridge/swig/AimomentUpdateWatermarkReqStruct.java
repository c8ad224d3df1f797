/*
 * Wraps a native watermark-update request struct and tracks whether Java must free it. The
 * two-argument constructor gives the ReqStruct base the upcast address, keeps the raw one, and,
 * when it owns the memory, registers a CustomCleanupWrapper with a Cleaner. delete() and the
 * Cleaner share that wrapper, and its zeroed pointer and cleared flag keep the struct from being
 * freed twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AimomentUpdateWatermarkReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only for an owned struct; getCPtr reads its pointer first, so after cleanup the address
     * reported is 0.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigMemOwn;
    private transient long swigPointer;

    /**
     * Static and holding only the address and flag, never the outer object, which is what lets the
     * outer object become unreachable and the Cleaner fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188628).a) {
                long currentPointer = this.pointer;
                if (currentPointer != 0) {
                    // Ownership is cleared before deleting, so a later run from delete() or the
                    // Cleaner finds nothing to free; the pointer is zeroed even when the struct
                    // was not owned.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        AimomentUpdateWatermarkReqStruct.deleteNative(currentPointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 188627).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }

    public AimomentUpdateWatermarkReqStruct() {
        // Allocates a fresh native request and takes ownership, so it is freed by delete() or by
        // the Cleaner.
        this(AimomentUpdateWatermarkModuleJNI.new_AimomentUpdateWatermarkReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188639).a) {
        }
    }

    /**
     * Returns 0 for a null wrapper, otherwise the cleanup wrapper's pointer when one exists, else
     * swigPointer. For example, an owned struct at 0x1000 whose cleanup has run yields 0, not
     * 0x1000.
     */
    public static long getCPtr(AimomentUpdateWatermarkReqStruct aimomentUpdateWatermarkReqStruct) {
        if (aimomentUpdateWatermarkReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = aimomentUpdateWatermarkReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : aimomentUpdateWatermarkReqStruct.swigPointer;
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 188638);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188634).a) {
            if (this.swigPointer != 0) {
                if (this.swigMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigMemOwn = false;
                }
                this.swigPointer = 0;
            }
            super.delete();
        }
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 188636).a) {
            AimomentUpdateWatermarkModuleJNI.delete_AimomentUpdateWatermarkReqStruct(pointer);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 188629).a) {
            this.swigMemOwn = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    /**
     * The base receives the upcast address while this class keeps cPtr itself. A struct passed in
     * with cMemOwn false gets no wrapper or Cleaner, so this class never frees it.
     */
    public AimomentUpdateWatermarkReqStruct(long cPtr, boolean cMemOwn) {
        super(AimomentUpdateWatermarkModuleJNI.AimomentUpdateWatermarkReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 188630).a) {
            this.swigPointer = cPtr;
            this.swigMemOwn = cMemOwn;
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AimomentUpdateWatermarkModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
