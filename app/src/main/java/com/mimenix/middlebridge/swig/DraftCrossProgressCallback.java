/*
 * Wraps a native progress-callback object held as a long pointer, with a nested Runnable that
 * frees that object when the Java side owns it. An instance either adopts an existing pointer, or,
 * with no arguments, creates a native object and connects itself to it as a director. Ownership is
 * kept in two flags, one here and one in the cleanup wrapper, and swigSetCMemOwn keeps them equal.
 * delete and the wrapper's run both zero their pointer, so the native object is freed at most
 * once. Each public method except swigSetCMemOwn first offers the call to changeQuickRedirect
 * through PatchProxy, and runs its own body only when that dispatch does not report it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftCrossProgressCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * When cMemOwn is true, a cleanup wrapper is built with the same pointer and passed to
     * setupCleanup. Otherwise cleanupWrap stays null, so getCPtr falls back to swigCPtr and delete
     * has no wrapper to run. If the patch dispatch handles the call, every field keeps its default
     * and swigCPtr stays 0.
     */
    public DraftCrossProgressCallback(long cPtr, boolean cMemOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 208326).a) {
            return;
        }
        this.swigCMemOwn = cMemOwn;
        this.swigCPtr = cPtr;
        if (this.swigCMemOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
            CloudDraftModuleJNI.setupCleanup(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    public DraftCrossProgressCallback() {
        // The connect call must come after this(...) because it passes swigCPtr, which is only set
        // once the owning constructor has run.
        this(CloudDraftModuleJNI.new_DraftCrossProgressCallback(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 208335).a) {
            CloudDraftModuleJNI.DraftCrossProgressCallback_director_connect(this, this.swigCPtr, true, false);
        }
    }

    /**
     * Ownership is dropped before delete(), so delete only zeroes swigCPtr and skips the wrapper,
     * and the native object is not freed here. The wrapper keeps its pointer, so getCPtr still
     * returns the old address afterwards.
     */
    public void customDirectorDisconnect() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208333).a) {
            swigSetCMemOwn(false);
            delete();
        }
    }

    /**
     * Both ownership flags go false and the native side is told through change_ownership, so
     * neither delete nor the wrapper will free the object after this call.
     */
    public void customReleaseOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208336).a) {
            swigSetCMemOwn(false);
            CloudDraftModuleJNI.DraftCrossProgressCallback_change_ownership(this, this.swigCPtr, false);
        }
    }

    public void customTakeOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208332).a) {
            swigSetCMemOwn(true);
            CloudDraftModuleJNI.DraftCrossProgressCallback_change_ownership(this, this.swigCPtr, true);
        }
    }

    /**
     * Goes through getCPtr, which reads the wrapper's pointer when there is one, so an owned
     * instance that has been deleted reports 0.
     */
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 208334);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 208329);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        // The false flag makes the returned void pointer non-owning.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    /**
     * As a static nested class it holds no reference to the outer object. run frees at most once:
     * it clears the flag before deleteInner and zeroes swigCPtr afterwards, so a second call sees
     * 0 and does nothing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208325).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        DraftCrossProgressCallback.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 208324).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }
    }

    /**
     * Synchronized, so two threads cannot both pass the ownership check. swigCPtr is zeroed
     * whether or not the object was owned. Freeing happens only through the wrapper, and only when
     * swigCMemOwn is true and a wrapper exists.
     */
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208327).a) {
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
    }

    public SWIGTYPE_p_std__functionT_void_flong_longF_t createFunctor() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 208331);
            if (dispatch.a) {
                return (SWIGTYPE_p_std__functionT_void_flong_longF_t) dispatch.b;
            }
        }
        // The functor wrapper is created with ownership set to true. destroyFunctor passes such a
        // functor's pointer back to be destroyed.
        return new SWIGTYPE_p_std__functionT_void_flong_longF_t(CloudDraftModuleJNI.DraftCrossProgressCallback_createFunctor(this.swigCPtr, this), true);
    }

    /**
     * A null argument yields 0. When a wrapper exists its pointer wins over swigCPtr. The two
     * differ after customDirectorDisconnect, where swigCPtr is 0 but the wrapper's pointer is not.
     */
    public static long getCPtr(DraftCrossProgressCallback draftCrossProgressCallback) {
        if (draftCrossProgressCallback == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = draftCrossProgressCallback.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : draftCrossProgressCallback.swigCPtr;
    }

    /**
     * Not routed through the patch dispatch. It sets this flag and the wrapper's together, so
     * delete and run agree on whether to free.
     */
    public void swigSetCMemOwn(boolean own) {
        this.swigCMemOwn = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = own;
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 208328).a) {
            CloudDraftModuleJNI.delete_DraftCrossProgressCallback(cPtr);
        }
    }

    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_flong_longF_t functor) {
        if (changeQuickRedirect == null || !PatchProxy.a(functor, null, changeQuickRedirect, true, 208337).a) {
            CloudDraftModuleJNI.DraftCrossProgressCallback_destroyFunctor(SWIGTYPE_p_std__functionT_void_flong_longF_t.getCPtr(functor));
        }
    }

    public void onConsumeProgressChanged(long progress) {
        if (changeQuickRedirect == null || !PatchProxy.a(progress, this, changeQuickRedirect, false, 208330).a) {
            // Subclasses call the base implementation explicitly to avoid recursing through the director
            if (getClass() == DraftCrossProgressCallback.class) {
                // The check is on the exact class: a plain instance uses the regular native entry
                // point, and an instance of any subclass uses the SwigExplicit one.
                CloudDraftModuleJNI.DraftCrossProgressCallback_onConsumeProgressChanged(this.swigCPtr, this, progress);
            } else {
                CloudDraftModuleJNI.DraftCrossProgressCallback_onConsumeProgressChangedSwigExplicitDraftCrossProgressCallback(this.swigCPtr, this, progress);
            }
        }
    }
}
