/*
 * Wraps a native Aimoment add-watermark request as a ReqStruct. The constructor gives the base
 * class an upcast pointer but keeps the original here, and getObjPointer reports that original.
 * Ownership lives in two places, this object and its CustomCleanupWrapper. swigSetCMemOwn keeps
 * both flags in step, and delete runs the wrapper early so the struct is freed at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AimomentAddWatermarkReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;
    private transient boolean ownsMemory;

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 188587);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPointer(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 188584).a) {
            return;
        }
        // After delete, getCPointer returns 0 in both cases. If owned, the wrapper has zeroed its
        // pointer; if unowned, there is no wrapper and nativePointer is now 0.
        if (this.nativePointer != 0) {
            if (this.ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.ownsMemory = false;
            }
            this.nativePointer = 0;
        }
        super.delete();
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean ownsMemory) {
        if (quickRedirect != null && PatchProxy.a(ownsMemory, this, quickRedirect, false, 188581).a) {
            return;
        }
        // The cleaner checks the wrapper's flag, so it must follow this one. After
        // swigSetCMemOwn(false), a collected request is not deleted; after true, it is. With no
        // wrapper (built unowned), setting true changes only this flag and the base's, and neither
        // delete nor a cleaner frees the struct.
        this.ownsMemory = ownsMemory;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsMemory = ownsMemory;
        }
        super.swigSetCMemOwn(ownsMemory);
    }

    /**
     * Static nested and holding only a pointer and a flag, so it never keeps the request
     * reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 188580).a) {
                return;
            }
            // Clearing ownsMemory before the delete and zeroing pointer after it make repeat runs,
            // first from delete and later from the cleaner, do nothing.
            long currentPointer = this.pointer;
            if (currentPointer != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    AimomentAddWatermarkReqStruct.deleteCPointer(currentPointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (quickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, quickRedirect, false, 188579).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.pointer = pointer;
        }
    }

    public static long getCPointer(AimomentAddWatermarkReqStruct aimomentAddWatermarkReqStruct) {
        if (aimomentAddWatermarkReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = aimomentAddWatermarkReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : aimomentAddWatermarkReqStruct.nativePointer;
    }

    public static void deleteCPointer(long cPtr) {
        if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 188586).a) {
            return;
        }
        AimomentAddWatermarkModuleJNI.delete_AimomentAddWatermarkReqStruct(cPtr);
    }

    public AimomentAddWatermarkReqStruct(long cPtr, boolean cMemoryOwn) {
        // Java requires super first, so the upcast runs on cPtr before the patch check.
        super(AimomentAddWatermarkModuleJNI.AimomentAddWatermarkReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 188582).a) {
            return;
        }
        this.nativePointer = cPtr;
        this.ownsMemory = cMemoryOwn;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            AimomentAddWatermarkModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public AimomentAddWatermarkReqStruct() {
        // Allocates a new native request and owns it, so either delete or collection frees it.
        this(AimomentAddWatermarkModuleJNI.new_AimomentAddWatermarkReqStruct(), true);
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 188588);
        }
    }
}
