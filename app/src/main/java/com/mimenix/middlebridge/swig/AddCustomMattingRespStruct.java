/*
 * Wraps one native custom-matting response record in the same way as the request wrapper. An
 * owning instance registers a CustomCleanupWrapper with a Cleaner, and the record is freed once,
 * by delete() or after this object is collected, whichever runs first. The address and ownership
 * flag live in this object and are copied into the cleanup wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddCustomMattingRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Native address of this record; zeroed by delete().
     */
    private transient long swigCPtr;
    /**
     * True while this object must free the record.
     */
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Frees the record without checking ownership; only CustomCleanupWrapper.run calls it, after
     * clearing its flag.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AddCustomMattingRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 184670).a) {
            AddCustomMattingModuleJNI.delete_AddCustomMattingRespStruct(cPtr);
        }
    }

    /**
     * Frees only when the pointer is nonzero and owned, then zeroes the pointer, so a second call
     * frees nothing; the base delete() runs in either case.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AddCustomMattingRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184668).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
            return;
        }
    }

    /**
     * Takes ownership of a freshly allocated record and so registers a Cleaner.
     */
    public AddCustomMattingRespStruct() {
        this(AddCustomMattingModuleJNI.new_AddCustomMattingRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AddCustomMattingRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184672).a) {
        }
    }

    /**
     * The base gets the upcast address while this object stores cPtr unchanged.
     */
    public AddCustomMattingRespStruct(long cPtr, boolean own) {
        super(AddCustomMattingModuleJNI.AddCustomMattingRespStruct_SWIGSmartPtrUpcast(cPtr), own);
        ChangeQuickRedirect changeQuickRedirect = AddCustomMattingRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 184665).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = own;
            if (own) {
                // The cleanup wrapper holds copied values, not this object, so this object can
                // still be collected.
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, own);
                AddCustomMattingModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Static so it holds no reference to the outer instance.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        /**
         * Clearing the flag before the native delete makes a repeated call, from delete() or the
         * Cleaner, skip the free.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184663).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AddCustomMattingRespStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 184662).a) {
                this.swigCMemOwn = own;
                this.swigCPtr = cPtr;
            }
        }
    }
}
