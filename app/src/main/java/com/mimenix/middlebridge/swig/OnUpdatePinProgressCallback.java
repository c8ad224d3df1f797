/*
 * Wraps a native progress-callback object reached through PlayerManagerModuleJNI, keeping its
 * address in swigCPtr and whether Java must free it in swigCMemOwn. When the wrapper owns the
 * object, a CustomCleanupWrapper holding the same address is passed to setupCleanup. Both delete()
 * and that wrapper free the native object at most once, because each clears its owning flag before
 * freeing and zeroes its address afterwards. The no-argument constructor creates the native object
 * and connects it back to this instance, and the custom* methods move ownership later. Each method
 * first offers the call to PatchProxy.a, and a result whose a flag is set replaces the method's
 * own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class OnUpdatePinProgressCallback {
    /**
     * While this is null, every PatchProxy check is skipped and each method runs its normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * True when Java must free the object at swigCPtr; swigSetCMemOwn keeps it equal to
     * cleanupWrap.ownsMemory.
     */
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    /**
     * Non-null only when the instance was built owning, and getCPtr then reads the address from
     * here rather than from swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Keeps its own copy of the address and ownership, so it can free the native object without
     * reaching back into the outer instance.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long nativePtr;
        protected transient boolean ownsMemory;

        public CustomCleanupWrapper(long nativePtr, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, ownsMemory, this, changeQuickRedirect, false, 237647).a) {
                this.ownsMemory = ownsMemory;
                this.nativePtr = nativePtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237648).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    // Clearing ownsMemory before deleteInner makes a second run, from delete() or
                    // from whatever setupCleanup handed it to, free nothing; nativePtr is zeroed
                    // even when the wrapper did not own it.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        OnUpdatePinProgressCallback.deleteInner(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }

    public OnUpdatePinProgressCallback(long swigCPtr, boolean swigCMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 237649).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
            // Only owning wrappers get a cleanup object, so an address passed in as not owned is
            // never freed from Java.
            if (swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                PlayerManagerModuleJNI.setupCleanup(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237652).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                // Frees through cleanupWrap rather than deleteInner, so the wrapper's flag is
                // cleared too and its later run does nothing; synchronized so two callers cannot
                // both see the flag set.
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
    }

    public static long getCPtr(OnUpdatePinProgressCallback onUpdatePinProgressCallback) {
        // A null wrapper maps to address 0.
        if (onUpdatePinProgressCallback == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = onUpdatePinProgressCallback.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : onUpdatePinProgressCallback.swigCPtr;
    }

    /**
     * Setting both flags keeps delete() and the cleanup wrapper agreeing on whether to free.
     */
    public void swigSetCMemOwn(boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsMemory = swigCMemOwn;
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 237653).a) {
            PlayerManagerModuleJNI.delete_OnUpdatePinProgressCallback(cPtr);
        }
    }

    public void customDirectorDisconnect() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237656).a) {
            // Dropping ownership first means the delete() that follows only zeroes swigCPtr and
            // leaves the native object alive.
            swigSetCMemOwn(false);
            delete();
        }
    }

    public void customReleaseOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237659).a) {
            swigSetCMemOwn(false);
            // Java stops freeing here, and the native side is told false with the current address.
            PlayerManagerModuleJNI.OnUpdatePinProgressCallback_change_ownership(this, this.swigCPtr, false);
        }
    }

    public void customTakeOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237655).a) {
            swigSetCMemOwn(true);
            PlayerManagerModuleJNI.OnUpdatePinProgressCallback_change_ownership(this, this.swigCPtr, true);
        }
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 237654);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        // The void wrapper is built non-owning, so disposing it never frees this callback.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 237657);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public OnUpdatePinProgressCallback() {
        // Creates an owning native object; director_connect then runs with swigCPtr already stored
        // by the delegated constructor.
        this(PlayerManagerModuleJNI.new_OnUpdatePinProgressCallback(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237658).a) {
            PlayerManagerModuleJNI.OnUpdatePinProgressCallback_director_connect(this, this.swigCPtr, true, false);
        }
    }

    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_ffloatF_t functor) {
        if (changeQuickRedirect == null || !PatchProxy.a(functor, null, changeQuickRedirect, true, 237650).a) {
            PlayerManagerModuleJNI.OnUpdatePinProgressCallback_destroyFunctor(SWIGTYPE_p_std__functionT_void_ffloatF_t.getCPtr(functor));
        }
    }

    public SWIGTYPE_p_std__functionT_void_ffloatF_t createFunctor() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 237651);
            if (proxy.a) {
                return (SWIGTYPE_p_std__functionT_void_ffloatF_t) proxy.b;
            }
        }
        // The functor wrapper is created owning; destroyFunctor is the static call that releases
        // such a functor by its address.
        return new SWIGTYPE_p_std__functionT_void_ffloatF_t(PlayerManagerModuleJNI.OnUpdatePinProgressCallback_createFunctor(this.swigCPtr, this), true);
    }

    public void onUpdatePinProgress(float progress) {
        if (changeQuickRedirect == null || !PatchProxy.a(progress, this, changeQuickRedirect, false, 237660).a) {
            // An instance of exactly this class uses the plain native entry; a subclass uses the
            // SwigExplicit entry, so an override that calls super reaches the native base
            // implementation instead of being dispatched back into Java.
            if (getClass() == OnUpdatePinProgressCallback.class) {
                PlayerManagerModuleJNI.OnUpdatePinProgressCallback_onUpdatePinProgress(this.swigCPtr, this, progress);
            } else {
                PlayerManagerModuleJNI.OnUpdatePinProgressCallback_onUpdatePinProgressSwigExplicitOnUpdatePinProgressCallback(this.swigCPtr, this, progress);
            }
        }
    }
}
