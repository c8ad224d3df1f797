/*
 * Wraps a native AppendVideoObjectLocked request, exposes its params field and decides when the
 * native object is freed. Construction stores the raw pointer, hands the base class an upcast copy
 * and, when this object owns the memory, registers a CustomCleanupWrapper that deletes the native
 * object after this Java object becomes unreachable. delete(), swigSetCMemOwn and that wrapper
 * share the pointer and ownership flag, so the native delete happens at most once, whichever path
 * reaches it first. getParams and setParams read and write the field through the native accessors
 * using this object's raw pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AppendVideoObjectLockedReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;
    /**
     * Ownership flag for the native object behind swigCPtr; the base class is given its own copy
     * of the flag in the constructor and in swigSetCMemOwn.
     */
    private transient boolean swigCMemOwnDerived;
    private transient AppendVideoObjectLockedReqStruct.CustomCleanupWrapper cleanupWrap;

    public AppendVideoObjectLockedReqStruct() {
        this(AppendVideoObjectLockedModuleJNI.new_AppendVideoObjectLockedReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AppendVideoObjectLockedReqStruct.changeQuickRedirect;
        // hotfix hook; the result is not used here
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189482).a) {}
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = AppendVideoObjectLockedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189481);
            if (result.a) {
                return result.h;
            }
        }
        long swigCPtr = getCPtr(this);
        return swigCPtr;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AppendVideoObjectLockedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189476).a) {
            return;
        }
        // The wrapper frees the native object and zeroes its own copy of the pointer; the field
        // here is cleared separately, and a non-owning object skips the wrapper and frees nothing.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                AppendVideoObjectLockedReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
                if (cleanupWrap != null) {
                    cleanupWrap.run();
                }

                this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    public AddObjectLockedParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = AppendVideoObjectLockedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189480);
            if (result.a) {
                return (AddObjectLockedParam) result.b;
            }
        }
        // Reads with the stored pointer rather than getCPtr; after delete() this pointer is 0.
        long ptr = AppendVideoObjectLockedModuleJNI.AppendVideoObjectLockedReqStruct_params_get(this.swigCPtr, this);
        AddObjectLockedParam params;
        if (ptr == 0L) {
            params = null;
        } else {
            // Wrapped with ownership false, so the returned object registers no cleaner and never
            // frees the native params; a 0 pointer gives null instead.
            params = new AddObjectLockedParam(ptr, false);
        }

        return params;
    }

    public static long getCPtr(AppendVideoObjectLockedReqStruct struct) {
        long ptr;
        if (struct == null) {
            ptr = 0L;
        } else {
            AppendVideoObjectLockedReqStruct.CustomCleanupWrapper cleanupWrap = struct.cleanupWrap;
            // A wrapper, present only for owning objects, supplies the pointer; after it has run,
            // the result is 0.
            ptr = cleanupWrap != null ? cleanupWrap.swigCPtr : struct.swigCPtr;
        }

        return ptr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AppendVideoObjectLockedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 189479).a) {
            return;
        }
        // Deletes unconditionally; the wrapper's run() checks ownership before calling this.
        AppendVideoObjectLockedModuleJNI.delete_AppendVideoObjectLockedReqStruct(cPtr);
    }

    public void setParams(AddObjectLockedParam params) {
        ChangeQuickRedirect changeQuickRedirect = AppendVideoObjectLockedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(params, this, changeQuickRedirect, false, 189478).a) {
            return;
        }
        // Both the request and params are passed along with their pointers; this method leaves the
        // ownership of params unchanged.
        AppendVideoObjectLockedModuleJNI.AppendVideoObjectLockedReqStruct_params_set(this.swigCPtr, this, AddObjectLockedParam.getCPtr(params), params);
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        ChangeQuickRedirect changeQuickRedirect = AppendVideoObjectLockedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null
                && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 189474).a) {
            return;
        }
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        AppendVideoObjectLockedReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
        if (cleanupWrap != null) {
            // Keeping the wrapper's flag in step means that giving up ownership also stops the
            // cleaner from deleting the native object.
            cleanupWrap.swigCMemOwn = swigCMemOwnDerived;
        }

        super.swigSetCMemOwn(swigCMemOwnDerived);
    }

    public AppendVideoObjectLockedReqStruct(long swigCPtr) {
        // Takes ownership of the given pointer, so a cleaner will free it.
        this(swigCPtr, true);
        ChangeQuickRedirect changeQuickRedirect = AppendVideoObjectLockedReqStruct.changeQuickRedirect;
        // hotfix hook; the result is not used here
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, this, changeQuickRedirect, false, 189477).a) {}
    }

    public AppendVideoObjectLockedReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // If a patch handles this constructor, the fields keep their defaults: pointer 0, not
        // owned, no wrapper.
        super(AppendVideoObjectLockedModuleJNI.AppendVideoObjectLockedReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        ChangeQuickRedirect changeQuickRedirect = AppendVideoObjectLockedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null
                && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 189475).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        if (swigCMemOwnDerived) {
            AppendVideoObjectLockedReqStruct.CustomCleanupWrapper wrapper = new AppendVideoObjectLockedReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            this.cleanupWrap = wrapper;
            AppendVideoObjectLockedModuleJNI.registerCleaner(this, wrapper);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Holds a copy of the pointer and flag so the cleaner can free the native object without
     * referring to the outer object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = AppendVideoObjectLockedReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189473).a) {
                return;
            }
            if (this.swigCPtr != 0L) {
                // Clearing the flag first turns any second run, such as delete() followed by the
                // cleaner, into a no-op.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    AppendVideoObjectLockedReqStruct.deleteInner(this.swigCPtr);
                }

                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = AppendVideoObjectLockedReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null
                    && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 189472).a) {
                return;
            }
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
        }
    }
}
