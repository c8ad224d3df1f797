/*
 * Java side of a native result callback that native code can call back into through onResult. The
 * no-argument constructor allocates the native object, owns it and connects the director so native
 * calls reach this Java instance. Ownership is held twice, in swigCMemOwn and in the cleanup
 * runnable's owned flag, and swigSetCMemOwn keeps the two in step. The runnable registered through
 * TemplateModuleJNI.setupCleanup deletes the native object once, either from delete() or after
 * collection. createFunctor hands out a native functor handle that destroyFunctor releases.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class KeyframeTrackingResultCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    /**
     * Static nested so the registered cleanup action does not keep the callback object reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long address;

        public CustomCleanupWrapper(long adr, boolean mem_owned) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(adr, mem_owned, this, changeQuickRedirect, false, 225925).a) {
                this.owned = mem_owned;
                this.address = adr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225926).a) {
                long j = this.address;
                if (j != 0) {
                    // owned is cleared before deleteInner so a repeated run, from delete() and
                    // then the Cleaner, cannot delete the same address twice.
                    if (this.owned) {
                        this.owned = false;
                        KeyframeTrackingResultCallBack.deleteInner(j);
                    }
                    this.address = 0;
                }
            }
        }
    }

    public KeyframeTrackingResultCallBack(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 225927).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                TemplateModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225928).a) {
            if (this.swigCPtr != 0) {
                // swigCMemOwn is cleared first; whether deleteInner actually runs depends on the
                // runnable's own owned flag, which swigSetCMemOwn may already have set false.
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

    /**
     * Returns 0 for null and otherwise prefers the runnable's address, which run() zeroes. For
     * example, after delete() on an owning instance both the address and swigCPtr are 0, so
     * callers get 0; a non-owning instance has no runnable and returns swigCPtr.
     */
    public static long getCPtr(KeyframeTrackingResultCallBack obj) {
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.address : obj.swigCPtr;
    }

    /**
     * Updates both ownership flags together so delete() and the Cleaner reach the same decision.
     */
    public void swigSetCMemOwn(boolean own) {
        this.swigCMemOwn = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.owned = own;
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 225930).a) {
            TemplateModuleJNI.delete_KeyframeTrackingResultCallBack(cPtr);
        }
    }

    /**
     * Ownership is dropped before delete(), so delete() only zeroes swigCPtr and leaves the native
     * object alive; a later Cleaner run just zeroes the address.
     */
    public void customDirectorDisconnect() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 225934).a) {
            swigSetCMemOwn(false);
            delete();
        }
    }

    /**
     * Java gives up ownership first, then native code is told through change_ownership with false;
     * the Cleaner stays registered but will no longer delete.
     */
    public void customReleaseOwnership() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 225938).a) {
            swigSetCMemOwn(false);
            TemplateModuleJNI.KeyframeTrackingResultCallBack_change_ownership(this, this.swigCPtr, false);
        }
    }

    /**
     * cleanupWrap exists only when the object was constructed as owner, so for an instance created
     * with cMemoryOwn false this sets swigCMemOwn alone.
     */
    public void customTakeOwnership() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 225933).a) {
            swigSetCMemOwn(true);
            TemplateModuleJNI.KeyframeTrackingResultCallBack_change_ownership(this, this.swigCPtr, true);
        }
    }

    /**
     * Wraps the current pointer with an owning flag of false, so the returned handle does not
     * claim the native object.
     */
    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 225931);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    /**
     * Same value as getCPtr(this), which is 0 once delete() has run on an owning instance.
     */
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 225935);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public KeyframeTrackingResultCallBack() {
        this(TemplateModuleJNI.new_KeyframeTrackingResultCallBack(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 225936).a) {
            // Connecting needs the native object created by the this(...) call above, so it must
            // come after that constructor.
            TemplateModuleJNI.KeyframeTrackingResultCallBack_director_connect(this, this.swigCPtr, true, false);
        }
    }

    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fint_std__stringF_t functor) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(functor, null, changeQuickRedirect2, true, 225929).a) {
            // Passes the raw pointer taken from the functor wrapper; a null wrapper is turned into
            // a pointer by SWIGTYPE_p_std__functionT_void_fint_std__stringF_t.getCPtr.
            TemplateModuleJNI.KeyframeTrackingResultCallBack_destroyFunctor(SWIGTYPE_p_std__functionT_void_fint_std__stringF_t.getCPtr(functor));
        }
    }

    public SWIGTYPE_p_std__functionT_void_fint_std__stringF_t createFunctor() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 225932);
            if (proxy.a) {
                return (SWIGTYPE_p_std__functionT_void_fint_std__stringF_t) proxy.b;
            }
        }
        // The returned handle is built with its flag set to true; destroyFunctor is the matching
        // release call.
        return new SWIGTYPE_p_std__functionT_void_fint_std__stringF_t(TemplateModuleJNI.KeyframeTrackingResultCallBack_createFunctor(this.swigCPtr, this), true);
    }

    public void onResult(int errorCode, String errorMsg) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(errorCode, errorMsg, this, changeQuickRedirect2, false, 225937).a) {
            // Uses swigCPtr as stored, so after delete() or customDirectorDisconnect the native
            // call receives 0.
            TemplateModuleJNI.KeyframeTrackingResultCallBack_onResult(this.swigCPtr, this, errorCode, errorMsg);
        }
    }
}
