/*
 * Wraps a native canvas-scale request struct so Java can create it, read and write its params, and
 * free it. A constructor either allocates the native struct or adopts a pointer. It hands the
 * natively upcast pointer to DraftReqStruct and, when it owns the memory, registers a
 * CustomCleanupWrapper with the Cleaner. The struct is freed once, through delete() or when the
 * Cleaner fires, because the wrapper clears its flag and pointer on its first run. Every method
 * except getCPtr first checks the redirect hook and skips its own body when the hook's result flag
 * is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateDraftCanvasScaleReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Pointer to the derived native struct, kept apart from the upcast pointer the base class
     * holds; delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * True while this object is responsible for freeing the native struct; delete() clears it and
     * swigSetCMemOwn() can change it.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Set only for owning instances, and it is the Runnable the Cleaner runs, so once it exists
     * its cPtr is the pointer getCPtr reports.
     */
    private transient UpdateDraftCanvasScaleReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * Static and holding only the pointer and flag, so it keeps no reference to the outer struct;
     * such a reference would keep the owner reachable and the Cleaner would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long cPtr;

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 269970).a) {
                if (this.cPtr != 0) {
                    // Clearing the flag before the free and zeroing cPtr after it turn a second
                    // run into a no-op, e.g. delete() followed later by the Cleaner.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateDraftCanvasScaleReqStruct.deleteInner(this.cPtr);
                    }

                    this.cPtr = 0;
                }

            }
        }

        public CustomCleanupWrapper(long cPtr, boolean swigCMemOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, swigCMemOwn, this, quickRedirect, false, 269969).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.cPtr = cPtr;
            }

        }
    }

    public UpdateDraftCanvasScaleReqStruct() {
        this(UpdateDraftCanvasScaleModuleJNI.new_UpdateDraftCanvasScaleReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269979).a) {
        }
    }

    /**
     * Adopts an existing native pointer as owned, so this object will free it; use the
     * two-argument form with false when the native side keeps ownership.
     */
    public UpdateDraftCanvasScaleReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 269975).a) {
        }
    }

    public UpdateDraftCanvasScaleReqStruct(long cPtr, boolean cMemOwn) {
        // The base class receives the pointer converted to its own type by the native upcast,
        // while this class stores the unconverted pointer below.
        super(UpdateDraftCanvasScaleModuleJNI.UpdateDraftCanvasScaleReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 269972).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            // Only owners get a cleaner, so a borrowed pointer is never freed from Java.
            if (cMemOwn) {
                this.cleanupWrap = new UpdateDraftCanvasScaleReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
                UpdateDraftCanvasScaleModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 269978);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Null gives 0. For an owning struct the wrapper's cPtr is read, so after delete() or a
     * Cleaner run this returns 0 rather than a freed address.
     */
    public static long getCPtr(UpdateDraftCanvasScaleReqStruct struct) {
        long cPtr;
        if (struct == null) {
            cPtr = 0L;
        } else {
            UpdateDraftCanvasScaleReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
            cPtr = wrapper != null ? wrapper.cPtr : struct.swigCPtr;
        }

        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 269977).a) {
            UpdateDraftCanvasScaleModuleJNI.delete_UpdateDraftCanvasScaleReqStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269974).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    UpdateDraftCanvasScaleReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
                    if (wrapper != null) {
                        wrapper.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    public void setParams(UpdateDraftCanvasScaleParam params) {
        if (changeQuickRedirect == null || !PatchProxy.a(params, this, changeQuickRedirect, false, 269976).a) {
            // Each Java object travels with its raw pointer, which keeps both reachable during the
            // native call so no cleaner frees them midway; a null params sends pointer 0.
            UpdateDraftCanvasScaleModuleJNI.UpdateDraftCanvasScaleReqStruct_params_set(this.swigCPtr, this, UpdateDraftCanvasScaleParam.getCPtr(params), params);
        }
    }

    public UpdateDraftCanvasScaleParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 269973);
            if (result.a) {
                return (UpdateDraftCanvasScaleParam)result.b;
            }
        }

        long cPtr = UpdateDraftCanvasScaleModuleJNI.UpdateDraftCanvasScaleReqStruct_params_get(this.swigCPtr, this);
        UpdateDraftCanvasScaleParam params;
        if (cPtr == 0L) {
            params = null;
        } else {
            // Wrapped with ownership false, so the returned object registers no cleaner and is not
            // the one that frees the native params; a 0 pointer gives null.
            params = new UpdateDraftCanvasScaleParam(cPtr, false);
        }

        return params;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        // Keeps the wrapper's flag in step so a later Cleaner run follows the change, e.g. after
        // false the Cleaner only zeroes its pointer and frees nothing. Objects built without
        // ownership have no wrapper, so only the flags change.
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 269971).a) {
            this.swigCMemOwnDerived = cMemOwn;
            UpdateDraftCanvasScaleReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
                wrapper.swigCMemOwn = cMemOwn;
            }

            super.swigSetCMemOwn(cMemOwn);
        }
    }
}
