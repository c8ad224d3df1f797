/*
 * Wraps a native request struct that carries one tracking-parameter object and reads or writes it
 * through UpdateVideoTracking2ModuleJNI. Each instance holds a raw pointer and an ownership flag.
 * When it owns the memory, a static wrapper holding copies of both is registered with a Cleaner.
 * The native struct is then freed once, either by an explicit delete() or after the Java object
 * becomes unreachable. The base DraftReqStruct gets the upcast pointer and is released after this
 * class clears its own state.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateVideoTracking2ReqStruct extends DraftReqStruct {
    /**
     * Patch hook checked at the top of each method. When it is set and PatchProxy reports the call
     * handled, the method's own body is skipped, and value-returning methods return the patched
     * result instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only for owning instances. getCPtr prefers this wrapper's pointer, so once the
     * wrapper has run, getCPtr reports 0.
     */
    private transient UpdateVideoTracking2ReqStruct.CustomCleanupWrapper cleanupWrap;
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
            if (redirect == null || !PatchProxy.a(this, redirect, false, 274780).a) {
                if (this.swigCPtr != 0L) {
                    if (this.swigCMemOwnDerived) {
                        // The flag is cleared before the native free, so a second run (delete()
                        // first, then the Cleaner) frees nothing.
                        this.swigCMemOwnDerived = false;
                        UpdateVideoTracking2ReqStruct.deleteInner(this.swigCPtr);
                    }

                    this.swigCPtr = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 274779).a) {
                this.swigCMemOwnDerived = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Returns getCPtr(this), so an owning instance reports the wrapper's pointer, which drops to 0
     * after cleanup.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 274787);
            if (result.a) {
                return result.h;
            }
        }

        return UpdateVideoTracking2ReqStruct.getCPtr(this);
    }

    /**
     * Frees memory only when this instance owns it, by running the same wrapper the Cleaner holds.
     * Afterwards that wrapper has a zero pointer and a cleared flag, so the later Cleaner run is a
     * no-op. The base part is released last through super.delete().
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 274783).a) {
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

    public UpdateVideoTracking2ReqStruct() {
        // Allocates a fresh native struct and takes ownership of it.
        this(UpdateVideoTracking2ModuleJNI.new_UpdateVideoTracking2ReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 274788).a) {
        }
    }

    public UpdateVideoTrackingParam getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 274785);
            if (result.a) {
                return (UpdateVideoTrackingParam) result.b;
            }
        }

        // A native result of 0 becomes null. Otherwise the wrapper is built with ownership false,
        // so it registers no Cleaner, its delete frees nothing, and the params memory stays with
        // this struct.
        long paramsPtr = UpdateVideoTracking2ModuleJNI.UpdateVideoTracking2ReqStruct_params_get(this.swigCPtr, this);
        return paramsPtr == 0L ? null : new UpdateVideoTrackingParam(paramsPtr, false);
    }

    public void setParams(UpdateVideoTrackingParam params) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(params, this, redirect, false, 274789).a) {
            // A null params is sent as pointer 0 via getCPtr. The Java object is passed too, so it
            // stays reachable during the native call.
            UpdateVideoTracking2ModuleJNI.UpdateVideoTracking2ReqStruct_params_set(this.swigCPtr, this, UpdateVideoTrackingParam.getCPtr(params), params);
        }
    }

    public static long getCPtr(UpdateVideoTracking2ReqStruct struct) {
        // Example: an owning struct at pointer p returns p until delete or the Cleaner runs, then
        // 0. A non-owning struct returns its own swigCPtr, and null gives 0.
        return struct == null ? 0L : (struct.cleanupWrap != null ? struct.cleanupWrap.swigCPtr : struct.swigCPtr);
    }

    /**
     * Keeps the three ownership flags (this class, the wrapper, the base) equal. Setting false
     * makes both delete() and the Cleaner skip the native free.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cMemOwn, this, redirect, false, 274781).a) {
            this.swigCMemOwnDerived = cMemOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwnDerived = cMemOwn;
            }

            super.swigSetCMemOwn(cMemOwn);
        }
    }

    /**
     * Static, so the cleanup wrapper can free memory without holding a reference to the outer
     * object. Such a reference would keep the object reachable and stop the Cleaner from ever
     * firing.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 274786).a) {
            UpdateVideoTracking2ModuleJNI.delete_UpdateVideoTracking2ReqStruct(cPtr);
        }
    }

    public UpdateVideoTracking2ReqStruct(long cPtr) {
        // Defaults to owning the given pointer.
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 274784).a) {
        }
    }

    public UpdateVideoTracking2ReqStruct(long cPtr, boolean cMemOwn) {
        // The base class receives the pointer converted by the native upcast, while this class
        // keeps the original pointer for its own native calls.
        super(UpdateVideoTracking2ModuleJNI.UpdateVideoTracking2ReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 274782).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            if (cMemOwn) {
                // Registering ties a one-time cleanup to this object's reachability, so an owning
                // struct that is never deleted still has its native memory freed.
                this.cleanupWrap = new UpdateVideoTracking2ReqStruct.CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived);
                UpdateVideoTracking2ModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }
}
