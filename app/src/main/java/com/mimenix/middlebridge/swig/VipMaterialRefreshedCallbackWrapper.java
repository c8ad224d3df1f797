/*
 * Wraps a native refresh callback object, kept as a raw pointer, so Java code can create it,
 * forward refresh events with two ints and a flag through BusinessManagerModuleJNI, and release
 * it. The wrapper and a nested Runnable both hold the pointer and an ownership flag, which
 * swigSetCMemOwn updates together. An owning wrapper builds that Runnable, registers it with
 * setupCleanup, and runs it from delete() to free the native side. Once delete() has run the
 * pointer is 0, so later calls hand 0 to native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VipMaterialRefreshedCallbackWrapper {
    /**
     * Static hook checked by each method's guard; when null, every method runs its normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Whether this wrapper must free the native object; delete() frees only when this is true.
     */
    private transient boolean swigCMemOwn;
    /**
     * Native address, with 0 meaning released or never set.
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    public VipMaterialRefreshedCallbackWrapper(long swigCPtr, boolean swigCMemOwn) {
        ChangeQuickRedirect redirect = VipMaterialRefreshedCallbackWrapper.changeQuickRedirect;
        // A hotfix patch may replace the body of this method
        if (redirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 290511).a) {
            return;
        }
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
        // A cleanup holder exists only for an owned pointer; with swigCMemOwn false, cleanupWrap
        // is null and this wrapper can never free the address.
        if (swigCMemOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
            BusinessManagerModuleJNI.setupCleanup(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Keeps the holder's flag equal to the wrapper's, since the holder's run() decides from its
     * own flag alone.
     */
    public void swigSetCMemOwn(boolean z) {
        this.swigCMemOwn = z;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = z;
        }
    }

    public long getObjPointer() {
        ChangeQuickRedirect redirect = VipMaterialRefreshedCallbackWrapper.changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 290520);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public static long getCPtr(VipMaterialRefreshedCallbackWrapper vipMaterialRefreshedCallbackWrapper) {
        long ptr;
        // Null gives 0. The holder's pointer is preferred, so after run() zeroes it this returns 0
        // even while the wrapper's own field is still set.
        if (vipMaterialRefreshedCallbackWrapper == null) {
            ptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = vipMaterialRefreshedCallbackWrapper.cleanupWrap;
            ptr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : vipMaterialRefreshedCallbackWrapper.swigCPtr;
        }
        return ptr;
    }

    /** Releases the native object when the owning wrapper is cleaned up. */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 290510).a) {
                return;
            }
            // Clearing the flag before deleteInner and the pointer afterwards makes repeat calls
            // harmless; a second run() sees 0 and stops.
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    VipMaterialRefreshedCallbackWrapper.deleteInner(ptr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 290509).a) {
                return;
            }
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
        }
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect redirect = VipMaterialRefreshedCallbackWrapper.changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 290514);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        // Created as non-owning, so this handle carries the address without taking responsibility
        // for freeing it.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public SWIGTYPE_p_std__functionT_void_fint_int_boolF_t createFunctor() {
        ChangeQuickRedirect redirect = VipMaterialRefreshedCallbackWrapper.changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 290517);
            if (result.a) {
                return (SWIGTYPE_p_std__functionT_void_fint_int_boolF_t) result.b;
            }
        }
        // Uses swigCPtr directly, not getCPtr, and gives the functor handle ownership; pair it
        // with the static destroyFunctor.
        return new SWIGTYPE_p_std__functionT_void_fint_int_boolF_t(BusinessManagerModuleJNI.VipMaterialRefreshedCallbackWrapper_createFunctor(this.swigCPtr, this), true);
    }

    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fint_int_boolF_t functor) {
        ChangeQuickRedirect redirect = VipMaterialRefreshedCallbackWrapper.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(functor, null, redirect, true, 290515).a) {
            return;
        }
        // The functor's address is read with its own type's getCPtr before being passed to native
        // code.
        BusinessManagerModuleJNI.VipMaterialRefreshedCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fint_int_boolF_t.getCPtr(functor));
    }

    public void customDirectorDisconnect() {
        ChangeQuickRedirect redirect = VipMaterialRefreshedCallbackWrapper.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 290519).a) {
            return;
        }
        // With ownership dropped first, delete() only zeroes swigCPtr and never runs the holder,
        // so the native object survives.
        swigSetCMemOwn(false);
        delete();
    }

    public void customTakeOwnership() {
        ChangeQuickRedirect redirect = VipMaterialRefreshedCallbackWrapper.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 290516).a) {
            return;
        }
        // For a wrapper made without ownership there is no holder, so this flag is the only record
        // of ownership and delete() will find nothing to run.
        swigSetCMemOwn(true);
        BusinessManagerModuleJNI.VipMaterialRefreshedCallbackWrapper_change_ownership(this, this.swigCPtr, true);
    }

    public void customReleaseOwnership() {
        ChangeQuickRedirect redirect = VipMaterialRefreshedCallbackWrapper.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 290522).a) {
            return;
        }
        // From here on, delete() and the holder leave the native object alone, and native code is
        // told of the change.
        swigSetCMemOwn(false);
        BusinessManagerModuleJNI.VipMaterialRefreshedCallbackWrapper_change_ownership(this, this.swigCPtr, false);
    }

    /**
     * Synchronized so concurrent delete() calls on one wrapper cannot both free the object.
     */
    public synchronized void delete() {
        ChangeQuickRedirect redirect = VipMaterialRefreshedCallbackWrapper.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 290512).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                // Only the wrapper's flag is cleared; the holder keeps its own, so run() still
                // frees the object through deleteInner.
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            // Zeroed in every case, so a later onRefreshed passes 0.
            this.swigCPtr = 0;
        }
    }

    public VipMaterialRefreshedCallbackWrapper() {
        // Builds a new native object, wraps it as owned, then connects this Java object using the
        // stored pointer.
        this(BusinessManagerModuleJNI.new_VipMaterialRefreshedCallbackWrapper(), true);
        ChangeQuickRedirect redirect = VipMaterialRefreshedCallbackWrapper.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 290521).a) {
            return;
        }
        BusinessManagerModuleJNI.VipMaterialRefreshedCallbackWrapper_director_connect(this, this.swigCPtr, true, false);
    }

    public static void deleteInner(long ptr) {
        ChangeQuickRedirect redirect = VipMaterialRefreshedCallbackWrapper.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(ptr, null, redirect, true, 290513).a) {
            return;
        }
        // Static, so the holder can free by address alone; the 0 check is left to run().
        BusinessManagerModuleJNI.delete_VipMaterialRefreshedCallbackWrapper(ptr);
    }

    public void onRefreshed(int arg0, int arg1, boolean arg2) {
        ChangeQuickRedirect redirect = VipMaterialRefreshedCallbackWrapper.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(arg0, arg1, arg2, this, redirect, false, 290518).a) {
            return;
        }
        // Forwards the pointer, this object, both ints and the flag unchanged.
        BusinessManagerModuleJNI.VipMaterialRefreshedCallbackWrapper_onRefreshed(this.swigCPtr, this, arg0, arg1, arg2);
    }
}
