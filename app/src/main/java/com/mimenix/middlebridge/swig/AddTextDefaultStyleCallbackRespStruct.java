/*
 * Wraps the native response of the add-text default style callback, derived from RespStruct. It
 * keeps its own pointer and gives an upcast one to the superclass. When it owns the memory, it
 * registers a CustomCleanupWrapper through AddTextDefaultStyleCallbackModuleJNI.register, so
 * either delete() or the Cleaner frees the struct once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTextDefaultStyleCallbackRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * The class is static nested and holds only a pointer and a flag, so the Cleaner's action
     * never refers back to the struct it watches.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186848).a) {
                // Example: when delete() runs this with pointer P and owned true, it frees P and
                // leaves the pointer 0 and the flag false, so the Cleaner's later run does
                // nothing.
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AddTextDefaultStyleCallbackRespStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186847).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Every call ends in super.delete(), even when this part was already zeroed, so repeated calls
     * reach the base class each time.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186852).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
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

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 186854).a) {
            AddTextDefaultStyleCallbackModuleJNI.delete_AddTextDefaultStyleCallbackRespStruct(cPtr);
        }
    }

    public AddTextDefaultStyleCallbackRespStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast happens before this class stores cPtr, and registration happens only when
        // cMemoryOwn is true.
        super(AddTextDefaultStyleCallbackModuleJNI.AddTextDefaultStyleCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186850).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                AddTextDefaultStyleCallbackModuleJNI.register(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public AddTextDefaultStyleCallbackRespStruct() {
        // Allocates a new native response and owns it.
        this(AddTextDefaultStyleCallbackModuleJNI.new_AddTextDefaultStyleCallbackRespStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186856).a) {
        }
    }
}
