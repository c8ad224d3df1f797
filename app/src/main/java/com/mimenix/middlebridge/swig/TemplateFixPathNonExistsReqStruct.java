/*
 * Wraps a native request struct whose Java type extends DraftReqStruct, keeping its own pointer
 * and ownership flag apart from the base class's. The constructor gives the base an upcast
 * pointer, keeps the original pointer here, and registers a cleaner when it owns the memory.
 * delete() and swigSetCMemOwn update this level first and then call the superclass, so both levels
 * change together. getParams and setParams access the params field through
 * TemplateFixPathNonExistsModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateFixPathNonExistsReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Ownership of this level's pointer, separate from any flag the base class keeps.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    /**
     * Returns zero for null and prefers the cleaner's pointer, so an owned request that has been
     * released reports zero.
     */
    public static long getCPtr(TemplateFixPathNonExistsReqStruct templateFixPathNonExistsReqStruct) {
        long cPtr;
        if (templateFixPathNonExistsReqStruct == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = templateFixPathNonExistsReqStruct.cleanupWrap;
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : templateFixPathNonExistsReqStruct.swigCPtr;
        }
        return cPtr;
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263835).a) {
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
            this.swigCPtr = 0;
        }
        super.delete();
    }

    // Releases the native object at most once, either from delete() or from the cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263831).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    TemplateFixPathNonExistsReqStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263830).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 263832).a) {
            return;
        }
        this.swigCMemOwnDerived = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = own;
        }
        super.swigSetCMemOwn(own);
    }

    public FixPathNonExistsParams getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 263838);
            if (result.a) {
                return (FixPathNonExistsParams) result.b;
            }
        }
        // A zero pointer gives null; otherwise the params are wrapped without ownership, so
        // dropping that wrapper frees nothing.
        long cPtr = TemplateFixPathNonExistsModuleJNI.TemplateFixPathNonExistsReqStruct_params_get(this.swigCPtr, this);
        if (cPtr == 0) {
            return null;
        }
        return new FixPathNonExistsParams(cPtr, false);
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 263837).a) {
            return;
        }
        TemplateFixPathNonExistsModuleJNI.delete_TemplateFixPathNonExistsReqStruct(cPtr);
    }

    public void setParams(FixPathNonExistsParams fixPathNonExistsParams) {
        if (changeQuickRedirect != null && PatchProxy.a(fixPathNonExistsParams, this, changeQuickRedirect, false, 263834).a) {
            return;
        }
        // The params' pointer from FixPathNonExistsParams.getCPtr is sent with the params object.
        TemplateFixPathNonExistsModuleJNI.TemplateFixPathNonExistsReqStruct_params_set(this.swigCPtr, this, FixPathNonExistsParams.getCPtr(fixPathNonExistsParams), fixPathNonExistsParams);
    }

    public TemplateFixPathNonExistsReqStruct(long cPtr, boolean cMemoryOwn) {
        // super must run first, so the upcast pointer is computed from cPtr before the patch hook
        // is checked; this class then stores the original cPtr.
        super(TemplateFixPathNonExistsModuleJNI.TemplateFixPathNonExistsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263833).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            TemplateFixPathNonExistsModuleJNI.setupCleanup(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 263839);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public TemplateFixPathNonExistsReqStruct(long cPtr) {
        // Wraps an existing pointer and always takes ownership of it.
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 263836);
        }
    }

    public TemplateFixPathNonExistsReqStruct() {
        // Allocates a new native request that this wrapper owns.
        this(TemplateFixPathNonExistsModuleJNI.new_TemplateFixPathNonExistsReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 263840);
        }
    }
}
