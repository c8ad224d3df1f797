/*
 * Wraps a native request struct that carries a LutEnableParam and is layered over DraftReqStruct.
 * An owning instance registers a CustomCleanupWrapper through LutEnableModuleJNI.registerCleaner,
 * and delete() or that cleanup ends in deleteInner. Ownership is tracked in three places:
 * swigCMemOwnDerived, the wrapper's flag and the base class. swigSetCMemOwn keeps all three in
 * step. setParams and getParams move a LutEnableParam in and out through its raw pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LutEnableReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * This subclass's own ownership flag is kept apart from the base class's flag, and delete()
     * reads it to decide whether to run the wrapper.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * The class is nested as static so the registered cleanup keeps no reference to the outer
     * struct.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean own) {
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Boolean(own)}, this, changeQuickRedirect, false, 229122).a) {
                this.swigCMemOwn = own;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 229123).a) {
                long cPtr = this.swigCPtr;
                // A zero pointer means this action has already run, so repeated calls from
                // delete() and the cleaner free the native struct at most once.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        LutEnableReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public LutEnableReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the pointer from LutEnableReqStruct_SWIGSmartPtrUpcast, while
        // swigCPtr keeps the one passed in.
        super(LutEnableModuleJNI.LutEnableReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Boolean(cMemoryOwn)}, this, changeQuickRedirect, false, 229125).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                LutEnableModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 229127).a) {
            if (this.swigCPtr != 0) {
                // Running the wrapper also zeroes its pointer, so getCPtr returns 0 afterwards.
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
    }

    public static long getCPtr(LutEnableReqStruct obj) {
        if (obj == null) {
            return 0;
        }
        // An owning struct reads its pointer from the wrapper, which becomes 0 once the wrapper
        // has run. A struct built with cMemoryOwn false has no wrapper and returns swigCPtr.
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : obj.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Boolean(own)}, this, changeQuickRedirect, false, 229124).a) {
            // The flags are set together so that delete() and the cleaner agree on whether the
            // native memory is freed. Passing false stops the wrapper from calling deleteInner.
            this.swigCMemOwnDerived = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public static void deleteInner(long nativeObj) {
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(nativeObj)}, (Object) null, changeQuickRedirect, true, 229129).a) {
            LutEnableModuleJNI.delete_LutEnableReqStruct(nativeObj);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 229131);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public LutEnableReqStruct(long nativeObj) {
        // This constructor takes ownership of a native pointer that already exists.
        this(nativeObj, true);
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{new Long(nativeObj)}, this, changeQuickRedirect, false, 229128).a) {
        }
    }

    public LutEnableReqStruct() {
        this(LutEnableModuleJNI.new_LutEnableReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 229132).a) {
        }
    }

    public void setParams(LutEnableParam value) {
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{value}, this, changeQuickRedirect, false, 229130).a) {
            // The pointer comes from LutEnableParam.getCPtr, so a null value sends 0. Passing
            // value itself as well keeps that Java object reachable during the native call.
            LutEnableModuleJNI.LutEnableReqStruct_params_set(this.swigCPtr, this, LutEnableParam.getCPtr(value), value);
        }
    }

    public LutEnableParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 229126);
            if (result.a) {
                return (LutEnableParam) result.b;
            }
        }
        long cPtr = LutEnableModuleJNI.LutEnableReqStruct_params_get(this.swigCPtr, this);
        // The result is built with cMemoryOwn false, so it registers no cleanup and never deletes
        // the native params. A zero pointer yields null.
        return cPtr == 0 ? null : new LutEnableParam(cPtr, false);
    }
}
