/*
 * Wraps a native callback object so Java code can own it, hand it off or free it, and can override
 * onLoadTailLeaderAccount as a native virtual callback. The public constructor allocates the
 * native object. The two-argument constructor records the pointer and, when Java owns it,
 * registers a CustomCleanupWrapper that frees the object once this instance becomes unreachable.
 * The no-argument constructor then connects the native side back to this instance. Ownership lives
 * in two flags, this object's and the wrapper's, and swigSetCMemOwn keeps them equal; explicit
 * delete() and the cleaner both free through the wrapper's run(), which frees at most once. Most
 * methods first consult the static changeQuickRedirect and, when PatchProxy reports the call
 * handled, skip their body or return the patched result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TailLeaderAccountCallback {
    /**
     * When null, each guarded method runs its own body. When set, PatchProxy is asked first, and a
     * result whose a flag is true replaces the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * True while Java is responsible for freeing the native object; swigSetCMemOwn copies every
     * change into cleanupWrap so the cleaner sees the same value.
     */
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    /**
     * Non-null only when constructed with ownership. It holds its own copy of the pointer and
     * flag, and its run() is what actually frees the native object.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Ownership is dropped before delete(), so delete() only zeroes swigCPtr and leaves the native
     * object in place; the wrapper's flag is cleared as well, so the cleaner will not free it
     * later either.
     */
    public void customDirectorDisconnect() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 263595).a) {
            swigSetCMemOwn(false);
            delete();
        }
    }

    /**
     * Clears both ownership flags and informs native code through change_ownership(false);
     * swigCPtr is left intact, so the object stays usable from Java.
     */
    public void customReleaseOwnership() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 263598).a) {
            swigSetCMemOwn(false);
            PlayerManagerModuleJNI.TailLeaderAccountCallback_change_ownership(this, this.swigCPtr, false);
        }
    }

    /**
     * Inverse of customReleaseOwnership: Java becomes responsible for freeing again, and native
     * code is told through change_ownership(true).
     */
    public void customTakeOwnership() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 263593).a) {
            swigSetCMemOwn(true);
            PlayerManagerModuleJNI.TailLeaderAccountCallback_change_ownership(this, this.swigCPtr, true);
        }
    }

    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 263596);
            if (result.a) {
                return result.h;
            }
        }
        // Same value as getCPtr(this), which prefers the wrapper's copy of the pointer when a
        // wrapper exists.
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 263592);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        // The false flag makes the returned handle non-owning, so it never frees the object this
        // instance still manages.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public SWIGTYPE_p_std__functionT_std__string_fF_t createFunctor() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 263599);
            if (result.a) {
                return (SWIGTYPE_p_std__functionT_std__string_fF_t) result.b;
            }
        }
        // The true flag marks the Java handle as owner of the functor native code builds for this
        // object; destroyFunctor is the static call that releases one.
        return new SWIGTYPE_p_std__functionT_std__string_fF_t(PlayerManagerModuleJNI.TailLeaderAccountCallback_createFunctor(this.swigCPtr, this), true);
    }

    /**
     * Synchronized so two threads calling delete() cannot both see a nonzero swigCPtr and both run
     * the wrapper.
     */
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 263590).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                // Only an owner frees. The flag is cleared before the wrapper runs, and run()
                // checks its own flag, so a later cleaner pass finds swigCMemOwn false and
                // swigCPtr 0 and does nothing.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                // Zeroed even when not owned, so later native calls made through this instance
                // pass 0 rather than a stale address.
                this.swigCPtr = 0;
            }
        }
    }

    public String onLoadTailLeaderAccount() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 263589);
            if (result.a) {
                return (String) result.b;
            }
        }
        // An instance of exactly this class uses the ordinary native call. Subclasses use the
        // explicit variant, so an override that calls super reaches the native base body instead
        // of dispatching back into the Java override.
        if (getClass() == TailLeaderAccountCallback.class) {
            return PlayerManagerModuleJNI.TailLeaderAccountCallback_onLoadTailLeaderAccount(this.swigCPtr, this);
        }
        return PlayerManagerModuleJNI.TailLeaderAccountCallback_onLoadTailLeaderAccountSwigExplicitTailLeaderAccountCallback(this.swigCPtr, this);
    }

    public TailLeaderAccountCallback() {
        // Creates the native object and takes ownership, which also registers the cleaner, before
        // the director connection below.
        this(PlayerManagerModuleJNI.new_TailLeaderAccountCallback(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 263597).a) {
            // Links the native object to this Java instance so native calls of its virtual method
            // reach Java overrides.
            PlayerManagerModuleJNI.TailLeaderAccountCallback_director_connect(this, this.swigCPtr, true, false);
        }
    }

    /**
     * Returns 0 for null. When a wrapper exists, its pointer is returned, and run() sets that
     * pointer to 0 once the native object is freed.
     */
    public static long getCPtr(TailLeaderAccountCallback tailLeaderAccountCallback) {
        if (tailLeaderAccountCallback == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = tailLeaderAccountCallback.cleanupWrap;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.swigCPtr;
        }
        return tailLeaderAccountCallback.swigCPtr;
    }

    public void swigSetCMemOwn(boolean cMemOwn) {
        this.swigCMemOwn = cMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemOwn;
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 263591).a) {
            PlayerManagerModuleJNI.delete_TailLeaderAccountCallback(cPtr);
        }
    }

    public static void destroyFunctor(SWIGTYPE_p_std__functionT_std__string_fF_t sWIGTYPE_p_std__functionT_std__string_fF_t) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(sWIGTYPE_p_std__functionT_std__string_fF_t, null, redirect, true, 263594).a) {
            PlayerManagerModuleJNI.TailLeaderAccountCallback_destroyFunctor(SWIGTYPE_p_std__functionT_std__string_fF_t.getCPtr(sWIGTYPE_p_std__functionT_std__string_fF_t));
        }
    }

    public TailLeaderAccountCallback(long cPtr, boolean cMemOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 263588).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                // The wrapper, not this object, is handed to the cleaner, so the cleaner holds
                // only a pointer and a flag and never keeps this instance reachable.
                PlayerManagerModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Static nested class, so it carries no hidden reference to the outer instance; the Cleaner
     * keeps it strongly, and a reference back would stop the outer object from ever becoming
     * unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 263587).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        // Clearing the flag before freeing makes repeat calls harmless: after
                        // delete() runs this, ptr is freed and set to 0, so a second call from the
                        // cleaner sees 0 and returns.
                        this.swigCMemOwn = false;
                        TailLeaderAccountCallback.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 263586).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
