/*
 * Wraps a native LutEnableParam object behind a raw pointer so Java code can create it, pass it
 * and free it. An owning instance registers a CustomCleanupWrapper through
 * LutEnableParamModuleJNI.setupCleanup. Both that cleanup and an explicit delete() reach the
 * native destructor through deleteInner. getCPtr lets other wrappers, such as
 * LutEnableReqStruct.setParams, hand this object's pointer to native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LutEnableParam extends ActionParam {
    /**
     * When this is non-null, each guarded method first offers the call to PatchProxy.a. It skips
     * its own body if the returned flag a is set.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * The class is static, so the cleanup action holds only the pointer and the ownership flag and
     * no reference to the outer object. The outer object must be able to become unreachable for
     * the cleaner to fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean own) {
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Boolean(own)}, this, changeQuickRedirect, false, 229106).a) {
                this.swigCMemOwn = own;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 229107).a) {
                long cPtr = this.swigCPtr;
                // Zeroing the pointer after the first run makes later runs do nothing, so the
                // cleaner and delete() cannot free the same native object twice.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        LutEnableParam.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public LutEnableParam(long cPtr, boolean cMemoryOwn) {
        // The base class receives the pointer converted by LutEnableParam_SWIGUpcast, while
        // swigCPtr keeps the pointer as passed in.
        super(LutEnableParamModuleJNI.LutEnableParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Boolean(cMemoryOwn)}, this, changeQuickRedirect, false, 229108).a) {
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                LutEnableParamModuleJNI.setupCleanup(this, this.cleanupWrap);
                return;
            }
            // A borrowed pointer, for example one returned by LutEnableReqStruct.getParams, gets
            // no wrapper, so nothing here ever frees it.
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 229111).a) {
            // swigCMemOwn is not declared in this class and comes from the superclass. Clearing it
            // before running the wrapper means a second delete() skips the wrapper.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public static long getCPtr(LutEnableParam obj) {
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
        // An owning object reads the wrapper's pointer, which becomes 0 once the wrapper has run.
        // A borrowed one has no wrapper and returns swigCPtr.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : obj.swigCPtr;
    }

    public static void deleteInner(long nativeObj) {
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(nativeObj)}, (Object) null, changeQuickRedirect, true, 229113).a) {
            LutEnableParamModuleJNI.delete_LutEnableParam(nativeObj);
        }
    }

    public LutEnableParam() {
        this(LutEnableParamModuleJNI.new_LutEnableParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 229117).a) {
        }
    }
}
