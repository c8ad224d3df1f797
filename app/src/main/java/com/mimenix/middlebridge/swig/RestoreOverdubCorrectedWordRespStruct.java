/*
 * Holds a raw pointer to a native response object and decides when that memory is freed: either by
 * an explicit delete() or by the cleaner registered at construction, whichever runs first. The
 * two-argument constructor gives DraftRespStruct the upcast pointer and keeps the derived pointer
 * here. When this object owns the memory, the constructor registers a CustomCleanupWrapper that
 * carries its own copy of pointer and ownership, and delete() runs that same wrapper. Every method
 * first offers its call to the static changeQuickRedirect hook and skips its own body when
 * PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RestoreOverdubCorrectedWordRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient RestoreOverdubCorrectedWordRespStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    /**
     * Static, so it holds no reference to the outer object. If it did, the owner could never
     * become unreachable for the cleaner. It keeps its own pointer and flag so it can still free
     * memory after the owner is collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, memOwn, this, redirect, false, 248156).a) {
                this.swigCMemOwn = memOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 248157).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0L) {
                    // Ownership is cleared before the native delete. A second run, such as the
                    // cleaner firing after delete() already ran the wrapper, then finds the
                    // pointer zeroed and frees nothing twice.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        RestoreOverdubCorrectedWordRespStruct.deleteInner(cPtr);
                    }

                    this.swigCPtr = 0L;
                }

            }
        }
    }

    public RestoreOverdubCorrectedWordRespStruct() {
        // Allocates a new native object and passes true, so the two-argument constructor registers
        // a cleanup wrapper for it.
        this(RestoreOverdubCorrectedWordModuleJNI.new_RestoreOverdubCorrectedWordRespStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 248165);
        }

    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 248162).a) {
            RestoreOverdubCorrectedWordModuleJNI.delete_RestoreOverdubCorrectedWordRespStruct(cPtr);
        }
    }

    public RestoreOverdubCorrectedWordRespStruct(long cPtr, boolean memOwn) {
        // The native upcast turns the derived pointer into the one the base class stores. This
        // class keeps the unconverted pointer in swigCPtr.
        super(RestoreOverdubCorrectedWordModuleJNI.RestoreOverdubCorrectedWordRespStruct_SWIGSmartPtrUpcast(cPtr), memOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, memOwn, this, redirect, false, 248159).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = memOwn;
            // Only owning instances get a wrapper and cleaner. With memOwn false, cleanupWrap
            // stays null and nothing in this class frees the native object.
            if (memOwn) {
                RestoreOverdubCorrectedWordModuleJNI.registerCleaner(this, this.cleanupWrap = new RestoreOverdubCorrectedWordRespStruct.CustomCleanupWrapper(cPtr, memOwn));
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 248160).a) {
            if (this.swigCPtr != 0L) {
                // Freeing goes through the shared wrapper so its own flag and pointer are cleared
                // too. The cleaner's later run then does nothing.
                if (this.swigCMemOwnDerived) {
                    RestoreOverdubCorrectedWordRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
                    if (wrapper != null) {
                        wrapper.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            // Reached on every unhooked call, even when swigCPtr was already 0 and this level
            // freed nothing.
            super.delete();
        }
    }
}
