/*
 * Java side of a native task callback, built the same way as the result callback. An owning
 * instance keeps its native pointer and ownership flag mirrored in a CustomCleanupWrapper, and
 * only that wrapper calls deleteInner. The no-argument constructor creates and director-connects
 * the native object. customDirectorDisconnect, customReleaseOwnership and customTakeOwnership
 * change who frees it, and createFunctor and destroyFunctor hand out and free a native functor
 * bound to this callback.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MigrationTaskCallback {
    /**
     * When set, each method with the patch check passes its arguments to PatchProxy.a and returns
     * early if the result's a flag is true; value-returning methods then return result.b or
     * result.h.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    public MigrationTaskCallback(long cPtr, boolean cMemOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 234391).a) {
            return;
        }
        this.swigCMemOwn = cMemOwn;
        this.swigCPtr = cPtr;
        // A non-owning instance gets no wrapper, so getCPtr falls back to swigCPtr and nothing
        // here frees the native object.
        if (cMemOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
            MigrationModuleJNI.setupCleanup(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234392).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            // Clearing the outer flag before run() still frees the native object, because run()
            // tests only the wrapper's own flag.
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
     * A null callback gives 0. Otherwise the wrapper's pointer is preferred, which run() zeroes,
     * so a deleted owning instance reports 0.
     */
    public static long getCPtr(MigrationTaskCallback migrationTaskCallback) {
        if (migrationTaskCallback == null) {
            return 0;
        }
        long cPtr;
        if (migrationTaskCallback.cleanupWrap != null) {
            cPtr = migrationTaskCallback.cleanupWrap.swigCPtr;
        } else {
            cPtr = migrationTaskCallback.swigCPtr;
        }
        return cPtr;
    }

    /**
     * The outer flag guards delete() and the wrapper flag guards run(), so both are set to the
     * same value.
     */
    public void swigSetCMemOwn(boolean cMemOwn) {
        this.swigCMemOwn = cMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemOwn;
        }
    }

    /**
     * Static nested, so it keeps no reference to the callback and can stay registered through
     * setupCleanup without holding that object alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 234389).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234390).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    MigrationTaskCallback.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 234393).a) {
            return;
        }
        MigrationModuleJNI.delete_MigrationTaskCallback(cPtr);
    }

    /**
     * With ownership cleared first, delete() just zeroes swigCPtr and leaves the native object in
     * place.
     */
    public void customDirectorDisconnect() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234399).a) {
            return;
        }
        swigSetCMemOwn(false);
        delete();
    }

    public void customReleaseOwnership() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234402).a) {
            return;
        }
        swigSetCMemOwn(false);
        MigrationModuleJNI.MigrationTaskCallback_change_ownership(this, this.swigCPtr, false);
    }

    /**
     * Takes ownership on the Java flags, then reports it to the native side through
     * change_ownership with true.
     */
    public void customTakeOwnership() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234398).a) {
            return;
        }
        swigSetCMemOwn(true);
        MigrationModuleJNI.MigrationTaskCallback_change_ownership(this, this.swigCPtr, true);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 234394);
            if (result.a) {
                SWIGTYPE_p_void voidPointer = (SWIGTYPE_p_void) result.b;
                return voidPointer;
            }
        }
        // Wrapped with false, so the returned view never owns the native object.
        SWIGTYPE_p_void voidPointer2 = new SWIGTYPE_p_void(getCPtr(this), false);
        return voidPointer2;
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 234400);
            if (result.a) {
                long longValue = result.h;
                return longValue;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    /**
     * Creates the native object as Java-owned, then director_connect links it to this Java object,
     * using the swigCPtr just set by the delegated constructor.
     */
    public MigrationTaskCallback() {
        this(MigrationModuleJNI.new_MigrationTaskCallback(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234401).a) {
            return;
        }
        MigrationModuleJNI.MigrationTaskCallback_director_connect(this, this.swigCPtr, true, false);
    }

    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fnlohmann__json_R_lvve__Error_const_RF_t functor) {
        if (changeQuickRedirect != null && PatchProxy.a(functor, null, changeQuickRedirect, true, 234395).a) {
            return;
        }
        MigrationModuleJNI.MigrationTaskCallback_destroyFunctor(SWIGTYPE_p_std__functionT_void_fnlohmann__json_R_lvve__Error_const_RF_t.getCPtr(functor));
    }

    public SWIGTYPE_p_std__functionT_void_fnlohmann__json_R_lvve__Error_const_RF_t createFunctor() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 234396);
            if (result.a) {
                SWIGTYPE_p_std__functionT_void_fnlohmann__json_R_lvve__Error_const_RF_t functor = (SWIGTYPE_p_std__functionT_void_fnlohmann__json_R_lvve__Error_const_RF_t) result.b;
                return functor;
            }
        }
        // The functor wrapper is built with true, making it the owner of the native functor;
        // destroyFunctor frees one by its pointer.
        SWIGTYPE_p_std__functionT_void_fnlohmann__json_R_lvve__Error_const_RF_t functor2 = new SWIGTYPE_p_std__functionT_void_fnlohmann__json_R_lvve__Error_const_RF_t(MigrationModuleJNI.MigrationTaskCallback_createFunctor(this.swigCPtr, this), true);
        return functor2;
    }

    /**
     * Only an exact MigrationTaskCallback calls the plain native method. A subclass calls the
     * SwigExplicit variant, which in SWIG directors invokes the C++ base method directly, so a
     * Java override calling super does not recurse.
     */
    public void onMigrationFinish(String str, Error error) {
        if (changeQuickRedirect != null && PatchProxy.a(str, error, this, changeQuickRedirect, false, 234397).a) {
            return;
        } else if (getClass() == MigrationTaskCallback.class) {
            MigrationModuleJNI.MigrationTaskCallback_onMigrationFinish(this.swigCPtr, this, str, Error.getCPtr(error), error);
        } else {
            MigrationModuleJNI.MigrationTaskCallback_onMigrationFinishSwigExplicitMigrationTaskCallback(this.swigCPtr, this, str, Error.getCPtr(error), error);
        }
    }
}
