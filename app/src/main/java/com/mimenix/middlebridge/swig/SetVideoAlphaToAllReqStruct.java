/*
 * Wraps a native request struct for setting video alpha on all items and manages the lifetime of
 * its native memory. Construction either allocates a new native struct or adopts a pointer. Owning
 * instances hand a CustomCleanupWrapper to a cleaner, so the struct is freed by delete() or by
 * garbage collection, whichever happens first. getParams and setParams go through
 * SetVideoAlphaToAllModuleJNI to reach the struct's params field. Every method except getCPtr
 * gives an installed patch redirect the first chance to handle the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetVideoAlphaToAllReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Original native address; delete() resets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Ownership flag that delete() checks; swigSetCMemOwn mirrors it into the wrapper.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Null when the pointer is borrowed, and then nothing is registered with the cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public SetVideoAlphaToAllReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class is handed the upcast pointer, while the unconverted one is stored below.
        super(SetVideoAlphaToAllModuleJNI.SetVideoAlphaToAllReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 258929).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // The wrapper captures only the pointer and flag and never this object, which
                // keeps the object collectable so the cleaner can fire.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                SetVideoAlphaToAllModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 258935);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Without a patch, this is getCPtr's result, which drops to 0 once an owning instance is
        // deleted.
        return getCPtr(this);
    }

    @Override
    public void swigSetCMemOwn(boolean value) {
        // The wrapper's flag is updated too; otherwise a later cleaner run would still free memory
        // that ownership had been handed away from.
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 258928).a) {
            this.swigCMemOwnDerived = value;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = value;
            }
            super.swigSetCMemOwn(value);
        }
    }

    public static long getCPtr(SetVideoAlphaToAllReqStruct value) {
        long j;
        if (value == null) {
            return 0;
        }
        // For an owning instance the wrapper's pointer is the one that run() zeroes, so reading it
        // here returns 0 after cleanup instead of a freed address.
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
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258931).a) {
            return;
        }
        // After the first call the pointer is 0 and the wrapper is already cleared, so a second
        // delete() or the later cleaner frees nothing.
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
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 258926).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 258927).a) && this.swigCPtr != 0) {
                // The flag is cleared before the native delete and the pointer zeroed after it, so
                // a second run from delete() or the cleaner does nothing.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    SetVideoAlphaToAllReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 258934).a) {
            SetVideoAlphaToAllModuleJNI.delete_SetVideoAlphaToAllReqStruct(cPtr);
        }
    }

    public SetVideoAlphaToAllReqStruct(long cPtr) {
        // This constructor always takes ownership of the adopted pointer.
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 258932);
        }
    }

    public ValueParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 258930);
            if (proxy.a) {
                return (ValueParam) proxy.b;
            }
        }
        // Passing this object keeps it reachable during the native call, so the cleaner cannot
        // free the struct while its field is read.
        long paramsPtr = SetVideoAlphaToAllModuleJNI.SetVideoAlphaToAllReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        // A 0 result becomes null; otherwise the ValueParam view is created without ownership and
        // registers no cleaner.
        return new ValueParam(paramsPtr, false);
    }

    public void setParams(ValueParam value) {
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 258933).a) {
            // The value object travels with its pointer so it stays reachable while the native
            // setter runs.
            SetVideoAlphaToAllModuleJNI.SetVideoAlphaToAllReqStruct_params_set(this.swigCPtr, this, ValueParam.getCPtr(value), value);
        }
    }

    public SetVideoAlphaToAllReqStruct() {
        // Allocates a new native struct owned by this object.
        this(SetVideoAlphaToAllModuleJNI.new_SetVideoAlphaToAllReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 258936);
        }
    }
}
