/*
 * Java handle for a native progress callback taking a double, connected as a director so native
 * code can reach Java overrides of onProgress. It keeps a native pointer and an ownership flag.
 * When it owns the native object, a CustomCleanupWrapper with the same pointer is passed to
 * MuxerModuleJNI.setupCleanup, and delete() frees the object through that wrapper's run() and
 * deleteInner. Most methods first offer the call to a non-null changeQuickRedirect via PatchProxy
 * and run their own body only when it is not taken.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DoubleProgressCallbackWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Present only when the object was built owning its native side. It holds its own copy of the
     * pointer and an owned flag, which swigSetCMemOwn keeps equal to swigCMemOwn.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long ptr;

        @Override
        public final void run() {
            // Frees only a non-zero pointer that is still owned. owned is cleared before
            // deleteInner and ptr is zeroed afterwards, so a repeated run returns without freeing
            // twice. A pointer that is not owned is simply dropped.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207939).a) {
                long ptr = this.ptr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        DoubleProgressCallbackWrapper.deleteInner(ptr);
                    }
                    this.ptr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 207938).a) {
                this.owned = owned;
                this.ptr = ptr;
            }
        }
    }

    public DoubleProgressCallbackWrapper() {
        this(MuxerModuleJNI.new_DoubleProgressCallbackWrapper(), true);
        ChangeQuickRedirect changeQuickRedirect = DoubleProgressCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207950).a) {
            // Runs after the owning constructor has stored swigCPtr. It ties the native director
            // to this object, so native onProgress calls reach this Java object and any subclass
            // override.
            MuxerModuleJNI.DoubleProgressCallbackWrapper_director_connect(this, this.swigCPtr, true, false);
        }
    }

    public void customDirectorDisconnect() {
        ChangeQuickRedirect changeQuickRedirect = DoubleProgressCallbackWrapper.changeQuickRedirect;
        // Ownership is cleared first, so delete() skips the cleanup run. The native object is not
        // freed here; only swigCPtr is zeroed.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207948).a) {
            swigSetCMemOwn(false);
            delete();
        }
    }

    public void customReleaseOwnership() {
        ChangeQuickRedirect changeQuickRedirect = DoubleProgressCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207951).a) {
            swigSetCMemOwn(false);
            // The cleanup wrapper's flag is cleared as well, so neither delete() nor the wrapper's
            // run frees the native object. The native side is told through change_ownership with
            // false.
            MuxerModuleJNI.DoubleProgressCallbackWrapper_change_ownership(this, this.swigCPtr, false);
        }
    }

    public void customTakeOwnership() {
        ChangeQuickRedirect changeQuickRedirect = DoubleProgressCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207947).a) {
            swigSetCMemOwn(true);
            // An object built without ownership has no cleanup wrapper, so even after this call
            // delete() finds nothing to run.
            MuxerModuleJNI.DoubleProgressCallbackWrapper_change_ownership(this, this.swigCPtr, true);
        }
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = DoubleProgressCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 207949);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = DoubleProgressCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 207946);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        // Wraps the current address without making a new native object. Unlike createFunctor, the
        // flag passed here is false.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public SWIGTYPE_p_std__functionT_void_fdoubleF_t createFunctor() {
        ChangeQuickRedirect changeQuickRedirect = DoubleProgressCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 207941);
            if (proxy.a) {
                return (SWIGTYPE_p_std__functionT_void_fdoubleF_t) proxy.b;
            }
        }
        // The native side builds a function object tied to this wrapper and returns its address.
        // It is released separately with destroyFunctor.
        return new SWIGTYPE_p_std__functionT_void_fdoubleF_t(MuxerModuleJNI.DoubleProgressCallbackWrapper_createFunctor(this.swigCPtr, this), true);
    }

    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = DoubleProgressCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207944).a) {
            Runnable runnable;
            // Repeated calls do nothing once swigCPtr is 0. The owned flag is cleared before the
            // wrapper runs, so a second delete cannot reach the cleanup again.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    runnable = this.cleanupWrap;
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                this.swigCPtr = 0;
            }
        }
    }

    /**
     * Takes only an address, so the static nested cleanup wrapper can free the native object
     * without referring to the Java object.
     */
    public static void deleteInner(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = DoubleProgressCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 207945).a) {
            MuxerModuleJNI.delete_DoubleProgressCallbackWrapper(ptr);
        }
    }

    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fdoubleF_t functor) {
        ChangeQuickRedirect changeQuickRedirect = DoubleProgressCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(functor, null, changeQuickRedirect, true, 207942).a) {
            MuxerModuleJNI.DoubleProgressCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fdoubleF_t.getCPtr(functor));
        }
    }

    public void onProgress(double d) {
        ChangeQuickRedirect changeQuickRedirect = DoubleProgressCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(d, this, changeQuickRedirect, false, 207943).a) {
            // An instance of exactly this class calls the plain native method. A subclass calls
            // the explicit variant, which runs the native base implementation directly, so a Java
            // override reached through the director does not call back into itself endlessly.
            if (getClass() == DoubleProgressCallbackWrapper.class) {
                MuxerModuleJNI.DoubleProgressCallbackWrapper_onProgress(this.swigCPtr, this, d);
            } else {
                MuxerModuleJNI.DoubleProgressCallbackWrapper_onProgressSwigExplicitDoubleProgressCallbackWrapper(this.swigCPtr, this, d);
            }
        }
    }

    public DoubleProgressCallbackWrapper(long cPtr, boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = DoubleProgressCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 207940).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
            // With cMemOwn false no cleanup wrapper is made, so this object never frees the native
            // pointer it wraps.
            if (cMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
                MuxerModuleJNI.setupCleanup(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public static long getCPtr(DoubleProgressCallbackWrapper doubleProgressCallbackWrapper) {
        if (doubleProgressCallbackWrapper == null) {
            return 0;
        }
        // Prefer the cleanup wrapper's pointer, which is cleared once the native object is freed
        CustomCleanupWrapper cleanupWrap = doubleProgressCallbackWrapper.cleanupWrap;
        if (cleanupWrap != null) {
            return cleanupWrap.ptr;
        }
        return doubleProgressCallbackWrapper.swigCPtr;
    }

    public void swigSetCMemOwn(boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.owned = swigCMemOwn;
        }
    }
}
