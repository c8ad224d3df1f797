/*
 * Gives Java a handle on a native size callback object: it tracks its address, decides whether
 * Java frees it, and forwards onSizeChanged with an LVVESizeF to native code. An owning wrapper
 * keeps a second copy of the address and flag in a nested runnable registered through
 * setupCleanup. Explicit delete() and that runnable free the object through the same
 * check-clear-free sequence. Every instance method except swigSetCMemOwn consults the
 * changeQuickRedirect hook first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BoundingBoxSizeCallbackWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    private transient boolean swigCMemOwn;

    private transient long swigCPtr;

    /**
     * Present only when the constructor received cMemoryOwn true. Without it, no call in this
     * class reaches deleteInner.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Ownership is dropped before delete(), so delete() merely zeroes swigCPtr and leaves the
     * native object alive.
     */
    public void customDirectorDisconnect() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198872).a) {
            return;
        }
        swigSetCMemOwn(false);
        delete();
    }

    /**
     * Clears both Java flags and passes false to the native change_ownership, so later frees are
     * left to native code.
     */
    public void customReleaseOwnership() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198875).a) {
            return;
        }
        swigSetCMemOwn(false);
        PlayerManagerModuleJNI.BoundingBoxSizeCallbackWrapper_change_ownership(this, this.swigCPtr, false);
    }

    public void customTakeOwnership() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198871).a) {
            return;
        }
        swigSetCMemOwn(true);
        PlayerManagerModuleJNI.BoundingBoxSizeCallbackWrapper_change_ownership(this, this.swigCPtr, true);
    }

    /**
     * Returns the patch result's h when patched. Otherwise it returns getCPtr, which may read the
     * cleanup runnable's copy of the address.
     */
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 198873);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Wraps the same address in a SWIGTYPE_p_void constructed with false.
     */
    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 198869);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public SWIGTYPE_p_std__functionT_void_fLVVESizeFF_t createFunctor() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 198864);
            if (proxy.a) {
                return (SWIGTYPE_p_std__functionT_void_fLVVESizeFF_t) proxy.b;
            }
        }
        return new SWIGTYPE_p_std__functionT_void_fLVVESizeFF_t(PlayerManagerModuleJNI.BoundingBoxSizeCallbackWrapper_createFunctor(this.swigCPtr, this), true);
    }

    // Deletes the native object once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Written through the outer swigSetCMemOwn, so run() acts on the ownership in force when
         * it executes, not the value given at construction.
         */
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 198862).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198863).a) {
                return;
            }
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    BoundingBoxSizeCallbackWrapper.deleteInner(ptr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    /**
     * Trace for an owning wrapper: the pointer is nonzero and the flag is true, so the flag is
     * cleared and run() frees the object and zeroes its copy; swigCPtr then becomes 0. A second
     * call sees 0 and does nothing.
     */
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198867).a) {
            return;
        }
        long ptr = this.swigCPtr;
        if (ptr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.swigCPtr = 0;
        }
    }

    /**
     * Null gives 0. Otherwise the runnable's copy wins when present, so after delete() on an
     * owning wrapper this also returns 0.
     */
    public static long getCPtr(BoundingBoxSizeCallbackWrapper boundingBoxSizeCallbackWrapper) {
        long ptr;
        if (boundingBoxSizeCallbackWrapper == null) {
            ptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = boundingBoxSizeCallbackWrapper.cleanupWrap;
            if (customCleanupWrapper != null) {
                ptr = customCleanupWrapper.swigCPtr;
            } else {
                ptr = boundingBoxSizeCallbackWrapper.swigCPtr;
            }
        }
        return ptr;
    }

    /**
     * Has no patch check. Both flags must stay equal because delete() tests the outer one and
     * run() tests the inner one.
     */
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemoryOwn;
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 198868).a) {
            return;
        }
        PlayerManagerModuleJNI.delete_BoundingBoxSizeCallbackWrapper(cPtr);
    }

    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fLVVESizeFF_t functor) {
        if (changeQuickRedirect != null && PatchProxy.a(functor, null, changeQuickRedirect, true, 198866).a) {
            return;
        }
        PlayerManagerModuleJNI.BoundingBoxSizeCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fLVVESizeFF_t.getCPtr(functor));
    }

    /**
     * Sends this object's address and the size's native address, together with both Java objects,
     * to native code.
     */
    public void onSizeChanged(LVVESizeF size) {
        if (changeQuickRedirect != null && PatchProxy.a(size, this, changeQuickRedirect, false, 198870).a) {
            return;
        }
        // Subclasses go through the explicit variant so the native base implementation runs.
        if (getClass() == BoundingBoxSizeCallbackWrapper.class) {
            PlayerManagerModuleJNI.BoundingBoxSizeCallbackWrapper_onSizeChanged(this.swigCPtr, this, LVVESizeF.getCPtr(size), size);
        } else {
            PlayerManagerModuleJNI.BoundingBoxSizeCallbackWrapper_onSizeChangedSwigExplicitBoundingBoxSizeCallbackWrapper(this.swigCPtr, this, LVVESizeF.getCPtr(size), size);
        }
    }

    /**
     * Stores address and ownership first; only when owning does it create the cleanup runnable and
     * register it, after which the method returns.
     */
    public BoundingBoxSizeCallbackWrapper(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 198865).a) {
            return;
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            PlayerManagerModuleJNI.setupCleanup(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    public BoundingBoxSizeCallbackWrapper() {
        // Creates the native object as owned, then connects the director unless a patch reports
        // the call handled.
        this(PlayerManagerModuleJNI.new_BoundingBoxSizeCallbackWrapper(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 198874).a) {
            PlayerManagerModuleJNI.BoundingBoxSizeCallbackWrapper_director_connect(this, this.swigCPtr, true, false);
        }
    }
}
