/*
 * Holds a pointer to a natively allocated request struct, hands an upcast form of it to the
 * DraftReqStruct base, and reads or writes its params field through SetFigureToAllModuleJNI.
 * Ownership decides who frees the struct. An owning instance registers a CustomCleanupWrapper with
 * a Cleaner, and delete() runs that same wrapper. Whichever of the two runs first frees the struct
 * through deleteInner, and the other then finds a zero pointer and does nothing. swigSetCMemOwn
 * keeps the instance flag and the wrapper flag in step. Each method except getCPtr first offers
 * the call to changeQuickRedirect and skips its body when that reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetFigureToAllReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Raw pointer to this subclass's native struct, kept apart from the upcast pointer held by the
     * base class; delete() sets it to 0.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Null unless the instance owns the struct. The same object is registered with the Cleaner, so
     * delete() and the Cleaner share one pointer and one owner flag.
     */
    private transient SetFigureToAllReqStruct.CustomCleanupWrapper cleanupWrap;

    public SetFigureToAllReqStruct() {
        // Allocates a fresh native struct and takes ownership of it, so delete() or the Cleaner
        // will free it.
        this(SetFigureToAllModuleJNI.new_SetFigureToAllReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = SetFigureToAllReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254828).a) {
        }
    }

    public SetFigureToAllReqStruct(long j, boolean z) {
        // The base class gets the upcast pointer while this class keeps j itself, so each layer
        // reads and frees through its own pointer.
        super(SetFigureToAllModuleJNI.SetFigureToAllReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = SetFigureToAllReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 254822).a) {
            return;
        }
        this.swigCPtr = j;
        this.swigCMemOwnDerived = z;
        if (z) {
            // The wrapper is a static nested class that holds only the pointer and flag, not this
            // object, so registering it does not keep the instance reachable and the Cleaner can
            // still fire.
            this.cleanupWrap = new CustomCleanupWrapper(j, z);
            SetFigureToAllModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Wraps an existing native pointer and takes ownership of it, exactly as the two-argument
     * constructor does with true.
     */
    public SetFigureToAllReqStruct(long j) {
        this(j, true);
        ChangeQuickRedirect changeQuickRedirect = SetFigureToAllReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, this, changeQuickRedirect, false, 254825).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SetFigureToAllReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 254827);
            if (result.a) {
                return result.h;
            }
        }
        // Goes through getCPtr, so an owning instance reports 0 once its struct has been freed.
        return getCPtr(this);
    }

    /**
     * Returns 0 for null. An owning instance answers with the wrapper's pointer, which run()
     * zeroes after freeing. For example, after delete() on an instance built with (p, true) this
     * yields 0, not the freed p. A non-owning instance has no wrapper and returns its own field.
     */
    public static long getCPtr(SetFigureToAllReqStruct setFigureToAllReqStruct) {
        if (setFigureToAllReqStruct == null) {
            return 0;
        }
        SetFigureToAllReqStruct.CustomCleanupWrapper cleanupWrap = setFigureToAllReqStruct.cleanupWrap;
        if (cleanupWrap != null) {
            return cleanupWrap.swigCPtr;
        }
        return setFigureToAllReqStruct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = SetFigureToAllReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(z, this, changeQuickRedirect, false, 254820).a) {
            return;
        }
        // The wrapper flag must change too: with z false, a later Cleaner run sees swigCMemOwn
        // false and leaves the struct alone.
        this.swigCMemOwnDerived = z;
        SetFigureToAllReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
        if (cleanupWrap != null) {
            cleanupWrap.swigCMemOwn = z;
        }
        super.swigSetCMemOwn(z);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SetFigureToAllReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254824).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                SetFigureToAllReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
                if (cleanupWrap != null) {
                    cleanupWrap.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    // Frees the native struct at most once, and only while it still owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        /**
         * run() sets this to 0 after freeing, and getCPtr reports this value for owning instances.
         */
        public transient long swigCPtr;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = SetFigureToAllReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 254818).a) {
                return;
            }
            this.swigCMemOwn = z;
            this.swigCPtr = j;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = SetFigureToAllReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254819).a) {
                return;
            }
            // Both fields are cleared, so a second run, for example delete() and then the Cleaner,
            // is a no-op and the struct is freed at most once.
            long swigCPtr = this.swigCPtr;
            if (swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    SetFigureToAllReqStruct.deleteInner(swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public SetFigureToAllParams getParams() {
        ChangeQuickRedirect changeQuickRedirect = SetFigureToAllReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 254821);
            if (result.a) {
                return (SetFigureToAllParams) result.b;
            }
        }
        // Reads through this.swigCPtr directly. A 0 result maps to null; any other pointer is
        // wrapped with ownership false, so the returned object is not the one that frees it.
        long SetFigureToAllReqStruct_params_get = SetFigureToAllModuleJNI.SetFigureToAllReqStruct_params_get(this.swigCPtr, this);
        return SetFigureToAllReqStruct_params_get == 0 ? null : new SetFigureToAllParams(SetFigureToAllReqStruct_params_get, false);
    }

    public void setParams(SetFigureToAllParams setFigureToAllParams) {
        ChangeQuickRedirect changeQuickRedirect = SetFigureToAllReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(setFigureToAllParams, this, changeQuickRedirect, false, 254823).a) {
            return;
        }
        // Passes both the raw params pointer and the Java params object to the native setter.
        SetFigureToAllModuleJNI.SetFigureToAllReqStruct_params_set(this.swigCPtr, this, SetFigureToAllParams.getCPtr(setFigureToAllParams), setFigureToAllParams);
    }

    /**
     * Static, so the wrapper can free the struct from the pointer alone, without holding the
     * instance.
     */
    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect = SetFigureToAllReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 254826).a) {
            return;
        }
        SetFigureToAllModuleJNI.delete_SetFigureToAllReqStruct(j);
    }
}
