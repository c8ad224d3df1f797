/*
 * Wraps a native response object so Java code can own and later free it. The constructor takes a
 * raw native pointer and an ownership flag, gives the parent an upcast form of that pointer, and,
 * when it owns the object, builds a CustomCleanupWrapper that it hands to the JNI module's
 * createCleaner together with this object. delete() and the wrapper share the freeing: whichever
 * reaches the pointer first deletes it through deleteInner and zeroes it, so the wrapper's native
 * delete runs at most once. Every method first offers its call to the patch hook in
 * changeQuickRedirect and runs its own body only when no patch claims it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateDigitalHumanTemplateDurationRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the pointer and the flag that actually free the native object; it stays null when this
     * instance does not own it.
     */
    private transient UpdateDigitalHumanTemplateDurationRespStruct.CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    /**
     * As a static nested class it holds no reference to the outer object, only its own copy of the
     * pointer and ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269909).a) {
                long swigCPtr2 = this.swigCPtr;
                if (swigCPtr2 != 0) {
                    // The flag is cleared before the native delete, so a second run from delete()
                    // or the cleaner finds nothing to free.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateDigitalHumanTemplateDurationRespStruct.deleteInner(swigCPtr2);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr2, boolean swigCMemOwn2) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr2, swigCMemOwn2, this, changeQuickRedirect, false, 269908).a) {
                this.swigCMemOwn = swigCMemOwn2;
                this.swigCPtr = swigCPtr2;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftRespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanTemplateDurationRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269913).a) {
            if (this.swigCPtr != 0) {
                // Only an owning instance frees native memory; a borrowed pointer is just
                // forgotten below.
                if (this.swigCMemOwnDerived) {
                    UpdateDigitalHumanTemplateDurationRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // The parent's delete runs in every case, even when the pointer was already zero, so
            // repeated calls still reach it.
            super.delete();
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanTemplateDurationRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 269915).a) {
            UpdateDigitalHumanTemplateDurationModuleJNI.delete_UpdateDigitalHumanTemplateDurationRespStruct(cPtr);
        }
    }

    public UpdateDigitalHumanTemplateDurationRespStruct() {
        // Allocates a fresh native object and passes true, making this instance responsible for
        // deleting it.
        this(UpdateDigitalHumanTemplateDurationModuleJNI.new_UpdateDigitalHumanTemplateDurationRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanTemplateDurationRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269918).a) {
            // the delegated constructor has already run, so there is nothing left to skip
        }
    }

    public UpdateDigitalHumanTemplateDurationRespStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The parent receives the pointer after the upcast call, while this class keeps the raw
        // pointer for its own delete.
        super(UpdateDigitalHumanTemplateDurationModuleJNI.UpdateDigitalHumanTemplateDurationRespStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanTemplateDurationRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 269911).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            if (swigCMemOwnDerived) {
                UpdateDigitalHumanTemplateDurationModuleJNI.createCleaner(this,
                        this.cleanupWrap = new UpdateDigitalHumanTemplateDurationRespStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
