/*
 * Wraps a native progress-callback object for Java, tracking its native pointer and whether Java
 * must free it. Ownership is stored twice, in this object's flag and in a CustomCleanupWrapper,
 * and swigSetCMemOwn keeps the two in step. When Java owns the object, the constructor hands that
 * wrapper to LVVEModuleJNI.setupCleanup. Either delete or the cleanup frees the native object
 * through deleteInner, and whichever runs first clears the flag and zeroes the pointer, so the
 * object is freed at most once. onProgress passes a float to the native side and returns its
 * boolean answer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AlgorithmProgressCallbackWrapper {
    /**
     * True while Java is responsible for freeing the native object; swigSetCMemOwn keeps it equal
     * to the cleanup wrapper's copy.
     */
    private transient boolean swigCMemOwn;
    /**
     * Native address of the wrapped object; delete sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Holds its own copy of the pointer and ownership flag for the release step; null when the
     * object was built without ownership.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    public void customDirectorDisconnect() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189002).a) {
            return;
        }
        // Clearing ownership first makes the following delete only zero the pointer, so the native
        // object is left alive instead of being freed.
        swigSetCMemOwn(false);
        delete();
    }

    public void customReleaseOwnership() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189005).a) {
            return;
        }
        // The Java flags are cleared before the native side is told, so a later delete or cleanup
        // run will not free the object.
        swigSetCMemOwn(false);
        LVVEModuleJNI.AlgorithmProgressCallbackWrapper_change_ownership(this, this.swigCPtr, false);
    }

    public void customTakeOwnership() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189001).a) {
            return;
        }
        // With both flags true, a later delete or the registered cleanup frees the native object
        // through deleteInner.
        swigSetCMemOwn(true);
        LVVEModuleJNI.AlgorithmProgressCallbackWrapper_change_ownership(this, this.swigCPtr, true);
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 189003);
            if (proxy.a) {
                return proxy.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 188999);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        // The pointer wrapper is given false as its ownership flag, leaving responsibility for the
        // native memory with this object.
        SWIGTYPE_p_void voidPointer = new SWIGTYPE_p_void(getCPtr(this), false);
        return voidPointer;
    }

    public SWIGTYPE_p_std__functionT_bool_ffloatF_t createFunctor() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 188995);
            if (proxy.a) {
                return (SWIGTYPE_p_std__functionT_bool_ffloatF_t) proxy.b;
            }
        }
        // The native functor is wrapped with ownership true; destroyFunctor is the matching
        // release and takes the functor's native pointer.
        SWIGTYPE_p_std__functionT_bool_ffloatF_t functor = new SWIGTYPE_p_std__functionT_bool_ffloatF_t(LVVEModuleJNI.AlgorithmProgressCallbackWrapper_createFunctor(this.swigCPtr, this), true);
        return functor;
    }

    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188996).a) {
            return;
        }
        // A zero pointer means delete already ran, so repeated calls do nothing.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                // Ownership is cleared before the cleanup runs, so neither a second delete nor a
                // later cleanup run can free the native object again.
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.swigCPtr = 0;
        }
    }

    public static long getCPtr(AlgorithmProgressCallbackWrapper algorithmProgressCallbackWrapper) {
        long cPtr;
        if (algorithmProgressCallbackWrapper == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = algorithmProgressCallbackWrapper.cleanupWrap;
            // Null maps to 0. When a cleanup wrapper exists, its pointer is used, because that is
            // the copy run() zeroes after freeing. Objects built without ownership have no wrapper
            // and fall back to their own field.
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : algorithmProgressCallbackWrapper.swigCPtr;
        }
        return cPtr;
    }

    public void swigSetCMemOwn(boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            // The cleanup reads only its own flag, so it must be updated here or it would act on
            // the old ownership setting.
            customCleanupWrapper.swigCMemOwn = swigCMemOwn;
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 188998).a) {
            return;
        }
        LVVEModuleJNI.delete_AlgorithmProgressCallbackWrapper(cPtr);
    }

    public static void destroyFunctor(SWIGTYPE_p_std__functionT_bool_ffloatF_t functor) {
        if (changeQuickRedirect != null && PatchProxy.a(functor, null, changeQuickRedirect, true, 189000).a) {
            return;
        }
        LVVEModuleJNI.AlgorithmProgressCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_bool_ffloatF_t.getCPtr(functor));
    }

    public boolean onProgress(float f) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(f, this, changeQuickRedirect, false, 188997);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // Subclasses go through the explicit variant so the native side does not call back into Java
        if (getClass() == AlgorithmProgressCallbackWrapper.class) {
            boolean result = LVVEModuleJNI.AlgorithmProgressCallbackWrapper_onProgress(this.swigCPtr, this, f);
            return result;
        }
        boolean explicitResult = LVVEModuleJNI.AlgorithmProgressCallbackWrapper_onProgressSwigExplicitAlgorithmProgressCallbackWrapper(this.swigCPtr, this, f);
        return explicitResult;
    }

    public AlgorithmProgressCallbackWrapper(long swigCPtr, boolean swigCMemOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 188994).a) {
            return;
        }
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
        // Only an owning wrapper gets a cleanup; for a borrowed pointer, delete just zeroes the
        // field and never frees native memory.
        if (swigCMemOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
            LVVEModuleJNI.setupCleanup(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    public AlgorithmProgressCallbackWrapper() {
        this(LVVEModuleJNI.new_AlgorithmProgressCallbackWrapper(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189004).a) {
            return;
        }
        // Runs after the delegated constructor has allocated the native object and set up its
        // cleanup, connecting this Java object to that new native object.
        LVVEModuleJNI.AlgorithmProgressCallbackWrapper_director_connect(this, this.swigCPtr, true, false);
    }

    /**
     * A static nested class holding only a pointer and a flag, so the cleanup keeps no reference
     * to the outer wrapper.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188993).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            // Zeroing the pointer after the first run turns later runs into no-ops, so the native
            // object is deleted at most once, whichever of delete() or the cleanup mechanism gets
            // here first.
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    AlgorithmProgressCallbackWrapper.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 188992).a) {
                return;
            }
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
        }
    }
}
