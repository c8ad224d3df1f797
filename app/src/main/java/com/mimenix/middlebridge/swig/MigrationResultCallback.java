/*
 * Java side of a native result callback. Each object holds a native pointer and an ownership flag,
 * and an owning instance gets a CustomCleanupWrapper, which is the only path here to deleteInner.
 * The no-argument constructor creates the native object and connects it to this Java object;
 * onMigrationFinish then routes to native code by runtime class. customReleaseOwnership and
 * customTakeOwnership move ownership on both the Java flags and the native side, and getCPtr,
 * getVoidPointer and getObjPointer expose the current pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MigrationResultCallback {
    /**
     * When set, each method with the patch check offers its arguments to PatchProxy.a and returns
     * early if the result's a flag is true; value-returning methods then return result.b or
     * result.h instead of running their body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    public MigrationResultCallback(long cPtr, boolean cMemOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 234369).a) {
            return;
        }
        this.swigCMemOwn = cMemOwn;
        this.swigCPtr = cPtr;
        // Only an owning instance gets a cleanup wrapper; getCPtr then reads the pointer from the
        // wrapper rather than from swigCPtr.
        if (cMemOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
            MigrationModuleJNI.setupCleanup(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234370).a) {
            return;
        }
        // The outer flag is cleared before run(), which still frees the native object because the
        // wrapper checks its own copy of the flag.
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
    }

    /**
     * Returns 0 for null; otherwise it returns the wrapper's pointer when a wrapper exists. For
     * example, after an owning instance is deleted, run() has zeroed that pointer, so the result
     * is 0.
     */
    public static long getCPtr(MigrationResultCallback migrationResultCallback) {
        if (migrationResultCallback == null) {
            return 0;
        }
        long cPtr;
        if (migrationResultCallback.cleanupWrap != null) {
            cPtr = migrationResultCallback.cleanupWrap.swigCPtr;
        } else {
            cPtr = migrationResultCallback.swigCPtr;
        }
        return cPtr;
    }

    /**
     * delete() tests the outer flag and run() tests the wrapper's, so both are updated together to
     * keep the two paths agreeing.
     */
    public void swigSetCMemOwn(boolean cMemOwn) {
        this.swigCMemOwn = cMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemOwn;
        }
    }

    /**
     * Static, so it holds no reference to the callback object and can be kept by setupCleanup
     * without keeping that object reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 234367).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234368).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    MigrationResultCallback.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 234372).a) {
            return;
        }
        MigrationModuleJNI.delete_MigrationResultCallback(cPtr);
    }

    /**
     * Ownership is cleared first, so delete() only zeroes swigCPtr and does not free the native
     * object.
     */
    public void customDirectorDisconnect() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234377).a) {
            return;
        }
        swigSetCMemOwn(false);
        delete();
    }

    /**
     * Drops ownership on the Java flags, then tells the native side through change_ownership with
     * false.
     */
    public void customReleaseOwnership() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234380).a) {
            return;
        }
        swigSetCMemOwn(false);
        MigrationModuleJNI.MigrationResultCallback_change_ownership(this, this.swigCPtr, false);
    }

    public void customTakeOwnership() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234375).a) {
            return;
        }
        swigSetCMemOwn(true);
        MigrationModuleJNI.MigrationResultCallback_change_ownership(this, this.swigCPtr, true);
    }

    /**
     * The pointer is wrapped with false, so the returned view does not own the native object.
     */
    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 234373);
            if (result.a) {
                SWIGTYPE_p_void voidPointer = (SWIGTYPE_p_void) result.b;
                return voidPointer;
            }
        }
        SWIGTYPE_p_void voidPointer2 = new SWIGTYPE_p_void(getCPtr(this), false);
        return voidPointer2;
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 234378);
            if (result.a) {
                long longValue = result.h;
                return longValue;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    /**
     * The native object is created owned by Java; director_connect then registers this Java object
     * with it, using the swigCPtr the delegated constructor has just set.
     */
    public MigrationResultCallback() {
        this(MigrationModuleJNI.new_MigrationResultCallback(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234379).a) {
            return;
        }
        MigrationModuleJNI.MigrationResultCallback_director_connect(this, this.swigCPtr, true, false);
    }

    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__string_const_R_lvve__Error_const_RF_t functor) {
        if (changeQuickRedirect != null && PatchProxy.a(functor, null, changeQuickRedirect, true, 234376).a) {
            return;
        }
        MigrationModuleJNI.MigrationResultCallback_destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__string_const_R_lvve__Error_const_RF_t.getCPtr(functor));
    }

    /**
     * The returned functor wrapper is built with true, so it owns the native functor;
     * destroyFunctor frees such a functor by its pointer.
     */
    public SWIGTYPE_p_std__functionT_void_fstd__string_const_R_lvve__Error_const_RF_t createFunctor() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 234371);
            if (result.a) {
                SWIGTYPE_p_std__functionT_void_fstd__string_const_R_lvve__Error_const_RF_t functor = (SWIGTYPE_p_std__functionT_void_fstd__string_const_R_lvve__Error_const_RF_t) result.b;
                return functor;
            }
        }
        SWIGTYPE_p_std__functionT_void_fstd__string_const_R_lvve__Error_const_RF_t functor2 = new SWIGTYPE_p_std__functionT_void_fstd__string_const_R_lvve__Error_const_RF_t(MigrationModuleJNI.MigrationResultCallback_createFunctor(this.swigCPtr, this), true);
        return functor2;
    }

    /**
     * An exact MigrationResultCallback calls the plain native method, while a subclass calls the
     * SwigExplicit variant. In SWIG directors, that variant runs the C++ base method directly, so
     * a Java override that calls super does not loop back into itself.
     */
    public void onMigrationFinish(String str, Error error) {
        if (changeQuickRedirect != null && PatchProxy.a(str, error, this, changeQuickRedirect, false, 234374).a) {
            return;
        } else if (getClass() == MigrationResultCallback.class) {
            MigrationModuleJNI.MigrationResultCallback_onMigrationFinish(this.swigCPtr, this, str, Error.getCPtr(error), error);
        } else {
            MigrationModuleJNI.MigrationResultCallback_onMigrationFinishSwigExplicitMigrationResultCallback(this.swigCPtr, this, str, Error.getCPtr(error), error);
        }
    }
}
