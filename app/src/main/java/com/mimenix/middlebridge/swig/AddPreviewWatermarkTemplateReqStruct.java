/*
 * Wraps a native preview-watermark request pointer in a Java object and manages who frees it. A
 * constructor receives a pointer plus an ownership flag; when the wrapper owns the pointer, a
 * CustomCleanupWrapper holding a copy of it is registered so the native struct is freed after the
 * wrapper is garbage collected. Calling delete() runs that same cleanup early and then lets the
 * ReqStruct superclass release its own upcast pointer. getCPtr and getObjPointer read the pointer
 * through the cleanup wrapper when one exists, so once cleanup has run they report 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddPreviewWatermarkTemplateReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Present only when this wrapper owns the native struct; null for non-owning views.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * True while this wrapper is responsible for freeing the native struct; cleared by delete().
     */
    private transient boolean swigCMemOwn;
    /**
     * Pointer to the derived native struct, distinct from the upcast pointer held by the
     * superclass.
     */
    private transient long swigCPtr;

    /**
     * Keeps its own copy of the pointer and ownership flag instead of a reference to the outer
     * wrapper, so the outer object can become unreachable and the registered cleaner can fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // A zero pointer means cleanup already happened, so a second run, whether from
            // delete() or from the cleaner, does nothing.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185955).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // The flag is cleared before the native delete so the struct is never freed
                    // twice.
                    this.swigCMemOwn = false;
                    AddPreviewWatermarkTemplateReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 185954).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    /**
     * Returns 0 for null. For an owning wrapper it reads the cleanup wrapper's copy, which run()
     * zeroes; for a non-owning wrapper it reads swigCPtr, which delete() zeroes. Either way a
     * released wrapper yields 0.
     */
    public static long getCPtr(AddPreviewWatermarkTemplateReqStruct addPreviewWatermarkTemplateReqStruct) {
        long cPtr;
        if (addPreviewWatermarkTemplateReqStruct == null) {
            cPtr = 0;
            return cPtr;
        }
        CustomCleanupWrapper customCleanupWrapper = addPreviewWatermarkTemplateReqStruct.cleanupWrap;
        cPtr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : addPreviewWatermarkTemplateReqStruct.swigCPtr;
        return cPtr;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AddPreviewWatermarkTemplateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185959).a) {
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
            // Always runs, even when this wrapper's pointer is already 0, so the superclass still
            // releases its own pointer.
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = AddPreviewWatermarkTemplateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 185956).a) {
            this.swigCMemOwn = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Static so the cleanup runnable can free the struct without holding a reference to any
     * wrapper instance.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AddPreviewWatermarkTemplateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 185961).a) {
            AddPreviewWatermarkTemplateModuleJNI.delete_AddPreviewWatermarkTemplateReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = AddPreviewWatermarkTemplateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 185963);
            if (proxy.a) {
                return proxy.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    /**
     * Allocates a fresh native request and takes ownership of it, so a cleaner is registered.
     */
    public AddPreviewWatermarkTemplateReqStruct() {
        this(AddPreviewWatermarkTemplateModuleJNI.new_AddPreviewWatermarkTemplateReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AddPreviewWatermarkTemplateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185964).a) {
            return;
        }
    }

    public AddPreviewWatermarkTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the upcast pointer while this class keeps the original, so both
        // layers can release their side independently.
        super(AddPreviewWatermarkTemplateModuleJNI.AddPreviewWatermarkTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = AddPreviewWatermarkTemplateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 185957).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                AddPreviewWatermarkTemplateModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
