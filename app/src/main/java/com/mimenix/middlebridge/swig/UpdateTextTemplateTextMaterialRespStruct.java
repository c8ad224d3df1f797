/*
 * Wraps the native response struct for the text-template material update, offering only creation
 * and freeing, with no field accessors. The base class receives the upcast pointer, and this class
 * keeps the raw one. An owned instance registers a static CustomCleanupWrapper with a Cleaner so
 * the native struct is freed when the object becomes unreachable. delete() runs that wrapper
 * early, so the struct is still released only once. Methods first offer the call to the
 * changeQuickRedirect hook and return early when it reports handling it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextTemplateTextMaterialRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    private transient CustomCleanupWrapper cleanupWrap;

    public UpdateTextTemplateTextMaterialRespStruct(long cPtr, boolean cMemOwn) {
        super(UpdateTextTemplateTextMaterialModuleJNI.UpdateTextTemplateTextMaterialRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 273906).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemOwn;
        // Only owned memory gets a Cleaner; a borrowed pointer is left for its owner to free.
        if (cMemOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
            UpdateTextTemplateTextMaterialModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Static, so the Cleaner's action holds no reference to the response object and cannot keep it
     * reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsPointer;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
            if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 273903).a) {
                return;
            }
            this.ownsPointer = ownsPointer;
            this.pointer = pointer;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273904).a) {
                return;
            }
            // The first call on an owned pointer clears ownsPointer, frees the struct and zeroes
            // the pointer; any later call, from delete() or the Cleaner, finds 0 and skips.
            if (this.pointer != 0) {
                if (this.ownsPointer) {
                    this.ownsPointer = false;
                    UpdateTextTemplateTextMaterialRespStruct.deleteInner(this.pointer);
                }
                this.pointer = 0L;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273909).a) {
            return;
        }
        UpdateTextTemplateTextMaterialModuleJNI.delete_UpdateTextTemplateTextMaterialRespStruct(cPtr);
    }

    /**
     * Always takes ownership, so a Cleaner is registered.
     */
    public UpdateTextTemplateTextMaterialRespStruct(long cPtr) {
        this(cPtr, true);
        // Hotfix hook only; the delegated constructor has already done the work.
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 273908).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftRespStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273907).a) {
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

    public UpdateTextTemplateTextMaterialRespStruct() {
        // Allocates a new native response struct through JNI and owns it.
        this(UpdateTextTemplateTextMaterialModuleJNI.new_UpdateTextTemplateTextMaterialRespStruct(), true);
        // Hotfix hook only; the delegated constructor has already done the work.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273911).a) {
        }
    }
}
