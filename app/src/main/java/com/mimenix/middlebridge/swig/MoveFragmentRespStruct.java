/*
 * Java handle for a native move-fragment response struct, built the same way as the request
 * struct. The constructor stores the raw pointer, and an owning instance registers a
 * CustomCleanupWrapper through MoveFragmentModuleJNI.registerCleaner. delete() or the cleaner,
 * whichever comes first, frees the native struct through deleteInner; the other then finds the
 * pointer zeroed. Each method returns early when the changeQuickRedirect hook is set and the
 * PatchProxy result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MoveFragmentRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient MoveFragmentRespStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    public MoveFragmentRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class keeps the upcast pointer; this class keeps the raw one, which reaches
        // deleteInner through the wrapper.
        super(MoveFragmentModuleJNI.MoveFragmentRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = MoveFragmentRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235224).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // Non-owning handles get no wrapper, so the native struct they point at is never freed
        // from here.
        if (cMemoryOwn) {
            MoveFragmentModuleJNI.registerCleaner(this,
                    cleanupWrap = new MoveFragmentRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = MoveFragmentRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235232).a) {
            return;
        }
        // A zero pointer means this handle was already deleted, so only the base class is called.
        if (swigCPtr != 0L) {
            if (swigCMemOwnDerived) {
                MoveFragmentRespStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
                if (cleanupWrap != null) {
                    // Going through the wrapper rather than calling deleteInner directly keeps a
                    // single place where the ownership flag is cleared, so the cleaner's later run
                    // is a no-op.
                    cleanupWrap.run();
                }
                swigCMemOwnDerived = false;
            }
            swigCPtr = 0L;
        }
        // Called even when nothing was freed here, so the base class can release its own handle.
        super.delete();
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = MoveFragmentRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 235228).a) {
            return;
        }
        MoveFragmentModuleJNI.delete_MoveFragmentRespStruct(cPtr);
    }

    public MoveFragmentRespStruct() {
        // Allocates and owns a fresh native struct.
        this(MoveFragmentModuleJNI.new_MoveFragmentRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = MoveFragmentRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235233).a) {
            return;
        }
    }

    /**
     * Holds no reference to the outer instance, which lets that instance become unreachable and
     * trigger the cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwnDerived;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = MoveFragmentRespStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235222).a) {
                return;
            }
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = MoveFragmentRespStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235223).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            // A zero pointer means the struct was already freed, so run() does nothing.
            if (cPtr != 0L) {
                if (swigCMemOwnDerived) {
                    swigCMemOwnDerived = false;
                    MoveFragmentRespStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }
}
