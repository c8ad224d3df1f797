/*
 * Pairs a Java object with a native render-time request object and releases that object either on
 * an explicit delete() or through a sun.misc.Cleaner registered at construction. The raw pointer
 * is kept in swigCPtr, and its upcast form goes to ReqStruct. An owning instance also gets a
 * CustomCleanupWrapper, which performs the single native delete. delete(), swigSetCMemOwn and
 * getCPtr all consult the wrapper first, so its pointer and flag are the record of whether the
 * native object is still live.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EnableOutRenderTimeReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    public EnableOutRenderTimeReqStruct(long cPtr, boolean cMemoryOwn) {
        // ReqStruct receives the upcast pointer and the same ownership flag. delete() calls into
        // it only after the derived side is released.
        super(EnableOutRenderTimeModuleJNI.EnableOutRenderTimeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 210335).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Registration with the Cleaner happens only for an owning instance, so garbage
            // collection of a borrowing instance leaves the native object alone.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                EnableOutRenderTimeModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Being static, the Cleaner action carries only the pointer and the flag and never keeps the
     * outer instance reachable, which the Cleaner needs before it can fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 210333).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Ownership is cleared before the native delete, so whichever of delete() and
                    // the Cleaner runs second finds nothing to free.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        EnableOutRenderTimeReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 210332).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 210337).a) {
            // Worked case: the first call on an owning instance runs the wrapper, which frees the
            // object, then clears the flag and the pointer and calls super.delete(). A second call
            // skips straight to super.delete().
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
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect2, false, 210334).a) {
            // Passing false leaves the object to native code. The wrapper will still zero its
            // pointer but will skip deleteInner.
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 210340);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // An owning instance reports the wrapper's pointer, which is 0 after cleanup has run.
        return getCPtr(this);
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 210339).a) {
            // Frees the object unconditionally. The ownership check is done in the wrapper.
            EnableOutRenderTimeModuleJNI.delete_EnableOutRenderTimeReqStruct(cPtr);
        }
    }

    public EnableOutRenderTimeReqStruct() {
        // Allocates a new native object that this instance always owns.
        this(EnableOutRenderTimeModuleJNI.new_EnableOutRenderTimeReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 210341).a) {
        }
    }

    /**
     * Returns 0 for null. Otherwise it prefers the wrapper's pointer, so after release it returns
     * 0 whichever path freed the object.
     */
    public static long getCPtr(EnableOutRenderTimeReqStruct enableOutRenderTimeReqStruct) {
        if (enableOutRenderTimeReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = enableOutRenderTimeReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : enableOutRenderTimeReqStruct.swigCPtr;
    }
}
