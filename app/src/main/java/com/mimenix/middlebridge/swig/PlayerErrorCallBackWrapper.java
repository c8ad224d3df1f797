/*
 * Java peer for a native error callback object, with onError as its overridable entry point. The
 * no-argument constructor allocates and owns the native object, then connects the director to this
 * instance. Ownership is held here and mirrored in CustomCleanupWrapper, with swigSetCMemOwn
 * keeping both flags equal. delete() and the wrapper free through deleteInner at most once per
 * wrapper. createFunctor wraps this object in an owned native functor, which destroyFunctor
 * releases.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PlayerErrorCallBackWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Set only when the constructor received ownership. When null, the native object is never
     * freed from Java.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    /**
     * Native address; delete() sets it to 0.
     */
    private transient long swigCPtr;

    /**
     * Static Runnable keeping its own pointer and flag, used by both registered cleanup and
     * delete().
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 238874).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238875).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Cleared before freeing, so a repeated run skips deleteInner.
                        this.swigCMemOwn = false;
                        PlayerErrorCallBackWrapper.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public PlayerErrorCallBackWrapper(long cPtr, boolean cMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 238876).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                // Cleanup is registered with PlayerModuleJNI, the module that provides this
                // class's natives.
                PlayerModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238878).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    // The outer flag clears first. The wrapper's own flag decides whether run
                    // frees the memory.
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    // Without a wrapper, nothing is freed, even if customTakeOwnership later set
                    // the flag.
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
        }
    }

    /**
     * Returns 0 for null. It prefers the wrapper's pointer, which is 0 once run has executed but
     * stays nonzero after customDirectorDisconnect, since that path leaves the wrapper untouched.
     */
    public static long getCPtr(PlayerErrorCallBackWrapper playerErrorCallBackWrapper) {
        if (playerErrorCallBackWrapper == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = playerErrorCallBackWrapper.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : playerErrorCallBackWrapper.swigCPtr;
    }

    /**
     * Keeps the field and the wrapper flag equal, so delete() and the wrapper agree on ownership.
     */
    public void swigSetCMemOwn(boolean cMemOwn) {
        this.swigCMemOwn = cMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemOwn;
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 238880).a) {
            PlayerModuleJNI.delete_PlayerErrorCallBackWrapper(cPtr);
        }
    }

    public void customDirectorDisconnect() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238883).a) {
            // Ownership is dropped first, so the delete() that follows only zeroes the outer
            // pointer and does not free the native object.
            swigSetCMemOwn(false);
            delete();
        }
    }

    public void customReleaseOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238887).a) {
            // Clears both local flags, then passes the current pointer and false to native
            // change_ownership.
            swigSetCMemOwn(false);
            PlayerModuleJNI.PlayerErrorCallBackWrapper_change_ownership(this, this.swigCPtr, false);
        }
    }

    public void customTakeOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238882).a) {
            // Sets both local flags, then passes true to native code. An object built without
            // ownership still has no wrapper to free it.
            swigSetCMemOwn(true);
            PlayerModuleJNI.PlayerErrorCallBackWrapper_change_ownership(this, this.swigCPtr, true);
        }
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 238881);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        // The handle is non-owning, and after delete() it wraps 0.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 238884);
            if (proxy.a) {
                // A redirect's long result comes from proxy.h. Otherwise the value matches
                // getCPtr(this).
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public PlayerErrorCallBackWrapper() {
        this(PlayerModuleJNI.new_PlayerErrorCallBackWrapper(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 238885).a) {
            // A redirect that handles construction also skips the director connect.
            return;
        }
        // Must follow the delegated constructor, which sets the swigCPtr passed here along with
        // this instance.
        PlayerModuleJNI.PlayerErrorCallBackWrapper_director_connect(this, this.swigCPtr, true, false);
    }

    /**
     * Static: releases the functor's native pointer regardless of any wrapper instance.
     */
    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fint_long_long_float_std__stringF_t functor) {
        if (changeQuickRedirect == null || !PatchProxy.a(functor, null, changeQuickRedirect, true, 238877).a) {
            PlayerModuleJNI.PlayerErrorCallBackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fint_long_long_float_std__stringF_t.getCPtr(functor));
        }
    }

    public SWIGTYPE_p_std__functionT_void_fint_long_long_float_std__stringF_t createFunctor() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 238879);
            if (proxy.a) {
                return (SWIGTYPE_p_std__functionT_void_fint_long_long_float_std__stringF_t) proxy.b;
            }
        }
        // The handle owns the native functor. It is built from the current swigCPtr, so after
        // delete() it passes 0.
        return new SWIGTYPE_p_std__functionT_void_fint_long_long_float_std__stringF_t(PlayerModuleJNI.PlayerErrorCallBackWrapper_createFunctor(this.swigCPtr, this), true);
    }

    public void onError(int i, long j, float f, String str) {
        // Arguments are boxed into an Object array only for the PatchProxy check.
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Integer(i), new Long(j), new Float(f), str}, this, changeQuickRedirect, false, 238886).a) {
            // An exact instance uses the virtual native call. A subclass uses the SwigExplicit
            // variant, which in SWIG's director pattern runs the base native implementation
            // directly, so an override calling super does not loop back into Java.
            if (getClass() == PlayerErrorCallBackWrapper.class) {
                PlayerModuleJNI.PlayerErrorCallBackWrapper_onError(this.swigCPtr, this, i, j, f, str);
            } else {
                PlayerModuleJNI.PlayerErrorCallBackWrapper_onErrorSwigExplicitPlayerErrorCallBackWrapper(this.swigCPtr, this, i, j, f, str);
            }
        }
    }
}
