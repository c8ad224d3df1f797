/*
 * Wraps a native chroma-color response object using the same ownership scheme as the request
 * wrapper, but without params accessors or an ownership setter. Owned instances register a
 * CustomCleanupWrapper with SetChromaColorModuleJNI's cleaner. delete() frees the object early
 * through that wrapper, so the cleaner later finds nothing left to free. The base DraftRespStruct
 * receives the upcast pointer, while this class keeps the original.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetChromaColorRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Whether cleanup exists is decided here: with cMemOwn false, cleanupWrap is null and this
     * class never frees cPtr.
     */
    public SetChromaColorRespStruct(long cPtr, boolean cMemOwn) {
        super(SetChromaColorModuleJNI.SetChromaColorRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 253793).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            if (cMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
                SetChromaColorModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public SetChromaColorRespStruct() {
        // Allocates a new native response and owns it.
        this(SetChromaColorModuleJNI.new_SetChromaColorRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253800).a) {
        }
    }

    @Override
    public synchronized void delete() {
        // Synchronized, so concurrent delete() calls on one instance run one after another. The
        // owned path runs the wrapper first, so its pointer is 0 before any cleaner pass.
        // super.delete() runs whenever this body runs.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 253795).a) {
            CustomCleanupWrapper customCleanupWrapper;
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    customCleanupWrapper = this.cleanupWrap;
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
     * Frees without checks; only the wrapper's run() calls it in this class.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 253797).a) {
            SetChromaColorModuleJNI.delete_SetChromaColorRespStruct(cPtr);
        }
    }

    // Frees the native object at most once, whether run by delete() or by the cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 253791).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Clearing the flag before the free means a repeated run() skips deleteInner.
                    if (this.swigCMemOwnDerived) {
                        this.swigCMemOwnDerived = false;
                        SetChromaColorRespStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 253790).a) {
                this.swigCMemOwnDerived = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
