/*
 * Wraps a native update-callback object so Java code can receive draft attachment updates and
 * control who frees the native memory behind it. The no-argument constructor creates the native
 * object with Java ownership and connects it as a director; native updates then reach onUpdate
 * through the module's director entry. Ownership is recorded twice: in swigCMemOwn here and in a
 * copy inside CustomCleanupWrapper, which the Cleaner runs when the wrapper becomes unreachable.
 * swigSetCMemOwn keeps the two in step, so delete or the Cleaner frees the native object at most
 * once. createFunctor and destroyFunctor produce and release a native function object bound to
 * this wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdMakerDraftUpdateCallbackWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    /**
     * True when this Java object is responsible for freeing the native object at swigCPtr.
     */
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    /**
     * Holds its own copy of the address and ownership flag; present only when the wrapper was
     * created owning its native object.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public AdMakerDraftUpdateCallbackWrapper(long cPtr, boolean cMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 183587).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
            // Only owned objects get a cleaner; with cMemOwn false, the native object is left to
            // whoever owns it.
            if (cMemOwn) {
                AdMakerDraftManagerModuleJNI.setupCleanup(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn));
            } else
                cleanupWrap = null;
        }
    }

    // Prefers the pointer held by the cleanup wrapper when one exists.
    public static long getCPtr(AdMakerDraftUpdateCallbackWrapper libSwigCSharedPtr) {
        long cPtr;
        // A null wrapper maps to address 0, the value native calls receive for a missing object.
        if (libSwigCSharedPtr == null) {
            cPtr = 0;
        } else if (libSwigCSharedPtr.cleanupWrap != null) {
            cPtr = libSwigCSharedPtr.cleanupWrap.swigCPtr;
        } else {
            cPtr = libSwigCSharedPtr.swigCPtr;
        }
        return cPtr;
    }

    /**
     * Mirrors the flag into the cleanup wrapper so a later Cleaner run honours the change. For a
     * wrapper built without ownership, cleanupWrap is null and only this field changes.
     */
    public void swigSetCMemOwn(boolean cMemOwn) {
        this.swigCMemOwn = cMemOwn;
        if (cleanupWrap != null) {
            cleanupWrap.swigCMemOwn = cMemOwn;
        }
    }

    public void customTakeOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183593).a) {
            swigSetCMemOwn(true);
            AdMakerDraftManagerModuleJNI.AdMakerDraftUpdateCallbackWrapper_change_ownership(this, swigCPtr, true);
        }
    }

    public void customReleaseOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183597).a) {
            swigSetCMemOwn(false);
            AdMakerDraftManagerModuleJNI.AdMakerDraftUpdateCallbackWrapper_change_ownership(this, swigCPtr, false);
        }
    }

    public void customDirectorDisconnect() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183594).a) {
            // Ownership is cleared first, so the delete that follows only zeroes swigCPtr and
            // leaves the native object in place.
            swigSetCMemOwn(false);
            delete();
        }
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 183595);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 183592);
            if (proxy.a) {
                return ((SWIGTYPE_p_void) proxy.b);
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__AttachmentAdmakerDraft_tF_t createFunctor() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 183589);
            if (proxy.a) {
                return ((SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__AttachmentAdmakerDraft_tF_t) proxy.b);
            }
        }
        // The native function object is created from this wrapper's address and wrapped with true;
        // release it through destroyFunctor.
        return new SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__AttachmentAdmakerDraft_tF_t(AdMakerDraftManagerModuleJNI.AdMakerDraftUpdateCallbackWrapper_createFunctor(swigCPtr, this), true);
    }

    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183590).a) {
            // Zero means the wrapper was already deleted, which makes repeated calls no-ops.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // Cleared before cleanup so a second call cannot free twice. run also zeroes
                    // the cleanup wrapper's copy, so a later Cleaner run does nothing.
                    this.swigCMemOwn = false;
                    if (this.cleanupWrap != null)
                        this.cleanupWrap.run();
                }
                this.swigCPtr = 0L;
            }
        }
    }

    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__AttachmentAdmakerDraft_tF_t functor) {
        if (changeQuickRedirect == null || !PatchProxy.a(functor, null, changeQuickRedirect, true, 183588).a) {
            AdMakerDraftManagerModuleJNI.AdMakerDraftUpdateCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__AttachmentAdmakerDraft_tF_t.getCPtr(functor));
        }
    }

    public void onUpdate(AttachmentAdmakerDraft libSwigCSharedPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(libSwigCSharedPtr, this, changeQuickRedirect, false, 183586).a) {
            AdMakerDraftManagerModuleJNI.AdMakerDraftUpdateCallbackWrapper_onUpdate(this.swigCPtr, this, AttachmentAdmakerDraft.getCPtr(libSwigCSharedPtr), libSwigCSharedPtr);
        }
    }

    public AdMakerDraftUpdateCallbackWrapper() {
        this(AdMakerDraftManagerModuleJNI.new_AdMakerDraftUpdateCallbackWrapper(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183596).a) {
            // Connects the new native object back to this Java instance so native update calls are
            // dispatched to Java; true and false are passed as mem_own and weak_global.
            AdMakerDraftManagerModuleJNI.AdMakerDraftUpdateCallbackWrapper_director_connect(this, this.swigCPtr, true, false);
        }
    }

    /**
     * Static so it holds no reference to the outer wrapper; otherwise the Cleaner's referent would
     * stay reachable and cleanup would never run.
     */
    private final static class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183585).a) {
                if (this.swigCPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AdMakerDraftUpdateCallbackWrapper.deleteInner(this.swigCPtr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 183584).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 183591).a) {
            AdMakerDraftManagerModuleJNI.delete_AdMakerDraftUpdateCallbackWrapper(cPtr);
        }
    }
}
