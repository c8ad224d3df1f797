/*
 * Wraps a native beauty value update request so Java code can create it, read and write its params
 * member, and free it. The two-argument constructor hands the upcast base pointer to
 * DraftReqStruct while keeping the derived pointer. When it owns the memory, it registers a
 * CustomCleanupWrapper with a Cleaner, and delete() runs that same wrapper so the struct is freed
 * at most once. getCPtr and getObjPointer expose the current address. swigSetCMemOwn keeps the
 * ownership flag in this class, the wrapper and the base class in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateBeautyValueReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static nested and holding only a pointer and a flag, so it keeps no reference to the request
     * and the Cleaner can still fire once the request is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268967).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    // Only an owner frees the struct; a disowned wrapper just forgets the pointer.
                    // The flag drops before the delete, so a repeated run does nothing.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateBeautyValueReqStruct.deleteInner(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean swigCMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, swigCMemOwn, this, changeQuickRedirect, false, 268966).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.nativePtr = nativePtr;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 268974).a) {
            UpdateBeautyValueModuleJNI.delete_UpdateBeautyValueReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        PatchProxyResult dispatch;
        if (changeQuickRedirect != null) {
            dispatch = PatchProxy.a(this, changeQuickRedirect, false, 268975);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    // prefers the pointer held by the cleanup wrapper when there is one
    public static long getCPtr(UpdateBeautyValueReqStruct updateBeautyValueReqStruct) {
        // Checked in that order, an owning instance reports 0 once delete() or the Cleaner has
        // run, because both zero the wrapper's pointer. A null argument yields 0.
        return updateBeautyValueReqStruct == null ? 0 : updateBeautyValueReqStruct.cleanupWrap != null ? updateBeautyValueReqStruct.cleanupWrap.nativePtr : updateBeautyValueReqStruct.swigCPtr;
    }

    /**
     * An owning instance frees through the wrapper and then clears its flag, while a non-owning
     * instance only drops the address. Either way, the base-class side is deleted afterwards.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268971).a) {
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
    }

    public UpdateBeautyValueReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 268972).a) {
            // hotfix hook only; nothing follows to skip
        }
    }

    /**
     * Returns a view over the params member, built with ownership false so that neither its own
     * delete nor any Cleaner frees memory belonging to this request. Example: if the native getter
     * returns 0, the result is null rather than a wrapper around address 0.
     */
    public UpdateValueParam getParams() {
        UpdateValueParam params;
        PatchProxyResult dispatch;
        if (changeQuickRedirect != null) {
            dispatch = PatchProxy.a(this, changeQuickRedirect, false, 268973);
            if (dispatch.a) {
                return (UpdateValueParam) dispatch.b;
            }
        }
        // Passing this alongside the raw address keeps the request reachable for the length of the
        // native call, so its Cleaner cannot run mid-call.
        long paramsPtr = UpdateBeautyValueModuleJNI.UpdateBeautyValueReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            params = null;
        } else {
            params = new UpdateValueParam(paramsPtr, false);
        }
        return params;
    }

    public void setParams(UpdateValueParam updateValueParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(updateValueParam, this, changeQuickRedirect, false, 268970).a) {
            // The address comes from UpdateValueParam.getCPtr. The Java parameter object is passed
            // too, so it stays reachable during the call.
            UpdateBeautyValueModuleJNI.UpdateBeautyValueReqStruct_params_set(this.swigCPtr, this, UpdateValueParam.getCPtr(updateValueParam), updateValueParam);
        }
    }

    /**
     * Updating the wrapper's flag matters because the Cleaner reads only the wrapper. Passing
     * false stops both delete() and a later Cleaner run from freeing this struct.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 268968).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Takes an existing native address. With cMemoryOwn true, this object frees it and registers
     * the Cleaner; with false, it borrows the address and never frees it.
     */
    public UpdateBeautyValueReqStruct(long cPtr, boolean cMemoryOwn) {
        super(UpdateBeautyValueModuleJNI.UpdateBeautyValueReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 268969).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                UpdateBeautyValueModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    public UpdateBeautyValueReqStruct() {
        this(UpdateBeautyValueModuleJNI.new_UpdateBeautyValueReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268976).a) {
            // hotfix hook only; nothing follows to skip
        }
    }
}
