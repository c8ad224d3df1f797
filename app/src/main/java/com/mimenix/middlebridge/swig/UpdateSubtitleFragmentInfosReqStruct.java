/*
 * Java handle on a native request that carries a vector of subtitle fragment infos, built on
 * DraftReqStruct. The constructor keeps the request's own address and passes the upcast address to
 * the base. When it owns the struct, it also registers a CustomCleanupWrapper with the Cleaner, so
 * that either an explicit delete() or collection frees the struct once. The fragment-info
 * accessors pass this.swigCPtr straight to the native getter and setter, so they expect a struct
 * that has not been deleted. Ownership changes go through swigSetCMemOwn, which keeps the struct's
 * flag and the wrapper's flag equal.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSubtitleFragmentInfosReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null unless the instance owned its native struct when it was constructed.
     */
    private transient UpdateSubtitleFragmentInfosReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Address of the derived native request; the base class keeps the upcast address.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;

    /**
     * A static class holding just the address and flag, so registering it with the Cleaner does
     * not keep the request wrapper reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 272754).a) {
                return;
            }
            // Frees at most once: the flag is cleared before the native delete and the address is
            // zeroed after it. A Cleaner run that follows delete() therefore sees 0 and returns.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    UpdateSubtitleFragmentInfosReqStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 272753).a) {
                return;
            }
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = UpdateSubtitleFragmentInfosReqStruct.changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 272762);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Returns 0 for a null argument. Otherwise the wrapper's address is used when a wrapper
     * exists, so after cleanup this reports 0.
     */
    public static long getCPtr(UpdateSubtitleFragmentInfosReqStruct updateSubtitleFragmentInfosReqStruct) {
        long cPtr;
        if (updateSubtitleFragmentInfosReqStruct == null) {
            cPtr = 0;
        } else {
            UpdateSubtitleFragmentInfosReqStruct.CustomCleanupWrapper customCleanupWrapper = updateSubtitleFragmentInfosReqStruct.cleanupWrap;
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : updateSubtitleFragmentInfosReqStruct.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = UpdateSubtitleFragmentInfosReqStruct.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 272761).a) {
            return;
        }
        UpdateSubtitleFragmentInfosModuleJNI.delete_UpdateSubtitleFragmentInfosReqStruct(cPtr);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = UpdateSubtitleFragmentInfosReqStruct.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 272758).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                UpdateSubtitleFragmentInfosReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwn) {
        ChangeQuickRedirect redirect = UpdateSubtitleFragmentInfosReqStruct.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(swigCMemOwn, this, redirect, false, 272755).a) {
            return;
        }
        // Both copies are updated because delete() checks this flag while run() checks the
        // wrapper's.
        this.swigCMemOwnDerived = swigCMemOwn;
        UpdateSubtitleFragmentInfosReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = swigCMemOwn;
        }
        super.swigSetCMemOwn(swigCMemOwn);
    }

    public VectorOfSubtitleFragmentInfoParam getSubtitle_fragment_infos() {
        ChangeQuickRedirect redirect = UpdateSubtitleFragmentInfosReqStruct.changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 272760);
            if (result.a) {
                return (VectorOfSubtitleFragmentInfoParam) result.b;
            }
        }
        // Reads through the raw field rather than getCPtr, so after delete() this passes 0.
        long vectorPtr = UpdateSubtitleFragmentInfosModuleJNI.UpdateSubtitleFragmentInfosReqStruct_subtitle_fragment_infos_get(this.swigCPtr, this);
        // A returned 0 maps to null. Otherwise the vector is wrapped with ownership false, so this
        // Java wrapper is not the one that frees the native vector.
        return vectorPtr == 0 ? null : new VectorOfSubtitleFragmentInfoParam(vectorPtr, false);
    }

    public void setSubtitle_fragment_infos(VectorOfSubtitleFragmentInfoParam vectorOfSubtitleFragmentInfoParam) {
        ChangeQuickRedirect redirect = UpdateSubtitleFragmentInfosReqStruct.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(vectorOfSubtitleFragmentInfoParam, this, redirect, false, 272757).a) {
            return;
        }
        // pointerOf supplies the vector's address. The object itself is passed as well, so it
        // stays reachable until the native setter returns.
        UpdateSubtitleFragmentInfosModuleJNI.UpdateSubtitleFragmentInfosReqStruct_subtitle_fragment_infos_set(this.swigCPtr, this, VectorOfSubtitleFragmentInfoParam.pointerOf(vectorOfSubtitleFragmentInfoParam), vectorOfSubtitleFragmentInfoParam);
    }

    public UpdateSubtitleFragmentInfosReqStruct() {
        // Allocates a new native request and owns it.
        this(UpdateSubtitleFragmentInfosModuleJNI.new_UpdateSubtitleFragmentInfosReqStruct(), true);
        ChangeQuickRedirect redirect = UpdateSubtitleFragmentInfosReqStruct.changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 272763);
        }
    }

    public UpdateSubtitleFragmentInfosReqStruct(long swigCPtr, boolean swigCMemOwn) {
        // The base is constructed with the upcast address first. If the redirect returns early,
        // swigCPtr stays 0 and no cleaner is registered.
        super(UpdateSubtitleFragmentInfosModuleJNI.UpdateSubtitleFragmentInfosReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
        ChangeQuickRedirect redirect = UpdateSubtitleFragmentInfosReqStruct.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 272756).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
        this.swigCMemOwnDerived = swigCMemOwn;
        if (swigCMemOwn) {
            this.cleanupWrap = new UpdateSubtitleFragmentInfosReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwn);
            UpdateSubtitleFragmentInfosModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    public UpdateSubtitleFragmentInfosReqStruct(long swigCPtr) {
        // This one-argument form assumes ownership, so the given struct is freed either by
        // delete() or by the Cleaner.
        this(swigCPtr, true);
        ChangeQuickRedirect redirect = UpdateSubtitleFragmentInfosReqStruct.changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(swigCPtr, this, redirect, false, 272759);
        }
    }
}
