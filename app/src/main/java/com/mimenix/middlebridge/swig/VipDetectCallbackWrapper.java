/*
 * Java side of a native callback object: the native module creates it, and director_connect links
 * the new object to this Java instance. customTakeOwnership and customReleaseOwnership move
 * ownership between Java and native code, keeping the wrapper's flag, the cleanup runnable's flag
 * and the native side in step. delete() frees the object only while Java owns it, and
 * customDirectorDisconnect drops ownership first, so it detaches without freeing. createFunctor
 * and destroyFunctor hand out and dispose of a native function handle built from this object, and
 * onChanged forwards a VipCombine to the native callback.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VipDetectCallbackWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    public VipDetectCallbackWrapper() {
        this(BusinessManagerModuleJNI.new_VipDetectCallbackWrapper(), true);
        ChangeQuickRedirect changeQuickRedirect = VipDetectCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290471).a) {
            return;
        }
        // Only objects created by this constructor are connected; a wrapper built from an existing
        // pointer by the two-arg constructor never is, and a handled PatchProxy call skips the
        // connection too.
        BusinessManagerModuleJNI.VipDetectCallbackWrapper_director_connect(this, swigCPtr, true, false);
    }

    public void customDirectorDisconnect() {
        ChangeQuickRedirect changeQuickRedirect = VipDetectCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290469).a) {
            return;
        }
        // Dropping ownership first means the following delete() only zeroes the pointer, and the
        // registered cleanup later finds its flag false and frees nothing.
        swigSetCMemOwn(false);
        delete();
    }

    public void customReleaseOwnership() {
        ChangeQuickRedirect changeQuickRedirect = VipDetectCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290472).a) {
            return;
        }
        swigSetCMemOwn(false);
        // After this, neither delete() nor the cleanup runnable frees the object, and the native
        // side is told that Java no longer owns it.
        BusinessManagerModuleJNI.VipDetectCallbackWrapper_change_ownership(this, swigCPtr, false);
    }

    public void customTakeOwnership() {
        ChangeQuickRedirect changeQuickRedirect = VipDetectCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290468).a) {
            return;
        }
        swigSetCMemOwn(true);
        // A wrapper created as owner frees its object again through delete() or cleanup after
        // this; one built from a borrowed pointer has no runnable, so it still frees nothing from
        // Java.
        BusinessManagerModuleJNI.VipDetectCallbackWrapper_change_ownership(this, swigCPtr, true);
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = VipDetectCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 290470);
            if (result.a) {
                // A handled redirect supplies the return value from the result instead of
                // computing it.
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = VipDetectCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 290467);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        // Wraps the same address that getObjPointer returns.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__VipCombine_t_const_RF_t createFunctor() {
        ChangeQuickRedirect changeQuickRedirect = VipDetectCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 290465);
            if (result.a) {
                return (SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__VipCombine_t_const_RF_t) result.b;
            }
        }
        // The Java object is passed with its pointer, and the returned handle is built with true;
        // destroyFunctor is the matching call that hands such a handle back to native code.
        return new SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__VipCombine_t_const_RF_t(BusinessManagerModuleJNI.VipDetectCallbackWrapper_createFunctor(swigCPtr,
                this), true);
    }

    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = VipDetectCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290464).a) {
            return;
        }
        // Example: owned wrapper, first delete() clears the flag, the runnable frees the object
        // and zeroes its copy, then the pointer becomes 0; a second delete() sees 0 and does
        // nothing.
        if (swigCPtr != 0L) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
                if (cleanupWrap != null) {
                    cleanupWrap.run();
                }
            }
            swigCPtr = 0L;
        }
    }

    public static long getCPtr(VipDetectCallbackWrapper wrapper) {
        long cPtr;
        if (wrapper == null) {
            cPtr = 0L;
        } else {
            CustomCleanupWrapper cleanupWrap = wrapper.cleanupWrap;
            cPtr = cleanupWrap != null ? cleanupWrap.swigCPtr : wrapper.swigCPtr;
        }
        return cPtr;
    }

    /**
     * Both flags must agree: delete() checks the wrapper's flag, while the cleanup path checks
     * only the runnable's, so changing just one would let the two paths disagree about freeing.
     */
    public void swigSetCMemOwn(boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
        if (cleanupWrap != null) {
            cleanupWrap.swigCMemOwn = swigCMemOwn;
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = VipDetectCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 290466).a) {
            return;
        }
        BusinessManagerModuleJNI.delete_VipDetectCallbackWrapper(cPtr);
    }

    /**
     * Static, so a handle from createFunctor can be released without the wrapper that created it.
     */
    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__VipCombine_t_const_RF_t functor) {
        ChangeQuickRedirect changeQuickRedirect = VipDetectCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(functor, null, changeQuickRedirect, true, 290473).a) {
            return;
        }
        BusinessManagerModuleJNI.VipDetectCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__VipCombine_t_const_RF_t.getCPtr(functor));
    }

    public void onChanged(VipCombine combine) {
        ChangeQuickRedirect changeQuickRedirect = VipDetectCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(combine, this, changeQuickRedirect, false, 290463).a) {
            return;
        }
        // VipCombine.getCPtr maps a null combine to 0; both the address and the Java object go to
        // the native call, keeping combine reachable while it runs.
        BusinessManagerModuleJNI.VipDetectCallbackWrapper_onChanged(swigCPtr, this, VipCombine.getCPtr(combine), combine);
    }

    /**
     * Stores fields only and does not connect the director, unlike the no-arg constructor.
     */
    public VipDetectCallbackWrapper(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = VipDetectCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290462).a) {
            return;
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            BusinessManagerModuleJNI.setupCleanup(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290460).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290461).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                // Clearing the flag before deleteInner, and the pointer afterwards, keep the
                // native delete to one call even when delete() and the cleaner both reach run().
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    VipDetectCallbackWrapper.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }
}
