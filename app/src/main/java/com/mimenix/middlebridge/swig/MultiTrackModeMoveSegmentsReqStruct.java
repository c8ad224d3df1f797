/*
 * Wraps a native move-segments request struct that DraftReqStruct also holds through the
 * smart-pointer upcast. Ownership is tracked in swigCMemOwnDerived and, for owning instances, in a
 * CustomCleanupWrapper registered with a Cleaner. delete(), the Cleaner and swigSetCMemOwn all act
 * through that wrapper, so the native delete happens at most once. Params are read and written
 * through the module's JNI calls on swigCPtr. Each method first offers the call to the hotfix hook
 * and returns early when the hook's result flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiTrackModeMoveSegmentsReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;
    /**
     * Ownership is kept here apart from the superclass flag. swigSetCMemOwn keeps this flag, the
     * wrapper and the superclass in step.
     */
    private transient boolean swigCMemOwnDerived;
    private transient MultiTrackModeMoveSegmentsReqStruct.CustomCleanupWrapper cleanupWrap;

    public MultiTrackModeMoveSegmentsReqStruct(long cPtr, boolean cMemoryOwn) {
        super(MultiTrackModeMoveSegmentsModuleJNI.MultiTrackModeMoveSegmentsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236019).a) {
            // If the hook handles construction, swigCPtr stays 0 and no Cleaner is registered.
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            MultiTrackModeMoveSegmentsModuleJNI.createCleaner(this, this.cleanupWrap = new MultiTrackModeMoveSegmentsReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236020).a) {
            return;
        }
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
                // Runs the wrapper first so its pointer is zeroed, and the Cleaner's later run
                // then finds 0 and does not delete again.
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }

                this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    /**
     * Null maps to 0. An owning instance reports the wrapper's pointer, so after the wrapper runs
     * this returns 0.
     */
    public static long getCPtr(MultiTrackModeMoveSegmentsReqStruct struct) {
        long cPtr;
        if (struct == null) {
            cPtr = 0L;
        } else if (struct.cleanupWrap != null) {
            cPtr = struct.cleanupWrap.swigCPtr;
        } else {
            cPtr = struct.swigCPtr;
        }

        return cPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 236018).a) {
            return;
        }
        // Passing false also clears the wrapper's flag, so when the Cleaner later runs it only
        // zeroes the pointer and skips deleteInner. Only instances built with ownership have a
        // wrapper; for others just the flags change.
        this.swigCMemOwnDerived = cMemoryOwn;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemoryOwn;
        }

        super.swigSetCMemOwn(cMemoryOwn);
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 236023).a) {
            return;
        }
        MultiTrackModeMoveSegmentsModuleJNI.delete_MultiTrackModeMoveSegmentsReqStruct(cPtr);
    }

    public MultiTrackModeMoveSegmentsReqStruct(long cPtr) {
        // Takes ownership of the given pointer, so delete() or the Cleaner will free it.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 236021).a) {
            return;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 236025);
            if (result.a) {
                return result.h;
            }
        }
        // Gives the same value as getCPtr, so an owning instance reports 0 after deletion.
        return getCPtr(this);
    }

    public MultiTrackModeMoveSegmentsReqStruct() {
        this(MultiTrackModeMoveSegmentsModuleJNI.new_MultiTrackModeMoveSegmentsReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236026).a) {
            return;
        }
    }

    public void setParams(MultiSegmentsMoveParam params) {
        if (changeQuickRedirect != null && PatchProxy.a(params, this, changeQuickRedirect, false, 236022).a) {
            return;
        }
        // The params object and its pointer are passed together, so the Java object stays
        // reachable through the native call.
        MultiTrackModeMoveSegmentsModuleJNI.MultiTrackModeMoveSegmentsReqStruct_params_set(this.swigCPtr, this, MultiSegmentsMoveParam.getCPtr(params), params);
    }

    public MultiSegmentsMoveParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 236024);
            if (result.a) {
                return (MultiSegmentsMoveParam) result.b;
            }
        }
        long paramsPtr = MultiTrackModeMoveSegmentsModuleJNI.MultiTrackModeMoveSegmentsReqStruct_params_get(this.swigCPtr, this);
        // A native 0 becomes null. Otherwise the wrapper is built with false as its ownership
        // flag, marking it as not owning the native params.
        return paramsPtr == 0L ? null : new MultiSegmentsMoveParam(paramsPtr, false);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236016).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236017).a) {
                return;
            }
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    MultiTrackModeMoveSegmentsReqStruct.deleteInner(this.swigCPtr);
                }

                this.swigCPtr = 0L;
            }
        }
    }
}
