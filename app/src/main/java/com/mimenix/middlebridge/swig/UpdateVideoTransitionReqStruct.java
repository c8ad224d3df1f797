/*
 * Wraps a native video-transition request struct whose params are an UpdateDurationParam, read and
 * written through UpdateVideoTransitionModuleJNI. Each instance holds a raw pointer and an
 * ownership flag. When it owns the memory, a static wrapper holding copies of both is registered
 * with a Cleaner. The native struct is then freed once, either by delete() or after the Java
 * object becomes unreachable. The base DraftReqStruct gets the upcast pointer and is released
 * after this class clears its own state.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateVideoTransitionReqStruct extends DraftReqStruct {
    /**
     * Patch hook: when set and PatchProxy reports a call handled, the body is skipped, and
     * value-returning methods return the patched result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only for owning instances. getCPtr prefers its pointer, which becomes 0 once the
     * wrapper has run.
     */
    private transient UpdateVideoTransitionReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    // Frees the native struct at most once, whether run by delete() or by the registered Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 274833).a) {
                if (this.swigCPtr != 0L) {
                    if (this.swigCMemOwnDerived) {
                        // Cleared before the native free, so a second run (delete() and then the
                        // Cleaner) frees nothing.
                        this.swigCMemOwnDerived = false;
                        UpdateVideoTransitionReqStruct.deleteInner(this.swigCPtr);
                    }

                    this.swigCPtr = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 274832).a) {
                this.swigCMemOwnDerived = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Goes through getCPtr, so an owning instance reports 0 after cleanup.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 274841);
            if (result.a) {
                return result.h;
            }
        }

        return UpdateVideoTransitionReqStruct.getCPtr(this);
    }

    /**
     * Frees memory only when owned, by running the same wrapper the Cleaner holds, which leaves
     * that wrapper's later run as a no-op. The base part is released last through super.delete().
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 274838).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    public UpdateVideoTransitionReqStruct() {
        // Allocates a fresh native struct and takes ownership of it.
        this(UpdateVideoTransitionModuleJNI.new_UpdateVideoTransitionReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 274842).a) {
        }
    }

    public UpdateDurationParam getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 274837);
            if (result.a) {
                return (UpdateDurationParam) result.b;
            }
        }

        // A native result of 0 becomes null. Otherwise the returned wrapper is built with
        // ownership false, so the params memory stays with this struct.
        long paramsPtr = UpdateVideoTransitionModuleJNI.UpdateVideoTransitionReqStruct_params_get(this.swigCPtr, this);
        return paramsPtr == 0L ? null : new UpdateDurationParam(paramsPtr, false);
    }

    public void setParams(UpdateDurationParam params) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(params, this, redirect, false, 274836).a) {
            // A null params is sent as pointer 0 via getCPtr, and the Java object is passed so it
            // stays reachable during the call.
            UpdateVideoTransitionModuleJNI.UpdateVideoTransitionReqStruct_params_set(this.swigCPtr, this, UpdateDurationParam.getCPtr(params), params);
        }
    }

    /**
     * Example: an owning struct at pointer p returns p until delete or the Cleaner runs, then 0. A
     * non-owning struct returns its swigCPtr, and null gives 0.
     */
    public static long getCPtr(UpdateVideoTransitionReqStruct struct) {
        return struct == null ? 0L : (struct.cleanupWrap != null ? struct.cleanupWrap.swigCPtr : struct.swigCPtr);
    }

    /**
     * Keeps the ownership flags of this class, the wrapper and the base equal. Setting false makes
     * delete() and the Cleaner skip the native free.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cMemOwn, this, redirect, false, 274834).a) {
            this.swigCMemOwnDerived = cMemOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwnDerived = cMemOwn;
            }

            super.swigSetCMemOwn(cMemOwn);
        }
    }

    /**
     * Static, so the wrapper can free memory without referencing the outer object, which would
     * otherwise never become unreachable.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 274840).a) {
            UpdateVideoTransitionModuleJNI.delete_UpdateVideoTransitionReqStruct(cPtr);
        }
    }

    public UpdateVideoTransitionReqStruct(long cPtr) {
        // Defaults to owning the given pointer.
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 274839).a) {
        }
    }

    public UpdateVideoTransitionReqStruct(long cPtr, boolean cMemOwn) {
        // The base class gets the native upcast pointer, while this class keeps the original one
        // for its own calls.
        super(UpdateVideoTransitionModuleJNI.UpdateVideoTransitionReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 274835).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            if (cMemOwn) {
                // Without this registration, an owning struct that is never deleted would keep its
                // native memory after the Java object is collected.
                this.cleanupWrap = new UpdateVideoTransitionReqStruct.CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived);
                UpdateVideoTransitionModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }
}
