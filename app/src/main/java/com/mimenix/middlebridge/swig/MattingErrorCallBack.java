/*
 * Represents a native matting-error callback on the Java side, keeping its pointer in swigCPtr and
 * an ownership flag that decides whether this side frees it. The no-argument constructor asks
 * native code for a new object, owns it, registers a CustomCleanupWrapper through
 * PlayerManagerModuleJNI.setupCleanup and then attaches itself as director, so a Java subclass can
 * handle onMattingError. The wrapper mirrors the pointer and flag, swigSetCMemOwn keeps the two
 * flags equal, and the release goes through deleteInner at most once from either delete() or
 * run(). Most methods let PatchProxy intercept the call when changeQuickRedirect is set and run
 * their own body only when it declines.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MattingErrorCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Cleared by delete(), swigSetCMemOwn(false) and customReleaseOwnership; when false, delete()
     * never reaches deleteInner.
     */
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    /**
     * Null for instances built with cMemOwn false; such instances cannot free their native object
     * from Java.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public MattingErrorCallBack(long cPtr, boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = MattingErrorCallBack.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 233130).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
            // An owned pointer gets a wrapper holding the same pointer and flag; that wrapper is
            // the only path to deleteInner.
            if (cMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
                PlayerManagerModuleJNI.setupCleanup(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Frees only if the pointer is non-zero and still owned, clearing the flag first; e.g. owned
     * p: flag false, run() deletes p and zeroes its copy, swigCPtr becomes 0, and any later call
     * stops at the zero check.
     */
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = MattingErrorCallBack.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 233132).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                }
                this.swigCPtr = 0;
            }
        }
    }

    public static long getCPtr(MattingErrorCallBack mattingErrorCallBack) {
        if (mattingErrorCallBack == null) {
            return 0;
        }
        // Gives 0 for null; otherwise prefers the wrapper's copy, which run() resets to 0 once the
        // object is released.
        return mattingErrorCallBack.cleanupWrap != null ? mattingErrorCallBack.cleanupWrap.cPtr : mattingErrorCallBack.swigCPtr;
    }

    /**
     * run() reads only the wrapper's memOwn, so updating it here is what actually controls whether
     * cleanup frees the object.
     */
    public void swigSetCMemOwn(boolean cMemOwn) {
        this.swigCMemOwn = cMemOwn;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.memOwn = cMemOwn;
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = MattingErrorCallBack.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 233133).a) {
            PlayerManagerModuleJNI.delete_MattingErrorCallBack(cPtr);
        }
    }

    /**
     * With ownership dropped first, delete() skips the wrapper and merely zeroes swigCPtr, leaving
     * the native object in place.
     */
    public void customDirectorDisconnect() {
        ChangeQuickRedirect changeQuickRedirect = MattingErrorCallBack.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 233137).a) {
            swigSetCMemOwn(false);
            delete();
        }
    }

    /**
     * Local flags change before the native call, so a cleanup racing after this point finds memOwn
     * false.
     */
    public void customReleaseOwnership() {
        ChangeQuickRedirect changeQuickRedirect = MattingErrorCallBack.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 233141).a) {
            swigSetCMemOwn(false);
            PlayerManagerModuleJNI.MattingErrorCallBack_change_ownership(this, this.swigCPtr, false);
        }
    }

    /**
     * Marks both flags owning, then tells the native side; without a wrapper delete() still has
     * nothing to run.
     */
    public void customTakeOwnership() {
        ChangeQuickRedirect changeQuickRedirect = MattingErrorCallBack.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 233136).a) {
            swigSetCMemOwn(true);
            PlayerManagerModuleJNI.MattingErrorCallBack_change_ownership(this, this.swigCPtr, true);
        }
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = MattingErrorCallBack.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233134);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        // Built non-owning around getCPtr's value, which is 0 once an owned instance has been
        // released.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = MattingErrorCallBack.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233138);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * run() guards on cPtr and memOwn and clears memOwn before deleteInner, so a second run
     * neither deletes again nor touches a zero pointer.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean memOwn;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 233128).a) {
                this.memOwn = memOwn;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 233129).a) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    if (this.memOwn) {
                        this.memOwn = false;
                        MattingErrorCallBack.deleteInner(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    public MattingErrorCallBack() {
        // The new native object is taken as owned, so cleanup is registered by the delegated
        // constructor before the director is connected.
        this(PlayerManagerModuleJNI.new_MattingErrorCallBack(), true);
        ChangeQuickRedirect changeQuickRedirect = MattingErrorCallBack.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 233139).a) {
            // Uses the swigCPtr just assigned by this(...), so the call order cannot be swapped.
            PlayerManagerModuleJNI.MattingErrorCallBack_director_connect(this, this.swigCPtr, true, false);
        }
    }

    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__string_const_R_int_lvve__Error_const_RF_t functor) {
        ChangeQuickRedirect changeQuickRedirect = MattingErrorCallBack.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(functor, null, changeQuickRedirect, true, 233131).a) {
            PlayerManagerModuleJNI.MattingErrorCallBack_destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__string_const_R_int_lvve__Error_const_RF_t.getCPtr(functor));
        }
    }

    public SWIGTYPE_p_std__functionT_void_fstd__string_const_R_int_lvve__Error_const_RF_t createFunctor() {
        ChangeQuickRedirect changeQuickRedirect = MattingErrorCallBack.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233135);
            if (result.a) {
                return (SWIGTYPE_p_std__functionT_void_fstd__string_const_R_int_lvve__Error_const_RF_t) result.b;
            }
        }
        // The functor wrapper owns its native pointer; destroyFunctor converts a wrapper back to
        // its pointer for native destruction.
        return new SWIGTYPE_p_std__functionT_void_fstd__string_const_R_int_lvve__Error_const_RF_t(PlayerManagerModuleJNI.MattingErrorCallBack_createFunctor(this.swigCPtr, this), true);
    }

    public void onMattingError(String str, int i, Error error) {
        ChangeQuickRedirect changeQuickRedirect = MattingErrorCallBack.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, i, error, this, changeQuickRedirect, false, 233140).a) {
            // str and i pass through unchanged, and the Error is sent both as its pointer and as
            // the object. A subclass uses the explicit variant, which invokes the base
            // implementation directly so an override calling super does not come back into itself.
            if (getClass() == MattingErrorCallBack.class) {
                PlayerManagerModuleJNI.MattingErrorCallBack_onMattingError(this.swigCPtr, this, str, i, Error.getCPtr(error), error);
            } else {
                PlayerManagerModuleJNI.MattingErrorCallBack_onMattingErrorSwigExplicitMattingErrorCallBack(this.swigCPtr, this, str, i, Error.getCPtr(error), error);
            }
        }
    }
}
