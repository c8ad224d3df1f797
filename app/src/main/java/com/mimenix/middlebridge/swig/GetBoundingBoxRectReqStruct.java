/*
 * Wraps a native bounding-box request in a Java handle holding a raw pointer and an ownership
 * flag. A handle is built by adopting a pointer or by allocating one through
 * new_GetBoundingBoxRectReqStruct. If the handle owns the memory, a CustomCleanupWrapper with the
 * same pointer is created and registered with Cleaner through
 * GetBoundingBoxRectModuleJNI.register. Native deletion then happens via explicit delete() or when
 * the Cleaner fires, whichever comes first. Both paths go through the wrapper's run(), and getCPtr
 * reads the pointer from the wrapper so that a cleaned-up handle reports 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetBoundingBoxRectReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Non-null only for owning handles, and the preferred pointer source in getCPtr.
     */
    private transient GetBoundingBoxRectReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public GetBoundingBoxRectReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class keeps the upcast form of the pointer, and this class keeps cPtr exactly
        // as given.
        super(GetBoundingBoxRectModuleJNI.GetBoundingBoxRectReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // A null quickRedirect, the default, lets the body run. A non-null one whose result flag
        // is set skips it, leaving no pointer, flag or wrapper set.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214912).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new GetBoundingBoxRectReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                // Only the wrapper is retained by the Cleaner, so registration does not stop the
                // handle from being collected.
                GetBoundingBoxRectModuleJNI.register(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Static, so it carries no outer-instance reference that would keep the request reachable and
     * stop the Cleaner from ever firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214910).a) {
                long cPtr = this.swigCPtr;
                // Once the pointer is 0 the method does nothing, so a delete() followed by the
                // Cleaner reaches deleteStruct only once.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // The flag is cleared before the native delete, so a throwing deleteStruct
                        // is not repeated on a later run.
                        this.swigCMemOwn = false;
                        GetBoundingBoxRectReqStruct.deleteStruct(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214909).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214923).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    // A handle built as non-owning has no wrapper, so a later swigSetCMemOwn(true)
                    // still leads to no native delete from here.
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
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 214917).a) {
            GetBoundingBoxRectModuleJNI.delete_GetBoundingBoxRectReqStruct(cPtr);
        }
    }

    /**
     * Null returns 0. With a wrapper present the wrapper's pointer is used, so after delete() or
     * cleanup this yields 0. Without one, the handle's own field is returned.
     */
    public static long getCPtr(GetBoundingBoxRectReqStruct getBoundingBoxRectReqStruct) {
        long cPtr;
        if (getBoundingBoxRectReqStruct == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = getBoundingBoxRectReqStruct.cleanupWrapper;
            if (customCleanupWrapper != null) {
                cPtr = customCleanupWrapper.swigCPtr;
            } else {
                cPtr = getBoundingBoxRectReqStruct.swigCPtr;
            }
        }
        return cPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 214921).a) {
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
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 214919);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Requests ownership of the newly allocated struct, so the chained constructor creates and
     * registers its cleanup wrapper.
     */
    public GetBoundingBoxRectReqStruct() {
        this(GetBoundingBoxRectModuleJNI.new_GetBoundingBoxRectReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214925).a)) {
        }
    }
}
