/*
 * Wraps a native draft-material request as a ReqStruct subclass. It keeps the derived address in
 * swigCPtr, while the superclass is built with the upcast address. Owning instances create a
 * CustomCleanupWrapper and register it with a Cleaner, so the native object is freed either by
 * delete() or after collection. The wrapper clears its ownership flag on the first release, so the
 * two paths free the object only once between them. swigSetCMemOwn keeps the wrapper's flag in
 * step with the instance's, and getCPtr and getObjPointer expose the derived address to native
 * calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddMaterialToCreateDraftReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null for non-owning instances, and when present its pointer is what getCPtr returns.
     */
    private transient AddMaterialToCreateDraftReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Derived-type address, distinct from the upcast address held by ReqStruct.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    /**
     * Static, with no reference to the request, so that it cannot keep the request reachable and
     * block the Cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = AddMaterialToCreateDraftReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.dispatch(this, changeQuickRedirect, false, 185393).handled) {
                long cPtr = this.swigCPtr;
                // A zero address means there is nothing left to release.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Clearing the flag before deleting makes a later second run, for example
                        // the Cleaner after delete(), a no-op apart from zeroing the pointer.
                        this.swigCMemOwn = false;
                        AddMaterialToCreateDraftReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = AddMaterialToCreateDraftReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.dispatch(cPtr, cMemOwn, this, changeQuickRedirect, false, 185392).handled) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public AddMaterialToCreateDraftReqStruct() {
        // Allocates a new native request and takes ownership of it.
        this(AddMaterialToCreateDraftModuleJNI.new_AddMaterialToCreateDraftReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AddMaterialToCreateDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.dispatch(this, changeQuickRedirect, false, 185405).handled) {
        }
    }

    /**
     * Static, so cleanup works from the address alone.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AddMaterialToCreateDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.dispatch(cPtr, null, changeQuickRedirect, true, 185399).handled) {
            AddMaterialToCreateDraftModuleJNI.delete_AddMaterialToCreateDraftReqStruct(cPtr);
        }
    }

    /**
     * Returns 0 for null. Otherwise it prefers the cleanup wrapper's pointer, which run() zeroes
     * on release, and falls back to swigCPtr when there is no wrapper.
     */
    public static long getCPtr(AddMaterialToCreateDraftReqStruct addMaterialToCreateDraftReqStruct) {
        long cPtr;
        if (addMaterialToCreateDraftReqStruct == null) {
            cPtr = 0;
        } else {
            AddMaterialToCreateDraftReqStruct.CustomCleanupWrapper customCleanupWrapper = addMaterialToCreateDraftReqStruct.cleanupWrap;
            if (customCleanupWrapper != null) {
                cPtr = customCleanupWrapper.swigCPtr;
            } else {
                cPtr = addMaterialToCreateDraftReqStruct.swigCPtr;
            }
        }
        return cPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        ChangeQuickRedirect changeQuickRedirect = AddMaterialToCreateDraftReqStruct.changeQuickRedirect;
        // Updating the wrapper too means giving up ownership also stops the Cleaner from deleting
        // the native object later. The superclass is updated last.
        if (changeQuickRedirect == null || !PatchProxy.dispatch(swigCMemOwnDerived, this, changeQuickRedirect, false, 185402).handled) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            AddMaterialToCreateDraftReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = swigCMemOwnDerived;
            }
            super.swigSetCMemOwn(swigCMemOwnDerived);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = AddMaterialToCreateDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.dispatch(this, changeQuickRedirect, false, 185400);
            if (dispatch.handled) {
                return dispatch.longResult;
            }
        }
        // Returns the derived-type address used by this class's native calls.
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AddMaterialToCreateDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.dispatch(this, changeQuickRedirect, false, 185404).handled) {
            if (this.swigCPtr != 0) {
                // Without ownership the native object is left alone and only the address is
                // forgotten.
                if (this.swigCMemOwnDerived) {
                    AddMaterialToCreateDraftReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // Always reached, so ReqStruct handles its own cleanup too.
            super.delete();
        }
    }

    public AddMaterialToCreateDraftReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The upcast must be computed for super() before this class can store anything.
        super(AddMaterialToCreateDraftModuleJNI.AddMaterialToCreateDraftReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        ChangeQuickRedirect changeQuickRedirect = AddMaterialToCreateDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.dispatch(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 185394).handled) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            // A Cleaner is registered only when this instance owns the native object.
            if (swigCMemOwnDerived) {
                AddMaterialToCreateDraftReqStruct.CustomCleanupWrapper customCleanupWrapper = new AddMaterialToCreateDraftReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                this.cleanupWrap = customCleanupWrapper;
                AddMaterialToCreateDraftModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
