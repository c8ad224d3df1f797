/*
 * Wraps a native response object for the draft update callback and exposes its edit result. The
 * native lifetime is handled as in the other wrappers: the base class gets an upcast address and
 * this class keeps the raw one. A cleanup runnable is registered only when the object is owned.
 * Explicit delete and the Cleaner share that runnable, which frees the native object at most once.
 * getEditResult reads through this object's raw address, so it should be called before delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftUpdateCallbackRespStruct extends RespStruct {

    public static ChangeQuickRedirect changeQuickRedirect;

    private transient long swigCPtr;

    private transient boolean swigCMemOwnDerived;

    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Reads the edit result through the native getter using this object's raw address. A zero
     * result becomes null, and any other address is wrapped in a new EditResult with the ownership
     * flag true, so each call builds a separate wrapper.
     */
    public EditResult getEditResult() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 209614);
            if (proxy.a) {
                return (EditResult) proxy.b;
            }
        }
        // Passing this along with the address keeps this wrapper reachable for the length of the
        // native call.
        long editResultPtr = DraftUpdateCallbackStructModuleJNI.DraftUpdateCallbackRespStruct_editResult_get(this.swigCPtr, this);
        // Zero means there is no native edit result, so callers must handle null.
        if (editResultPtr == 0) {
            return null;
        }
        return new EditResult(editResultPtr, true);
    }

    // Frees the native object at most once, and only while this side owns it.
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean swigCMemOwn;

        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 209611).a) {
                if (this.swigCPtr != 0) {
                    // Freed only while owned; the flag is cleared first so that a repeated run
                    // does nothing.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        DraftUpdateCallbackRespStruct.deleteInner(this.swigCPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209610).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 209616).a) {
            if (this.swigCPtr != 0) {
                // Trace: for an owned object, run frees and zeroes the runnable's address, and a
                // later Cleaner run finds 0 and returns.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper wrapper = this.cleanupWrap;
                    if (wrapper != null) {
                        wrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                // Reset even when nothing was freed, so a later getEditResult reads with address
                // 0.
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 209618).a) {
            DraftUpdateCallbackStructModuleJNI.delete_DraftUpdateCallbackRespStruct(cPtr);
        }
    }

    public DraftUpdateCallbackRespStruct() {
        // Allocates a new native response and owns it.
        this(DraftUpdateCallbackStructModuleJNI.new_DraftUpdateCallbackRespStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 209620);
        }
    }

    public DraftUpdateCallbackRespStruct(long cPtr) {
        // Ownership is passed as true, so the given address will be freed by this wrapper.
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 209617);
        }
    }

    public DraftUpdateCallbackRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base constructor receives the upcast address, while the raw one is kept below for
        // the derived delete and getter.
        super(DraftUpdateCallbackStructModuleJNI.DraftUpdateCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209613).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                // The runnable refers only to the address and the flag, which lets the Cleaner run
                // once this object is unreachable.
                DraftUpdateCallbackStructModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
