/*
 * Wraps a native request struct for setting video alpha and ties the lifetime of its native memory
 * to this Java object. A constructor either allocates a new native struct or adopts a given
 * pointer. When it takes ownership, it hands a CustomCleanupWrapper to a cleaner, so the memory is
 * freed by an explicit delete() or once the object becomes unreachable, whichever comes first.
 * getParams and setParams read and write the struct's params field through native accessors. Every
 * method except getCPtr first lets an installed patch redirect take over the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetVideoAlphaReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Native address as given to the constructor; delete() zeroes it, so getCPtr on a non-owning
     * object returns 0 afterwards.
     */
    private transient long swigCPtr;
    /**
     * Whether delete() frees the native struct; swigSetCMemOwn keeps it in step with the wrapper's
     * own flag.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Set only for owning objects; null for borrowed pointers, which are never registered with the
     * cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public SetVideoAlphaReqStruct(long cPtr, boolean cMemoryOwn) {
        // The parent receives the pointer converted to the base struct type by the native upcast,
        // while this class keeps the original pointer in swigCPtr.
        super(SetVideoAlphaModuleJNI.SetVideoAlphaReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // If a patch redirect is installed and reports the call handled, the field setup below is
        // skipped.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 258904).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // The wrapper is a static nested class that holds only the pointer and flag, not
                // this object, so the cleaner can still fire once this object is unreachable.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                SetVideoAlphaModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 258910);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Without a patch this is getCPtr's value, which reads 0 after an owning object is
        // deleted.
        return getCPtr(this);
    }

    @Override
    public void swigSetCMemOwn(boolean value) {
        // Both flags change together so that whichever of delete() and the cleaner runs first
        // honours the new ownership; passing false leaves the native struct alive after this
        // object is collected.
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 258903).a) {
            this.swigCMemOwnDerived = value;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = value;
            }
            super.swigSetCMemOwn(value);
        }
    }

    public static long getCPtr(SetVideoAlphaReqStruct value) {
        long j;
        if (value == null) {
            return 0;
        }
        // The wrapper's pointer is preferred because run() zeroes it, so after an owning object is
        // deleted or cleaned this returns 0 rather than a freed address.
        CustomCleanupWrapper customCleanupWrapper = value.cleanupWrap;
        if (customCleanupWrapper != null) {
            j = customCleanupWrapper.swigCPtr;
        } else {
            j = value.swigCPtr;
        }
        return j;
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258906).a) {
            return;
        }
        // Repeated calls are harmless: the first run of the wrapper clears its flag and pointer,
        // so neither a second delete() nor the later cleaner call frees the memory again.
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

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 258901).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 258902).a) && this.swigCPtr != 0) {
                // Clearing the flag before the native delete and zeroing the pointer afterwards
                // make run() idempotent, since both delete() and the cleaner reach it.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    SetVideoAlphaReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 258909).a) {
            SetVideoAlphaModuleJNI.delete_SetVideoAlphaReqStruct(cPtr);
        }
    }

    public SetVideoAlphaReqStruct(long cPtr) {
        // Adopting a pointer through this constructor always takes ownership, so delete() or the
        // cleaner will free the native struct.
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 258907);
        }
    }

    public UpdateValueParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 258908);
            if (proxy.a) {
                return (UpdateValueParam) proxy.b;
            }
        }
        // This object is passed with its pointer so it stays reachable while the native call runs
        // and the cleaner cannot free the struct during it.
        long paramsPtr = SetVideoAlphaModuleJNI.SetVideoAlphaReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        // A 0 pointer from the native side yields null; otherwise the view is built without
        // ownership, so it registers no cleaner of its own.
        return new UpdateValueParam(paramsPtr, false);
    }

    public void setParams(UpdateValueParam value) {
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 258905).a) {
            // The value object is passed along with its pointer so it stays reachable for the
            // duration of the native call.
            SetVideoAlphaModuleJNI.SetVideoAlphaReqStruct_params_set(this.swigCPtr, this, UpdateValueParam.getCPtr(value), value);
        }
    }

    public SetVideoAlphaReqStruct() {
        // Allocates a new native struct and takes ownership of it.
        this(SetVideoAlphaModuleJNI.new_SetVideoAlphaReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 258911);
        }
    }
}
