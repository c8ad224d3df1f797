/*
 * Wraps a native GenerateAiTextTemplatePackage response object, which Java owns or borrows. The
 * constructor keeps the raw pointer, passes RespStruct the upcast base pointer, and registers a
 * CustomCleanupWrapper with the module cleaner only when it owns the memory. delete() and the
 * cleaner both free through that runnable, and it zeroes its pointer after the first free, so the
 * native object is deleted at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GenerateAiTextTemplatePackageRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;

    private transient boolean swigCMemOwn;

    private transient long swigCPtr;

    /**
     * Deletes with no ownership check; CustomCleanupWrapper.run() checks and clears ownership
     * before it calls here.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 213432).a) {
            return;
        }
        GenerateAiTextTemplatePackageModuleJNI.delete_GenerateAiTextTemplatePackageRespStruct(cPtr);
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        // If a redirect handles the call, nothing is freed and super.delete() is not reached.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213430).a) {
            return;
        }
        // A zero pointer means this wrapper was already deleted, so only super.delete() runs.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    // This shares the cleaner's runnable, so its pointer becomes 0 and the
                    // cleaner's later run frees nothing.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public GenerateAiTextTemplatePackageRespStruct(long cPtr, boolean cMemoryOwn) {
        // RespStruct is constructed with the upcast base pointer; swigCPtr below keeps the
        // unconverted cPtr.
        super(GenerateAiTextTemplatePackageModuleJNI.GenerateAiTextTemplatePackageRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213428).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // A borrowed pointer gets no cleaner, so Java never frees it.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            GenerateAiTextTemplatePackageModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    // Frees the native object once, if this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        /**
         * Stores only the pointer and the flag, not the outer wrapper, so the cleaner holding it
         * does not keep the wrapper reachable.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213425).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213426).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    // The flag is cleared before deleting and the pointer zeroed after, so a
                    // second run does nothing.
                    this.swigCMemOwn = false;
                    GenerateAiTextTemplatePackageRespStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public GenerateAiTextTemplatePackageRespStruct() {
        // New native objects are created as owned, so a cleaner is always set up for them.
        this(GenerateAiTextTemplatePackageModuleJNI.new_GenerateAiTextTemplatePackageRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213435).a) {
        }
    }
}
