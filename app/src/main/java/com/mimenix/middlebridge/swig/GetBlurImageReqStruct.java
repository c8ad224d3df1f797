/*
 * Wraps a native blur-image request object in a Java handle that pairs a raw pointer with an
 * ownership flag. Construction either allocates a new struct through
 * GetBlurImageModuleJNI.new_GetBlurImageReqStruct or adopts a given pointer. An owning handle also
 * gets a CustomCleanupWrapper holding the same pointer, which is passed to registerCleaner.
 * delete() and the wrapper's run() share the freeing work: run() clears its own flag and pointer,
 * so whichever path reaches it first calls deleteStruct and the other finds 0. getCPtr and
 * getObjPointer read the pointer through the wrapper when one exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetBlurImageReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Null for a handle built with cMemoryOwn false; only owning handles carry a wrapper.
     */
    private transient GetBlurImageReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public GetBlurImageReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the value returned by GetBlurImageReqStruct_SWIGSmartPtrUpcast,
        // while this class stores the original cPtr.
        super(GetBlurImageModuleJNI.GetBlurImageReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // quickRedirect defaults to null, so the body runs. It is skipped only when a non-null
        // redirect yields a result whose flag is set, and then all three fields keep their default
        // values.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214837).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new GetBlurImageReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetBlurImageModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Being static, the class holds no implicit reference to the enclosing struct, only the
     * pointer and ownership flag that cleanup needs.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214836).a) {
                long cPtr = this.swigCPtr;
                // Zeroing the pointer after the first pass turns later calls into no-ops, so a run
                // from delete() followed by one from the cleaner reaches deleteStruct at most
                // once.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // The flag drops before the native delete, so a repeated run cannot delete
                        // this pointer a second time even if deleteStruct throws.
                        this.swigCMemOwn = false;
                        GetBlurImageReqStruct.deleteStruct(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214835).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214850).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    // A handle built as non-owning and later given ownership by
                    // swigSetCMemOwn(true) has no wrapper, so here only the flag is cleared.
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteStruct(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 214842).a) {
            GetBlurImageModuleJNI.delete_GetBlurImageReqStruct(cPtr);
        }
    }

    /**
     * Null gives 0. An owning handle reports the wrapper's pointer, which run() resets, so after
     * cleanup this returns 0 instead of a stale address.
     */
    public static long getCPtr(GetBlurImageReqStruct getBlurImageReqStruct) {
        long cPtr;
        if (getBlurImageReqStruct == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = getBlurImageReqStruct.cleanupWrapper;
            if (customCleanupWrapper != null) {
                cPtr = customCleanupWrapper.swigCPtr;
            } else {
                cPtr = getBlurImageReqStruct.swigCPtr;
            }
        }
        return cPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 214846).a) {
            this.swigCMemOwn = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 214843);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Passes true for ownership, so the chained constructor builds and registers a cleanup wrapper
     * for the newly allocated struct.
     */
    public GetBlurImageReqStruct() {
        this(GetBlurImageModuleJNI.new_GetBlurImageReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214852).a)) {
        }
    }
}
