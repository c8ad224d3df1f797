/*
 * Wraps a native filter request struct. It passes an upcast pointer to the DraftReqStruct base and
 * exposes the request's ApplyEffectParam params through SetFilterModuleJNI. An owning instance
 * registers a CustomCleanupWrapper with a Cleaner, and delete() runs that same wrapper. The shared
 * wrapper state means the struct is freed at most once, by whichever path comes first.
 * swigSetCMemOwn updates both owner flags, so giving up ownership also disarms the Cleaner. Each
 * method except getCPtr first offers the call to changeQuickRedirect and skips its body when that
 * reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetFilterReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * This subclass's own raw pointer; the base class keeps the upcast one. delete() zeroes it.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Present only for owning instances, and registered with the Cleaner, so delete() and the
     * Cleaner act on the same pointer and flag.
     */
    private transient SetFilterReqStruct.CustomCleanupWrapper cleanupWrap;

    public SetFilterReqStruct() {
        // Allocates a new native filter request and owns it.
        this(SetFilterModuleJNI.new_SetFilterReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = SetFilterReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254880).a) {
        }
    }

    public SetFilterReqStruct(long j, boolean z) {
        // The upcast result goes to the base class, while j is stored here for freeing and field
        // access.
        super(SetFilterModuleJNI.SetFilterReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = SetFilterReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 254873).a) {
            return;
        }
        this.swigCPtr = j;
        this.swigCMemOwnDerived = z;
        if (z) {
            // A static nested wrapper holding only j and z keeps no reference to this, so the
            // Cleaner can still detect that the instance is unreachable.
            this.cleanupWrap = new CustomCleanupWrapper(j, z);
            SetFilterModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Adopts an existing pointer and takes ownership of it.
     */
    public SetFilterReqStruct(long j) {
        this(j, true);
        ChangeQuickRedirect changeQuickRedirect = SetFilterReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, this, changeQuickRedirect, false, 254876).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SetFilterReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 254879);
            if (result.a) {
                return result.h;
            }
        }
        // Delegates to getCPtr, so an owning instance reports 0 after its struct is freed.
        return getCPtr(this);
    }

    /**
     * null gives 0. An owning instance reports the wrapper's pointer, which becomes 0 after run();
     * for example, built with (p, true) and then deleted, it returns 0, not p. A non-owning
     * instance reports its own field.
     */
    public static long getCPtr(SetFilterReqStruct setFilterReqStruct) {
        if (setFilterReqStruct == null) {
            return 0;
        }
        SetFilterReqStruct.CustomCleanupWrapper cleanupWrap = setFilterReqStruct.cleanupWrap;
        if (cleanupWrap != null) {
            return cleanupWrap.swigCPtr;
        }
        return setFilterReqStruct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = SetFilterReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(z, this, changeQuickRedirect, false, 254872).a) {
            return;
        }
        // The wrapper flag is set as well: once z is false, a Cleaner run skips deleteInner and
        // the struct is not freed from Java.
        this.swigCMemOwnDerived = z;
        SetFilterReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
        if (cleanupWrap != null) {
            cleanupWrap.swigCMemOwn = z;
        }
        super.swigSetCMemOwn(z);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SetFilterReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254875).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                SetFilterReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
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
         * run() zeroes this after freeing, and getCPtr reads it for owning instances.
         */
        public transient long swigCPtr;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = SetFilterReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 254870).a) {
                return;
            }
            this.swigCMemOwn = z;
            this.swigCPtr = j;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = SetFilterReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254871).a) {
                return;
            }
            // Clearing both fields makes any repeat run, from delete() and then the Cleaner, do
            // nothing.
            long swigCPtr = this.swigCPtr;
            if (swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    SetFilterReqStruct.deleteInner(swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public ApplyEffectParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = SetFilterReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 254877);
            if (result.a) {
                return (ApplyEffectParam) result.b;
            }
        }
        // Uses this.swigCPtr directly. A 0 result becomes null; otherwise the param is wrapped
        // with ownership false, so the returned wrapper does not take on freeing it.
        long SetFilterReqStruct_params_get = SetFilterModuleJNI.SetFilterReqStruct_params_get(this.swigCPtr, this);
        return SetFilterReqStruct_params_get == 0 ? null : new ApplyEffectParam(SetFilterReqStruct_params_get, false);
    }

    public void setParams(ApplyEffectParam applyEffectParam) {
        ChangeQuickRedirect changeQuickRedirect = SetFilterReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(applyEffectParam, this, changeQuickRedirect, false, 254874).a) {
            return;
        }
        // Hands both the param's raw pointer and the Java param object to the native setter.
        SetFilterModuleJNI.SetFilterReqStruct_params_set(this.swigCPtr, this, ApplyEffectParam.getCPtr(applyEffectParam), applyEffectParam);
    }

    /**
     * Static so the wrapper can free the struct from the pointer alone.
     */
    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect = SetFilterReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 254878).a) {
            return;
        }
        SetFilterModuleJNI.delete_SetFilterReqStruct(j);
    }
}
