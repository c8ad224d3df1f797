/*
 * Wraps a native GetAICreateAttachmentData response struct and manages its lifetime. An owning
 * instance builds a CustomCleanupWrapper and registers it with a Cleaner in the constructor.
 * delete runs that wrapper directly, and the wrapper's zeroed pointer keeps the struct from being
 * freed twice. freeNative is the single point that invokes the native delete for this type.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAICreateAttachmentDataRespStruct extends RespStruct {

    public static ChangeQuickRedirect quickRedirect;
    /**
     * Set while the native struct belongs to this object; delete clears it.
     */
    private transient boolean swigCMemOwn;
    /**
     * Stores cPtr as given rather than the upcast address used by the base class; 0 after delete.
     */
    private transient long swigCPtr;

    /**
     * The base class gets the upcast pointer. Without ownership, cleanupWrapper stays null and no
     * Cleaner is registered.
     */
    public GetAICreateAttachmentDataRespStruct(long cPtr, boolean cMemoryOwn) {
        super(GetAICreateAttachmentDataModuleJNI.GetAICreateAttachmentDataRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213832).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            // Being a static nested class, the wrapper does not reach this object, which lets the
            // Cleaner fire.
            GetAICreateAttachmentDataModuleJNI.registerCleaner(this,
                    this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Allocates a native response owned by this object; the trailing redirect check has no effect.
     */
    public GetAICreateAttachmentDataRespStruct() {
        this(GetAICreateAttachmentDataModuleJNI.new_GetAICreateAttachmentDataRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213839).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213833).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    /**
     * Present only when the object owns its struct; shared with the Cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean cMemOwn;
        public transient long cPointer;

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 213829).a) {
                return;
            }
            this.cMemOwn = memOwn;
            this.cPointer = cPtr;
        }


        /**
         * The first run frees an owned struct and zeroes cPointer; every later run finds 0 and
         * returns.
         */
        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213830).a) && this.cPointer != 0) {
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    freeNative(this.cPointer);
                }
                this.cPointer = 0L;
            }
        }
    }

    /**
     * Deletes the native struct unless redirected; there is no zero check here.
     */
    public static void freeNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 213835).a) {
            GetAICreateAttachmentDataModuleJNI.delete_GetAICreateAttachmentDataRespStruct(cPtr);
        }
    }
}
