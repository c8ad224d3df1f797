/*
 * Wraps a native combine-segment response and manages when its native memory is freed. The
 * constructor passes the smart-pointer upcast to DraftRespStruct, keeps the original pointer here
 * and, when owning, registers a CustomCleanupWrapper with the Cleaner. delete() and the Cleaner
 * both free the native object through that wrapper, which zeroes its pointer after its first run
 * so deleteInner is called no more than once. Most methods first check changeQuickRedirect and
 * return early when the patch proxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CombineSegmentRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Derived native pointer; the base class keeps the upcast form.
     */
    private transient long swigCPtr;
    /**
     * Ownership recorded at construction; delete() clears it after freeing.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Null for non-owning instances, so their delete() frees nothing in this class.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    // Frees the owned native object once, from delete() or when the owner is collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cptr, boolean own) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(cptr, own, this, redirect, false, 203326).a) {
                return;
            }
            this.swigCMemOwn = own;
            this.swigCPtr = cptr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 203327).a) {
                return;
            }
            long cptr = this.swigCPtr;
            if (cptr != 0) {
                if (this.swigCMemOwn) {
                    // Cleared before the native delete, so a run from delete() followed by one
                    // from the Cleaner cannot free twice.
                    this.swigCMemOwn = false;
                    CombineSegmentRespStruct.deleteInner(cptr);
                }
                this.swigCPtr = 0L;
            }
        }
    }

    public CombineSegmentRespStruct(long cptr, boolean own) {
        // Base and derived parts may hold different pointers; the base receives the smart-pointer
        // upcast.
        super(CombineSegmentModuleJNI.CombineSegmentRespStruct_SWIGSmartPtrUpcast(cptr), own);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cptr, own, this, redirect, false, 203329).a) {
            return;
        }
        this.swigCPtr = cptr;
        this.swigCMemOwnDerived = own;
        if (own) {
            // Only owning instances get a Cleaner action; the static wrapper captures the pointer
            // and flag but not this, so the owner can still become unreachable.
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cptr, own);
            this.cleanupWrap = customCleanupWrapper;
            CombineSegmentModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Frees the native response without touching any wrapper state.
     */
    public static void deleteInner(long cptr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cptr, null, redirect, true, 203332).a) {
            return;
        }
        CombineSegmentModuleJNI.delete_CombineSegmentRespStruct(cptr);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 203330).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    public CombineSegmentRespStruct() {
        // Allocates a new native response and takes ownership of it.
        this(CombineSegmentModuleJNI.new_CombineSegmentRespStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 203335).a) {
            return;
        }
    }
}
