/*
 * Wraps a native parameter block for the batch text-template action and manages when that native
 * memory is freed. An owning wrapper registers a cleanup runnable with the Cleaner, so the native
 * object is released either by an explicit delete() or after the wrapper becomes unreachable. A
 * shared flag and address in the runnable make sure only the first of those two paths actually
 * frees the memory. A non-owning wrapper never frees anything.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BatchApplyTextTemplateParam extends ActionParam {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Native address of this object as a parameter block, kept apart from the base-class address
     * set through the superclass constructor.
     */
    private transient long swigCPtr;

    public BatchApplyTextTemplateParam(long address, boolean ownsMemory) {
        // The superclass receives the upcast base address, while this class keeps the original
        // address below.
        super(BatchApplyTextTemplateParamModuleJNI.BatchApplyTextTemplateParam_SWIGUpcast(address), ownsMemory, false);
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(address, ownsMemory, this, changeQuickRedirect, false, 198016).a) {
                return;
            }
        }
        this.swigCPtr = address;
        if (ownsMemory) {
            // Only owning wrappers get a cleanup runnable; the Cleaner will run it if delete() is
            // never called.
            BatchApplyTextTemplateParamModuleJNI.createCleaner(this, this.cleanupWrap = new BatchApplyTextTemplateParam.CustomCleanupWrapper(address, ownsMemory));
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * A static nested class holds no reference to the wrapper, which lets the wrapper become
     * unreachable so the Cleaner can fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;

        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long objAddr, boolean ownsMemory) {
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(objAddr, ownsMemory, this, changeQuickRedirect, false, 198014).a) {
                    return;
                }
            }
            this.swigCMemOwn = ownsMemory;
            this.swigCPtr = objAddr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 198015).a) {
                    return;
                }
            }
            long address = this.swigCPtr;
            if (address != 0L) {
                if (this.swigCMemOwn) {
                    // Ownership is cleared before the native delete, so a later run from the other
                    // path (explicit delete or Cleaner) finds nothing to free.
                    this.swigCMemOwn = false;
                    BatchApplyTextTemplateParam.deleteInner(address);
                }
                // Zeroing the address makes getCPtr report 0 from now on, even for a non-owning
                // run.
                this.swigCPtr = 0L;
            }
        }
    }

    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Prefers the runnable's address because it drops to 0 once the native object is freed; for a
     * null param or a non-owning wrapper it falls back to 0 or swigCPtr.
     */
    public static long getCPtr(BatchApplyTextTemplateParam param) {
        long pointer;
        if (param == null) {
            pointer = 0L;
        } else {
            CustomCleanupWrapper wrapper = param.cleanupWrap;
            if (wrapper != null) {
                pointer = wrapper.swigCPtr;
            } else {
                pointer = param.swigCPtr;
            }
        }
        return pointer;
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 198030).a) {
                return;
            }
        }
        long address = this.swigCPtr;
        if (address != 0L) {
            // The swigCMemOwn tested here belongs to the superclass; it is cleared before the
            // runnable runs, and the runnable then frees the memory only if its own flag is still
            // set.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper wrapper = this.cleanupWrap;
                if (wrapper != null) {
                    wrapper.run();
                }
            }
            this.swigCPtr = 0L;
        }
        // The base part is released afterwards through the superclass, which reads its own state.
        super.delete();
    }

    public static void deleteInner(long objAddr) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(objAddr, null, changeQuickRedirect, true, 198021).a) {
                return;
            }
        }
        BatchApplyTextTemplateParamModuleJNI.delete_BatchApplyTextTemplateParam(objAddr);
    }

    public BatchApplyTextTemplateParam() {
        // A new native block is created and owned by this wrapper, so a cleanup runnable is
        // registered for it.
        this(BatchApplyTextTemplateParamModuleJNI.new_BatchApplyTextTemplateParam(), true);
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 198037).a) {
                return;
            }
        }
    }
}
