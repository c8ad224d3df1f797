/*
 * Wraps a native TailLeaderAddParam object as a subclass of ActionParam. The base class receives
 * an upcast pointer, while this class keeps the derived pointer for itself. When constructed with
 * ownership, a CustomCleanupWrapper is registered through
 * TailLeaderAddParamModuleJNI.setupCleanup. That wrapper frees the native object either from
 * delete() or once this instance becomes unreachable, and delete() then passes on to
 * ActionParam.delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TailLeaderAddParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 263611).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                // swigCMemOwn is inherited from ActionParam and set through the super constructor.
                // Clearing it before the wrapper runs keeps a repeated delete() from freeing
                // again.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            // Runs after this class has freed and zeroed its own pointer, so the base wrapper
            // clears its state last.
            super.delete();
        }
    }

    public TailLeaderAddParam() {
        // Owning constructor: the native object is created and registered for cleanup, and the
        // redirect check that follows ends the constructor on either branch.
        this(TailLeaderAddParamModuleJNI.new_TailLeaderAddParam(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 263613).a) {
            return;
        }
    }

    public static long getCPtr(TailLeaderAddParam tailLeaderAddParam) {
        if (tailLeaderAddParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = tailLeaderAddParam.cleanupWrap;
        // Prefers the wrapper's pointer, which becomes 0 once run() frees the object.
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.swigCPtr;
        }
        return tailLeaderAddParam.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 263604).a) {
            TailLeaderAddParamModuleJNI.delete_TailLeaderAddParam(cPtr);
        }
    }

    public TailLeaderAddParam(long cPtr, boolean cMemOwn) {
        // The base gets the pointer converted by TailLeaderAddParam_SWIGUpcast, which need not
        // equal cPtr; swigCPtr keeps the derived address that deleteInner frees.
        super(TailLeaderAddParamModuleJNI.TailLeaderAddParam_SWIGUpcast(cPtr), cMemOwn, false);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 263603).a) {
            this.swigCPtr = cPtr;
            // Only owned objects get a cleaner. With cMemOwn false, cleanupWrap stays null and
            // getCPtr reads swigCPtr directly.
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                TailLeaderAddParamModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Holds no reference to the outer object, so registering it with the Cleaner does not keep
     * that object reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 263601).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        // The flag is cleared before freeing, so a cleaner pass after an explicit
                        // delete() sees ptr 0 and returns.
                        this.swigCMemOwn = false;
                        TailLeaderAddParam.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 263600).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
