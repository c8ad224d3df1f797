/*
 * Wraps a native completion callback whose onFinish receives a DraftCrossResultString, and
 * connects it to this Java object through director_connect when built with the no-argument
 * constructor. The wrapper holds a native address and an ownership flag. When it owns the memory,
 * a CustomCleanupWrapper holding its own copy of both is passed to
 * CloudDraftModuleJNI.setupCleanup. delete() runs that same wrapper, and the native object is
 * deleted through deleteInner no more than once. swigSetCMemOwn keeps the two ownership flags in
 * step; the custom ownership methods pair that Java change with a native change_ownership call.
 * createFunctor makes a native function object from the callback, and destroyFunctor releases one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MiniDraftCompletionCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    /**
     * Set only when this wrapper was built owning the native memory. It then holds the live
     * address, which getCPtr prefers over swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__DraftCrossResultT_std__string_t_tF_t functor) {
        if (changeQuickRedirect == null || !PatchProxy.a(functor, null, changeQuickRedirect, true, 234413).a) {
            CloudDraftModuleJNI.MiniDraftCompletionCallback_destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__DraftCrossResultT_std__string_t_tF_t.getCPtr(functor));
        }
    }

    /**
     * Returns 0 for null. An owning wrapper at address 0x10 reports cleanupWrap.ptr, which is 0x10
     * until cleanup runs and 0 after it; a non-owning wrapper has no cleanupWrap and reports
     * swigCPtr.
     */
    public static long getCPtr(MiniDraftCompletionCallback miniDraftCompletionCallback) {
        if (miniDraftCompletionCallback == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = miniDraftCompletionCallback.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.ptr : miniDraftCompletionCallback.swigCPtr;
    }

    public MiniDraftCompletionCallback(long swigCPtr, boolean swigCMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 234409).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
            // Only an owning wrapper registers cleanup, so a borrowed address is never deleted
            // from Java. The cleanup object keeps its own copies of the pointer and flag, so it
            // can run without reaching back into this object.
            if (swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                CloudDraftModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Repeat calls are no-ops: the first call deletes an owned native object and zeroes swigCPtr,
     * and later calls see 0 and return. swigCMemOwn is cleared before the cleanup runs, and the
     * cleanup checks its own memOwn, so the native delete happens once even if the registered
     * cleanup fires later. synchronized keeps two concurrent calls from both getting through.
     */
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 234410).a) {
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

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean memOwn;
        public transient long ptr;

        public CustomCleanupWrapper(long ptr, boolean memOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, memOwn, this, changeQuickRedirect, false, 234407).a) {
                this.memOwn = memOwn;
                this.ptr = ptr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 234408).a) {
                // The address is deleted only while memOwn is still set, but ptr is zeroed either
                // way. A second run, from delete() or from the registered cleanup, then finds 0
                // and returns.
                long ptr = this.ptr;
                if (ptr != 0) {
                    if (this.memOwn) {
                        this.memOwn = false;
                        MiniDraftCompletionCallback.deleteInner(ptr);
                    }
                    this.ptr = 0;
                }
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 234411).a) {
            CloudDraftModuleJNI.delete_MiniDraftCompletionCallback(cPtr);
        }
    }

    /**
     * Ownership is dropped first, so the following delete() only zeroes swigCPtr and never deletes
     * the native object.
     */
    public void customDirectorDisconnect() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 234415).a) {
            swigSetCMemOwn(false);
            delete();
        }
    }

    /**
     * Java stops owning the native object, and change_ownership with false passes the same change
     * to the native side. The address itself is kept.
     */
    public void customReleaseOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 234419).a) {
            swigSetCMemOwn(false);
            CloudDraftModuleJNI.MiniDraftCompletionCallback_change_ownership(this, this.swigCPtr, false);
        }
    }

    /**
     * The reverse of customReleaseOwnership: Java takes ownership back, so a later delete() or
     * cleanup deletes the native object.
     */
    public void customTakeOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 234414).a) {
            swigSetCMemOwn(true);
            CloudDraftModuleJNI.MiniDraftCompletionCallback_change_ownership(this, this.swigCPtr, true);
        }
    }

    /**
     * Both flags are updated because delete() checks swigCMemOwn while the cleanup checks its own
     * memOwn. If they disagreed, one path would delete an object the other treats as released.
     */
    public void swigSetCMemOwn(boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.memOwn = swigCMemOwn;
        }
    }

    /**
     * Goes through getCPtr, so an owning wrapper reports the cleanup's address. When the guard
     * handles the call, the guard's result is returned instead.
     */
    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 234412);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 234416);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Reads swigCPtr directly rather than getCPtr, so after delete() it passes 0 to the native
     * call.
     */
    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__DraftCrossResultT_std__string_t_tF_t createFunctor() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 234418);
            if (result.a) {
                return (SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__DraftCrossResultT_std__string_t_tF_t) result.b;
            }
        }
        return new SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__DraftCrossResultT_std__string_t_tF_t(CloudDraftModuleJNI.MiniDraftCompletionCallback_createFunctor(this.swigCPtr, this), true);
    }

    public void onFinish(DraftCrossResultString draftCrossResultString) {
        if (changeQuickRedirect == null || !PatchProxy.a(draftCrossResultString, this, changeQuickRedirect, false, 234420).a) {
            // Subclasses go through the explicit call so the native side does not dispatch back into Java
            if (getClass() == MiniDraftCompletionCallback.class) {
                CloudDraftModuleJNI.MiniDraftCompletionCallback_onFinish(this.swigCPtr, this, DraftCrossResultString.getCPtr(draftCrossResultString), draftCrossResultString);
            } else {
                CloudDraftModuleJNI.MiniDraftCompletionCallback_onFinishSwigExplicitMiniDraftCompletionCallback(this.swigCPtr, this, DraftCrossResultString.getCPtr(draftCrossResultString), draftCrossResultString);
            }
        }
    }

    /**
     * Allocates a native object, so this wrapper owns it and registers cleanup. director_connect
     * is called only after this(...) has stored swigCPtr, which it reads.
     */
    public MiniDraftCompletionCallback() {
        this(CloudDraftModuleJNI.new_MiniDraftCompletionCallback(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 234417).a) {
            CloudDraftModuleJNI.MiniDraftCompletionCallback_director_connect(this, this.swigCPtr, true, false);
        }
    }
}
