/*
 * Wraps a native request object that carries a VideoTransitionParam; getParams and setParams go
 * straight to the native field accessors. Ownership of the native memory is recorded twice, in
 * swigCMemOwnDerived and in the CustomCleanupWrapper that owning instances register with a
 * Cleaner. swigSetCMemOwn keeps both flags and the base class in step. The memory is freed by
 * delete() or by the Cleaner, both through the wrapper's run, which zeroes its pointer so
 * deleteInner is called at most once. Most methods skip their own body when changeQuickRedirect is
 * set and its result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddVideoTransitionReqStruct extends DraftReqStruct {

    public static ChangeQuickRedirect changeQuickRedirect;
	public transient volatile Object robustFieldMap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Returns the hook's long result h when the hook handled the call, otherwise the pointer from
     * getCPtr.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 187504);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 187500).a) {
            return;
        }
        // A zero pointer means the object was already released or never held, so only the base
        // class is released.
        if (swigCPtr != 0L) {
            if (swigCMemOwnDerived) {
                CustomCleanupWrapper wrapper = this.cleanupWrap;
                if (wrapper != null) {
                    wrapper.run();
                }
                swigCMemOwnDerived = false;
            }
            swigCPtr = 0L;
        }
        super.delete();
    }

    /**
     * Passing false gives up ownership: the wrapper's flag is cleared too, so a later Cleaner run
     * only zeroes its pointer and never calls deleteInner.
     */
    @Override
    // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cMemOwn, this, redirect, false, 187497).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemOwn;
        CustomCleanupWrapper wrapper = this.cleanupWrap;
        if (wrapper != null) {
            wrapper.swigCMemOwn = cMemOwn;
        }
        super.swigSetCMemOwn(cMemOwn);
    }

    /**
     * Prefers the wrapper's pointer because that copy is zeroed when the native object is freed.
     * For example, built with (p, true), it returns p until delete() runs and 0 afterwards; built
     * with (p, false), there is no wrapper and it returns the field, p. A null argument gives 0.
     */
    public static long getCPtr(AddVideoTransitionReqStruct addVideoTransitionReqStruct) {
        long cPtr;

        if (addVideoTransitionReqStruct == null) {
            cPtr = 0;
        }
        else {
            CustomCleanupWrapper wrapper = addVideoTransitionReqStruct.cleanupWrap;
            if (wrapper != null) {
                cPtr = wrapper.swigCPtr;
            }
            else {
                cPtr = addVideoTransitionReqStruct.swigCPtr;
            }
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 187503).a) {
            return;
        }
        AddVideoTransitionModuleJNI.delete_AddVideoTransitionReqStruct(cPtr);
    }

    /**
     * The one-argument form assumes ownership, so this wrapper registers a cleaner and will free
     * the native object.
     */
    public AddVideoTransitionReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(cPtr, this, redirect, false, 187501);
        }
    }

    public AddVideoTransitionReqStruct(long cPtr, boolean cMemOwn) {
        // The ownership check comes after super, so the base class is always built, even when the
        // hook then skips the field setup.
        super(AddVideoTransitionModuleJNI.AddVideoTransitionReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 187498).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemOwn;
        // Only owning instances get a wrapper; cleanupWrap stays null otherwise, which is the case
        // getCPtr falls back on.
        if (cMemOwn) {
            AddVideoTransitionModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn));
        }
        else {
            this.cleanupWrap = null;
        }
    }

    public AddVideoTransitionReqStruct() {
        // Allocates a fresh native request and owns it, so a cleaner is always registered on this
        // path.
        this(AddVideoTransitionModuleJNI.new_AddVideoTransitionReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 187505);
        }
    }

    /**
     * Reads the params field through the native getter. A zero pointer means no params and yields
     * null; otherwise the pointer is wrapped with ownership false, as a non-owning view of memory
     * held by this request.
     */
    public VideoTransitionParam getParams() {
        VideoTransitionParam param;

        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 187499);
            if (result.a) {
                return (VideoTransitionParam) result.b;
            }
        }
        long paramsGet = AddVideoTransitionModuleJNI.AddVideoTransitionReqStruct_params_get(this.swigCPtr, this);
        if (paramsGet == 0) {
            return null;
        }

        param = new VideoTransitionParam(paramsGet, false);
        return param;
    }

    public void setParams(VideoTransitionParam videoTransitionParam) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(videoTransitionParam, this, redirect, false, 187502).a) {
            return;
        }
        // Both the param's raw pointer and the Java object are passed, which keeps the param
        // reachable while the native setter runs.
        AddVideoTransitionModuleJNI.AddVideoTransitionReqStruct_params_set(this.swigCPtr, this, VideoTransitionParam.getCPtr(videoTransitionParam), videoTransitionParam);
    }

    /**
     * The class is static, so it holds no reference to the request; otherwise the Cleaner could
     * never see the request become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 187496).a) {
                return;
            }
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // Ownership is dropped before the delete, so a second run, from delete()
                    // followed by the Cleaner, cannot free the same pointer again.
                    this.swigCMemOwn = false;
                    AddVideoTransitionReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 187495).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }
    }
}
