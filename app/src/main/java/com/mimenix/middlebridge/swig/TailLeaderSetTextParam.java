/*
 * Wraps a native TailLeaderSetTextParam object as a subclass of ActionParam and exposes a setter
 * for its text. The base class receives an upcast pointer, while this class keeps the derived
 * pointer for its own native calls and for deleting. When constructed with ownership, a
 * CustomCleanupWrapper registered through TailLeaderSetTextParamModuleJNI.setupCleanup frees the
 * native object either from delete() or once this instance becomes unreachable. delete() frees
 * first and then passes on to ActionParam.delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TailLeaderSetTextParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Writes straight through to the native field using the derived pointer; after delete() that
     * pointer is 0.
     */
    public void setText(String str) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(str, this, redirect, false, 263627).a) {
            TailLeaderSetTextParamModuleJNI.TailLeaderSetTextParam_text_set(this.swigCPtr, this, str);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 263621).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                // swigCMemOwn is the inherited ActionParam flag. Only an owner runs the wrapper,
                // and clearing the flag first keeps a repeated delete() from freeing twice.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            // Called only after this class has released and zeroed its own pointer, so the base
            // clears its state last.
            super.delete();
        }
    }

    public TailLeaderSetTextParam() {
        // Creates the native object and takes ownership; the redirect check that follows ends the
        // constructor on either branch.
        this(TailLeaderSetTextParamModuleJNI.new_TailLeaderSetTextParam(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 263626).a) {
            return;
        }
    }

    public static long getCPtr(TailLeaderSetTextParam tailLeaderSetTextParam) {
        if (tailLeaderSetTextParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = tailLeaderSetTextParam.cleanupWrap;
        // Prefers the wrapper's pointer, which run() sets to 0 when it frees the object.
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.swigCPtr;
        }
        return tailLeaderSetTextParam.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 263623).a) {
            TailLeaderSetTextParamModuleJNI.delete_TailLeaderSetTextParam(cPtr);
        }
    }

    public TailLeaderSetTextParam(long cPtr, boolean cMemOwn) {
        // The base gets the upcast pointer, which need not equal cPtr; swigCPtr keeps the derived
        // address used by setText and deleteInner.
        super(TailLeaderSetTextParamModuleJNI.TailLeaderSetTextParam_SWIGUpcast(cPtr), cMemOwn, false);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 263620).a) {
            this.swigCPtr = cPtr;
            // A cleaner is registered only when Java owns the object. Otherwise cleanupWrap stays
            // null and getCPtr returns swigCPtr.
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                TailLeaderSetTextParamModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Static and free of any outer reference, so the Cleaner holding it does not keep the
     * TailLeaderSetTextParam instance alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 263619).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        // Clearing the flag before freeing means the second of delete() and the
                        // cleaner finds ptr 0 and does nothing.
                        this.swigCMemOwn = false;
                        TailLeaderSetTextParam.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 263618).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
