/*
 * Wraps a native draft request that carries track-attribute parameters, connecting Java calls to
 * the native accessors through the raw pointer. Owned instances register a nested Runnable that
 * frees the native object once, and delete() runs that same Runnable so explicit and automatic
 * cleanup share one guard. setParams passes the caller's parameter pointer to the native setter.
 * getParams returns a non-owning wrapper around the stored parameter.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetTrackAttributesReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;
    /**
     * Ownership flag kept separate from the base class's flag; swigSetCMemOwn updates both, along
     * with the wrapper.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPointer;
        protected transient boolean cMemOwn;

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 258656).a) {
                this.cMemOwn = z;
                this.cPointer = j;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 258657).a) {
                if (this.cPointer != 0) {
                    if (this.cMemOwn) {
                        this.cMemOwn = false;
                        SetTrackAttributesReqStruct.deleteInner(this.cPointer);
                    }
                    this.cPointer = 0;
                }
            }
        }
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 258658).a) {
            this.swigCMemOwnDerived = z;
            if (this.cleanupWrap != null) {
                // Without this, a cleaner registered while the object was owned would still delete
                // memory the caller has given away.
                this.cleanupWrap.cMemOwn = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    public SetTrackAttributesReqStruct(long j, boolean z) {
        // The base class receives the upcast pointer; swigCPtr holds the raw pointer used by this
        // class's accessors.
        super(SetTrackAttributesModuleJNI.SetTrackAttributesReqStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 258659).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            if (z) {
                this.cleanupWrap = new CustomCleanupWrapper(j, z);
                SetTrackAttributesModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 258665);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 258663).a) {
            SetTrackAttributesModuleJNI.delete_SetTrackAttributesReqStruct(j);
        }
    }

    public static long getCPtr(SetTrackAttributesReqStruct setTrackAttributesReqStruct) {
        // Example: an owned instance with pointer P returns P until delete() runs the wrapper,
        // then 0. A non-owning instance returns its stored pointer until delete() zeroes it.
        return setTrackAttributesReqStruct == null ? 0 : setTrackAttributesReqStruct.cleanupWrap != null ? setTrackAttributesReqStruct.cleanupWrap.cPointer : setTrackAttributesReqStruct.swigCPtr;
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 258661).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        // The Runnable clears its own flag before deleting, so a later cleaner run
                        // frees nothing.
                        this.cleanupWrap.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public SetTrackAttributesReqStruct(long j) {
        // Treats the given pointer as owned, so it is freed on delete() or once this object
        // becomes unreachable and the cleaner runs.
        this(j, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(j, this, changeQuickRedirect, false, 258662);
        }
    }

    public SetTrackAttributesReqStruct() {
        this(SetTrackAttributesModuleJNI.new_SetTrackAttributesReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 258666);
        }
    }

    public void setParams(SetTrackAttributesParam setTrackAttributesParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(setTrackAttributesParam, this, changeQuickRedirect, false, 258660).a) {
            // Passes the Java parameter object as well as its pointer, which keeps it reachable
            // for the duration of the native call. A null parameter sends pointer 0.
            SetTrackAttributesModuleJNI.SetTrackAttributesReqStruct_params_set(this.swigCPtr, this, SetTrackAttributesParam.getCPtr(setTrackAttributesParam), setTrackAttributesParam);
        }
    }

    public SetTrackAttributesParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 258664);
            if (proxy.a) {
                return (SetTrackAttributesParam) proxy.b;
            }
        }
        long SetTrackAttributesReqStruct_params_get = SetTrackAttributesModuleJNI.SetTrackAttributesReqStruct_params_get(this.swigCPtr, this);
        // Built with ownership false, so no cleaner is registered and this wrapper never frees the
        // parameter. A native 0 becomes null.
        return SetTrackAttributesReqStruct_params_get == 0 ? null : new SetTrackAttributesParam(SetTrackAttributesReqStruct_params_get, false);
    }
}
