/*
 * Java proxy for one native GetMyAttachmentData response struct that manages when that struct is
 * freed. The constructor stores the raw pointer, hands RespStruct the upcast pointer, and for
 * owned memory registers a CustomCleanupWrapper through GetMyAttachmentDataModuleJNI. delete()
 * runs the same wrapper synchronously, and the wrapper zeroes its pointer after freeing, so a
 * later Cleaner invocation does nothing. Every method first lets a set changeQuickRedirect claim
 * the call through PatchProxy.a.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetMyAttachmentDataRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Derived-struct pointer kept by this class; the base class stores the upcast one separately.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    /**
     * Null for a borrowed pointer; otherwise the one object whose run can call deleteCPointer.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Example: new GetMyAttachmentDataRespStruct(p, true) stores p here, passes upcast(p) to
     * super, and registers a wrapper for p.
     */
    public GetMyAttachmentDataRespStruct(long cPtr, boolean cMemoryOwn) {
        super(GetMyAttachmentDataModuleJNI.GetMyAttachmentDataRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = GetMyAttachmentDataRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn)}, this, changeQuickRedirect, false, 218039).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Ownership decides cleanup: without it no wrapper is made and this level never frees
            // the struct.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetMyAttachmentDataModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * A second call finds swigCPtr at 0 and skips the native free, but super.delete() is reached
     * on every call that is not redirected.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = GetMyAttachmentDataRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 218042).a) {
            // Checks the pointer before ownership, so a deleted proxy does nothing here even if
            // ownership was never cleared.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Freeing via run rather than deleteCPointer zeroes the wrapper's pointer,
                        // which the registered Cleaner also checks.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                // Zeroed whether or not this proxy owned the struct, so later calls treat the
                // proxy as deleted.
                this.swigCPtr = 0L;
            }
            super.delete();
        }
    }

    /**
     * Static, so it does not capture the proxy; a Cleaner action that captured its owner would
     * keep it reachable and never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPointer;
        protected transient boolean ownsMemory;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr), Boolean.valueOf(ownsMemory)}, this, changeQuickRedirect, false, 218036).a) {
                this.ownsMemory = ownsMemory;
                this.cPointer = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 218037).a) {
                // Example: delete() runs this with (p, owned), freeing p and leaving (0, false);
                // the Cleaner's later run reads 0 and stops.
                long cPointer = this.cPointer;
                if (cPointer != 0) {
                    if (this.ownsMemory) {
                        // Cleared before the native delete, so this wrapper can reach
                        // deleteCPointer only once for a given pointer.
                        this.ownsMemory = false;
                        GetMyAttachmentDataRespStruct.deleteCPointer(cPointer);
                    }
                    this.cPointer = 0L;
                }
            }
        }
    }

    /**
     * Destroys the derived response struct through the module binding; the wrapper's run is the
     * caller here.
     */
    public static void deleteCPointer(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = GetMyAttachmentDataRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr)}, null, changeQuickRedirect, true, 218044).a) {
            GetMyAttachmentDataModuleJNI.delete_GetMyAttachmentDataRespStruct(cPtr);
        }
    }

    /**
     * Allocates a new native response and takes ownership, so cleanup is registered right away.
     */
    public GetMyAttachmentDataRespStruct() {
        this(GetMyAttachmentDataModuleJNI.new_GetMyAttachmentDataRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = GetMyAttachmentDataRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 218046).a) {
        }
    }
}
