/*
 * Wraps the native response of the batch text-template action as a DraftRespStruct. It keeps its
 * own native address and ownership flag next to those of the superclass. Ownership works as for
 * the request: an owning instance registers a cleanup runnable. The native response is then freed
 * once, either by delete() or by the Cleaner, after which delete() hands off to the superclass.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BatchApplyTextTemplateRespStruct extends DraftRespStruct {

    public static ChangeQuickRedirect changeQuickRedirect;

    private transient long swigCPtr;

    /**
     * Ownership of the response memory at this level; delete() tests it before running the cleanup
     * runnable.
     */
    private transient boolean swigCMemOwnDerived;

    public BatchApplyTextTemplateRespStruct(long address, boolean ownsMemory) {
        // The superclass receives the upcast base address and the same ownership flag.
        super(BatchApplyTextTemplateModuleJNI.BatchApplyTextTemplateRespStruct_SWIGSmartPtrUpcast(address), ownsMemory);
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(address, ownsMemory, this, changeQuickRedirect, false, 198057).a) {
                return;
            }
        }
        this.swigCPtr = address;
        this.swigCMemOwnDerived = ownsMemory;
        if (ownsMemory) {
            // Only owning instances register a runnable with the Cleaner; non-owning ones keep
            // cleanupWrap null.
            BatchApplyTextTemplateModuleJNI.createCleaner(this, this.cleanupWrap = new BatchApplyTextTemplateRespStruct.CustomCleanupWrapper(address, ownsMemory));
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Static, so it keeps no reference to the response and does not prevent the Cleaner from
     * running.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;

        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long objAddr, boolean ownsMemory) {
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(objAddr, ownsMemory, this, changeQuickRedirect, false, 198054).a) {
                    return;
                }
            }
            this.swigCMemOwn = ownsMemory;
            this.swigCPtr = objAddr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 198055).a) {
                    return;
                }
            }
            long address = this.swigCPtr;
            if (address != 0L) {
                if (this.swigCMemOwn) {
                    // Ownership is dropped before the native delete, so a second run from the
                    // other path frees nothing.
                    this.swigCMemOwn = false;
                    BatchApplyTextTemplateRespStruct.deleteInner(address);
                }
                this.swigCPtr = 0L;
            }
        }
    }

    private transient CustomCleanupWrapper cleanupWrap;

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 198058).a) {
                return;
            }
        }
        long address = this.swigCPtr;
        if (address != 0L) {
            // When this instance does not own the memory, the runnable is skipped and only the
            // address is cleared.
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper wrapper = this.cleanupWrap;
                if (wrapper != null) {
                    wrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        // Base-class cleanup always follows, whether or not this level freed anything.
        super.delete();
    }

    public static void deleteInner(long objAddr) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(objAddr, null, changeQuickRedirect, true, 198060).a) {
                return;
            }
        }
        BatchApplyTextTemplateModuleJNI.delete_BatchApplyTextTemplateRespStruct(objAddr);
    }

    public BatchApplyTextTemplateRespStruct() {
        // Creates a new native response that this wrapper owns, so a cleaner is registered for it.
        this(BatchApplyTextTemplateModuleJNI.new_BatchApplyTextTemplateRespStruct(), true);
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 198063).a) {
                return;
            }
        }
    }
}
