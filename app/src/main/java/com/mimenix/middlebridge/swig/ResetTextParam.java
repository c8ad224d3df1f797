/*
 * Wraps a native ResetText parameter object reached through a raw pointer. ActionParam receives
 * the pointer from ResetTextParam_SWIGUpcast, while swigCPtr keeps cPtr for this class. Owning
 * instances register a CustomCleanupWrapper through ResetTextParamModuleJNI.addCleaner, so the
 * native object is freed once, either by delete() or by the Cleaner. Non-owning instances, such as
 * those returned by the request structs' getParams, never free it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetTextParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient ResetTextParam.CustomCleanupWrapper cleanupWrap;

    public ResetTextParam(long cPtr, boolean memOwn) {
        super(ResetTextParamModuleJNI.ResetTextParam_SWIGUpcast(cPtr), memOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 247633).a) {
            this.swigCPtr = cPtr;
            if (memOwn) {
                // Only owning instances get a cleaner. The static nested wrapper holds just the
                // pointer, so it never keeps this object reachable, which would stop the Cleaner
                // from firing.
                ResetTextParamModuleJNI.addCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, memOwn));
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    public ResetTextParam() {
        this(ResetTextParamModuleJNI.new_ResetTextParam(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 247647);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247644).a) {
            if (this.swigCPtr != 0L) {
                // swigCMemOwn is the flag inherited from ActionParam and is cleared before the
                // wrapper runs. The wrapper's own flag and its zeroed cPtr then keep the Cleaner
                // from deleting the object a second time.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    /**
     * Returns 0 for null. An owning instance reports the wrapper's cPtr, which is 0 after delete()
     * or the Cleaner has run, rather than a freed address. Non-owning instances report swigCPtr.
     */
    public static long getCPtr(ResetTextParam param) {
        long cPtr;
        if (param == null) {
            cPtr = 0L;
        } else if (param.cleanupWrap != null) {
            cPtr = param.cleanupWrap.cPtr;
        } else {
            cPtr = param.swigCPtr;
        }

        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 247638).a) {
            ResetTextParamModuleJNI.delete_ResetTextParam(cPtr);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 247630).a) {
                this.swigCMemOwn = memOwn;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247631).a) {
                if (this.cPtr != 0L) {
                    // Example: for an owning wrapper at pointer P, the first run clears the flag,
                    // deletes P and zeroes cPtr; any later run sees 0 and does nothing.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        ResetTextParam.deleteInner(this.cPtr);
                    }

                    this.cPtr = 0L;
                }

            }
        }
    }
}
