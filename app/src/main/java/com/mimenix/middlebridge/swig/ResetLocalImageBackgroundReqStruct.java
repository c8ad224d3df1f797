/*
 * Wraps a native reset-local-image-background request whose params field holds a SegmentIdParam.
 * Ownership is tracked in three places that must agree: swigCMemOwnDerived here, the cleanup
 * wrapper's flag, and the base DraftReqStruct. An owned struct is freed once, by delete() or by
 * the registered Cleaner, because the wrapper zeroes its pointer after running. Field access goes
 * through native getters and setters using swigCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetLocalImageBackgroundReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient ResetLocalImageBackgroundReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    /**
     * Allocates a new native request and owns it.
     */
    public ResetLocalImageBackgroundReqStruct() {
        this(ResetLocalImageBackgroundModuleJNI.new_ResetLocalImageBackgroundReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247210).a)
            return;
    }

    /**
     * The base class gets the upcast pointer, while swigCPtr keeps the derived pointer used by the
     * field accessors.
     */
    public ResetLocalImageBackgroundReqStruct(long cPtr, boolean cMemoryOwn) {
        super(ResetLocalImageBackgroundModuleJNI.ResetLocalImageBackgroundReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 247203).a)
            return;
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // A cleaner is registered only for owned pointers; for a borrowed pointer cleanupWrap
        // stays null and nothing is freed here.
        if (cMemoryOwn) {
            this.cleanupWrap = new ResetLocalImageBackgroundReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            ResetLocalImageBackgroundModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247206).a)
            return;
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
                Runnable cleanup = this.cleanupWrap;
                if (cleanup != null)
                    cleanup.run();
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 247209);
            if (result.a)
                return result.h;
        }
        return getCPtr(this);
    }

    /**
     * Takes ownership of an existing native pointer, so that struct is freed later by delete() or
     * the Cleaner.
     */
    public ResetLocalImageBackgroundReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null)
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 247207);
    }

    public static void deleteInner(long swigCPtr) {
        if (changeQuickRedirect != null &&
                PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 247208).a)
            return;
        ResetLocalImageBackgroundModuleJNI.delete_ResetLocalImageBackgroundReqStruct(swigCPtr);
    }

    /**
     * A null struct gives 0. Otherwise the wrapper's pointer wins when a wrapper exists, so after
     * delete() an owned struct reports 0, while a borrowed one (no wrapper) reports its swigCPtr.
     */
    public static long getCPtr(ResetLocalImageBackgroundReqStruct struct) {
        long l;
        if (struct == null) {
            l = 0L;
        } else {
            ResetLocalImageBackgroundReqStruct.CustomCleanupWrapper cleanupWrap = struct.cleanupWrap;
            l = cleanupWrap != null ? cleanupWrap.swigCPtr : struct.swigCPtr;
        }
        return l;
    }

    /**
     * A native result of 0 becomes null. Any other pointer is wrapped with ownership false, so
     * dropping the returned SegmentIdParam never frees the native field.
     */
    public SegmentIdParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 247204);
            if (result.a)
                return (SegmentIdParam) result.b;
        }
        long paramsPtr = ResetLocalImageBackgroundModuleJNI.ResetLocalImageBackgroundReqStruct_params_get(this.swigCPtr, this);
        return (paramsPtr == 0L) ? null : new SegmentIdParam(paramsPtr, false);
    }

    public void setParams(SegmentIdParam param) {
        if (changeQuickRedirect != null && PatchProxy.a(param, this, changeQuickRedirect, false, 247205).a)
            return;
        // Passing the SegmentIdParam object along with its raw pointer keeps it reachable for the
        // length of the native call.
        ResetLocalImageBackgroundModuleJNI.ResetLocalImageBackgroundReqStruct_params_set(this.swigCPtr, this, SegmentIdParam.getCPointer(param), param);
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 247202).a)
            return;
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        if (this.cleanupWrap != null)
            this.cleanupWrap.swigCMemOwn = swigCMemOwnDerived;
        super.swigSetCMemOwn(swigCMemOwnDerived);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean swigCMemOwn;

        public transient long swigCPtr;

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 247200).a)
                return;
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247201).a)
                return;
            // Ownership is cleared before the native delete and the pointer afterwards, so a
            // second run frees nothing.
            long swigCPtr = this.swigCPtr;
            if (swigCPtr != 0L) {
                if (swigCMemOwn) {
                    swigCMemOwn = false;
                    ResetLocalImageBackgroundReqStruct.deleteInner(swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }
}
