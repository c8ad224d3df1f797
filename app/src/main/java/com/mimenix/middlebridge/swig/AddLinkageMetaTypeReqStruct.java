/*
 * Java handle for a native linkage meta type request, which holds a vector of meta types on the
 * native side. An owned instance registers a CustomCleanupWrapper through Cleaner. The wrapper
 * runs either when the handle is collected or early from delete(), and it zeroes its pointer after
 * freeing so only the first run frees. swigSetCMemOwn keeps the ownership flags of this class, the
 * wrapper and the base in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddLinkageMetaTypeReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Derived-type pointer, kept apart from the upcast value given to the base constructor.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    public AddLinkageMetaTypeReqStruct(long cPtr, boolean memoryOwn) {
        super(AddLinkageMetaTypeModuleJNI.AddLinkageMetaTypeReqStruct_SWIGSmartPtrUpcast(cPtr), memoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 185281).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = memoryOwn;
            if (memoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, memoryOwn);
                // Registers with Cleaner; the wrapper is a static nested class with no link to
                // this object, so registration does not keep the object alive.
                AddLinkageMetaTypeModuleJNI.addCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public static long getCPtr(AddLinkageMetaTypeReqStruct addLinkageMetaTypeReqStruct) {
        if (addLinkageMetaTypeReqStruct == null) {
            return 0L;
        }
        // The wrapper's pointer wins when present, since its run() zeroes it. A handle that was
        // already cleaned therefore reports 0.
        return addLinkageMetaTypeReqStruct.cleanupWrap != null ? addLinkageMetaTypeReqStruct.cleanupWrap.swigCPtr : addLinkageMetaTypeReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 185285).a) {
            AddLinkageMetaTypeModuleJNI.delete_AddLinkageMetaTypeReqStruct(cPtr);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            long cPtr;
            // A first run with pointer p and ownership true frees p. A run by Cleaner after
            // delete() sees pointer 0 and returns.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185279).a) && (cPtr = this.swigCPtr) != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    AddLinkageMetaTypeReqStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean memoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 185278).a) {
                this.swigCMemOwn = memoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185282).a) {
            if (this.swigCPtr != 0) {
                // With ownership off, the pointer is only forgotten and the native object is left
                // alone.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // Called even when this pointer was already zero, so repeated delete() calls still
            // reach the base.
            super.delete();
        }
    }

    public AddLinkageMetaTypeReqStruct() {
        this(AddLinkageMetaTypeModuleJNI.new_AddLinkageMetaTypeReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185287).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 185286);
            if (proxy.a) {
                // Field h of the proxy result is the value returned when the call is intercepted.
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public void swigSetCMemOwn(boolean memoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(memoryOwn, this, changeQuickRedirect, false, 185280).a) {
            // All three flags change together; if only this one changed, the Cleaner-run wrapper
            // would still free memory now owned elsewhere.
            this.swigCMemOwnDerived = memoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = memoryOwn;
            }
            super.swigSetCMemOwn(memoryOwn);
        }
    }
}
