/*
 * Wraps the native request of the batch text-template action as a DraftReqStruct. It keeps its own
 * native address and ownership flag next to those of the superclass. An owning instance registers
 * a cleanup runnable so the native request is freed by delete() or by the Cleaner, whichever comes
 * first. getParams and setParams reach the nested parameter block through that native address.
 * swigSetCMemOwn keeps this class, its runnable and the superclass in agreement about who frees
 * the memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BatchApplyTextTemplateReqStruct extends DraftReqStruct {

    public static ChangeQuickRedirect changeQuickRedirect;

    public transient volatile Object robustFieldMap;

    /**
     * Native address of this object as a batch request, kept apart from the upcast base address
     * held by the superclass.
     */
    private transient long swigCPtr;

    /**
     * Ownership of the batch-request memory at this level; swigSetCMemOwn and delete() update it.
     */
    private transient boolean swigCMemOwnDerived;

    public BatchApplyTextTemplateReqStruct(long address, boolean ownsMemory) {
        // The superclass is built from the upcast base address with the same ownership flag.
        super(BatchApplyTextTemplateModuleJNI.BatchApplyTextTemplateReqStruct_SWIGSmartPtrUpcast(address), ownsMemory);
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(address, ownsMemory, this, changeQuickRedirect, false, 198046).a) {
                return;
            }
        }
        this.swigCPtr = address;
        this.swigCMemOwnDerived = ownsMemory;
        if (ownsMemory) {
            // Only owning instances get a cleanup runnable; non-owning ones leave cleanupWrap
            // null, so getCPtr falls back to swigCPtr.
            BatchApplyTextTemplateModuleJNI.createCleaner(this, this.cleanupWrap = new BatchApplyTextTemplateReqStruct.CustomCleanupWrapper(address, ownsMemory));
            return;
        }
        this.cleanupWrap = null;
    }

    public BatchApplyTextTemplateReqStruct(long address) {
        // A wrapper built from an address alone takes ownership of it and registers a cleaner.
        this(address, true);
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(address, this, changeQuickRedirect, false, 198049).a) {
                return;
            }
        }
    }

    /**
     * Static, so the runnable keeps no reference to the request and the Cleaner can still fire
     * when the request becomes unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;

        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long objAddr, boolean ownsMemory) {
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(objAddr, ownsMemory, this, changeQuickRedirect, false, 198043).a) {
                    return;
                }
            }
            this.swigCMemOwn = ownsMemory;
            this.swigCPtr = objAddr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 198044).a) {
                    return;
                }
            }
            long address = this.swigCPtr;
            if (address != 0L) {
                if (this.swigCMemOwn) {
                    // The flag is cleared first, so whichever of delete() and the Cleaner runs
                    // second does not free the same address again.
                    this.swigCMemOwn = false;
                    BatchApplyTextTemplateReqStruct.deleteInner(address);
                }
                this.swigCPtr = 0L;
            }
        }
    }

    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Returns the runnable's address when one exists, because it becomes 0 once the native request
     * is freed; a null struct gives 0.
     */
    public static long getCPtr(BatchApplyTextTemplateReqStruct struct) {
        long pointer;
        if (struct == null) {
            pointer = 0L;
        } else {
            CustomCleanupWrapper wrapper = struct.cleanupWrap;
            if (wrapper != null) {
                pointer = wrapper.swigCPtr;
            } else {
                pointer = struct.swigCPtr;
            }
        }
        return pointer;
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 198048).a) {
                return;
            }
        }
        long address = this.swigCPtr;
        if (address != 0L) {
            // The runnable frees memory only if its own flag is set, and swigSetCMemOwn keeps that
            // flag equal to swigCMemOwnDerived.
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper wrapper = this.cleanupWrap;
                if (wrapper != null) {
                    wrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        // The superclass then clears its own base state.
        super.delete();
    }

    public static void deleteInner(long objAddr) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(objAddr, null, changeQuickRedirect, true, 198050).a) {
                return;
            }
        }
        BatchApplyTextTemplateModuleJNI.delete_BatchApplyTextTemplateReqStruct(objAddr);
    }

    public BatchApplyTextTemplateReqStruct() {
        this(BatchApplyTextTemplateModuleJNI.new_BatchApplyTextTemplateReqStruct(), true);
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 198052).a) {
                return;
            }
        }
    }

    public BatchApplyTextTemplateParam getParams() {
        if (changeQuickRedirect != null) {
            ChangeQuickRedirect changeQuickRedirect = BatchApplyTextTemplateReqStruct.changeQuickRedirect;
            PatchProxyResult patchResult = PatchProxy.a(this, changeQuickRedirect, false, 198047);
            if (patchResult.a) {
                return (BatchApplyTextTemplateParam) patchResult.b;
            }
        }
        // Reads through swigCPtr, so after delete() this passes address 0 to native code.
        long paramsAddr = BatchApplyTextTemplateModuleJNI.BatchApplyTextTemplateReqStruct_params_get(this.swigCPtr, this);
        if (paramsAddr == 0L) {
            return null;
        } else {
            // The returned wrapper does not own the block and registers no cleaner, so dropping it
            // never frees native memory.
            return new BatchApplyTextTemplateParam(paramsAddr, false);
        }
    }

    public void setParams(BatchApplyTextTemplateParam param) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(param, this, changeQuickRedirect, false, 198053).a) {
                return;
            }
        }
        // A null param is passed as address 0 together with the null wrapper.
        BatchApplyTextTemplateModuleJNI.BatchApplyTextTemplateReqStruct_params_set(this.swigCPtr, this, BatchApplyTextTemplateParam.getCPtr(param), param);
    }

    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 198045).a) {
                return;
            }
        }
        // Setting false here also turns off deletion in the runnable, so neither delete() nor the
        // Cleaner frees the memory; setting true turns it back on.
        this.swigCMemOwnDerived = ownsMemory;
        CustomCleanupWrapper wrapper = this.cleanupWrap;
        if (wrapper != null) {
            wrapper.swigCMemOwn = ownsMemory;
        }
        // The base class then gets the same ownership value.
        super.swigSetCMemOwn(ownsMemory);
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            ChangeQuickRedirect changeQuickRedirect = BatchApplyTextTemplateReqStruct.changeQuickRedirect;
            PatchProxyResult patchResult = PatchProxy.a(this, changeQuickRedirect, false, 198051);
            if (patchResult.a) {
                return patchResult.h;
            }
        }
        // Uses getCPtr so callers get 0 once the runnable has freed the native request.
        return BatchApplyTextTemplateReqStruct.getCPtr(this);
    }
}
