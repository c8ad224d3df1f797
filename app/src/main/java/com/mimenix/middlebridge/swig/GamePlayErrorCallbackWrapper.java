/*
 * Java handle for a native error-callback object that keeps the native address and whether Java
 * owns it, forwards onError to native code, and lets native code call back into Java once the
 * default constructor has connected the director. When Java owns the object, a
 * CustomCleanupWrapper with its own copy of the address and the ownership flag is registered
 * through MuxerModuleJNI.setupCleanup; its run() frees the object via deleteInner, either from
 * delete() or from that registration. customReleaseOwnership, customTakeOwnership and
 * customDirectorDisconnect move ownership through swigSetCMemOwn. When changeQuickRedirect is set,
 * each method first offers the call to PatchProxy and returns early if the result's a flag is
 * true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GamePlayErrorCallbackWrapper {

    public static ChangeQuickRedirect changeQuickRedirect;

    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    public GamePlayErrorCallbackWrapper(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 212888).a) {
            return;
        }

        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
        // Only an owning handle gets a cleanup wrapper. The assignment inside the call both stores
        // it in cleanupWrap and registers it, so a non-owning handle keeps cleanupWrap null and
        // never frees the native object.
        if (cMemoryOwn)
            MuxerModuleJNI.setupCleanup(this,
                    cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
        else
            cleanupWrap = null;
    }

    /**
     * Returns 0 for null. Otherwise it reads the cleanup wrapper's copy first, which run() resets
     * to 0 after freeing, and falls back to this object's own field.
     */
    public static long getCPtr(GamePlayErrorCallbackWrapper obj) {
        if (obj == null)
            return 0;
        else if (obj.cleanupWrap != null)
            return obj.cleanupWrap.swigCPtr;
        else
            return obj.swigCPtr;
    }

    /**
     * Static nested, so it holds no reference to the outer handle and can free the native object
     * with only its own address and flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212887).a) {
                return;
            }

            long ptr = swigCPtr;
            if (ptr != 0) {
                // Ownership is cleared before deleteInner, so a later run(), from delete() or from
                // the registered cleanup, sees false and does not free the same address twice.
                if (swigCMemOwn) {
                    swigCMemOwn = false;
                    GamePlayErrorCallbackWrapper.deleteInner(ptr);
                }
                swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 212886).a) {
                return;
            }

            swigCMemOwn = cMemoryOwn;
            swigCPtr = cPtr;
        }

        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;
    }

    private transient CustomCleanupWrapper cleanupWrap;

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 212893).a) {
            return;
        }

        MuxerModuleJNI.delete_GamePlayErrorCallbackWrapper(cPtr);
    }

    /**
     * Synchronized so concurrent callers release once. When owned, the free is handed to the
     * cleanup wrapper; a nonzero address is then reset to 0, so a repeated call does nothing.
     */
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212892).a) {
            return;
        }

        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                CustomCleanupWrapper wrap = cleanupWrap;
                if (wrap != null)
                    wrap.run();
            }
            swigCPtr = 0;
        }
    }

    public void onError(Error error) {
        if (changeQuickRedirect != null && PatchProxy.a(error, this, changeQuickRedirect, false, 212889).a) {
            return;
        }

        // Subclasses go through the explicit base call so native code does not re-enter the override.
        if (getClass() == GamePlayErrorCallbackWrapper.class)
            MuxerModuleJNI.GamePlayErrorCallbackWrapper_onError(swigCPtr, this, Error.getCPtr(error), error);
        else MuxerModuleJNI.GamePlayErrorCallbackWrapper_onErrorSwigExplicitGamePlayErrorCallbackWrapper(swigCPtr, this, Error.getCPtr(error), error);
    }

    /**
     * Allocates a native object owned by Java. Unless a patch handled the call, it then connects
     * the director so that native calls to onError reach this instance or a subclass override.
     */
    public GamePlayErrorCallbackWrapper() {
        this(MuxerModuleJNI.new_GamePlayErrorCallbackWrapper(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212898).a) {
            return;
        }

        MuxerModuleJNI.GamePlayErrorCallbackWrapper_director_connect(this, swigCPtr, true, false);
    }

    /**
     * Both flags are set because run() reads only the cleanup wrapper's copy; changing just the
     * outer field would not change whether the native object gets freed.
     */
    public void swigSetCMemOwn(boolean own) {
        swigCMemOwn = own;
        if (cleanupWrap != null)
            cleanupWrap.swigCMemOwn = own;
    }

    /**
     * After this, delete() and the registered cleanup no longer free the native object, and the
     * native side is told through change_ownership with false.
     */
    public void customReleaseOwnership() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212899).a) {
            return;
        }

        swigSetCMemOwn(false);
        MuxerModuleJNI.GamePlayErrorCallbackWrapper_change_ownership(this, swigCPtr, false);
    }

    public void customTakeOwnership() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212895).a) {
            return;
        }

        swigSetCMemOwn(true);
        MuxerModuleJNI.GamePlayErrorCallbackWrapper_change_ownership(this, swigCPtr, true);
    }
    /**
     * Ownership is cleared first, so the following delete() only resets the stored address to 0
     * and leaves the native object allocated.
     */
    public void customDirectorDisconnect() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212896).a) {
            return;
        }

        swigSetCMemOwn(false);
        this.delete();
    }
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 212897);
            if (proxy.a) {
                return proxy.h;
            }
        }

        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 212894);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }

        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

/**
 * Asks native code for a functor bound to this callback and wraps it with true as the second
 * argument; destroyFunctor is the matching call that releases it through its pointer.
 */
public SWIGTYPE_p_std__functionT_void_flvve__Error_pF_t createFunctor() {
    if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 212891);
        if (proxy.a) {
            return (SWIGTYPE_p_std__functionT_void_flvve__Error_pF_t) proxy.b;
        }
    }

  return new SWIGTYPE_p_std__functionT_void_flvve__Error_pF_t(MuxerModuleJNI.GamePlayErrorCallbackWrapper_createFunctor(swigCPtr, this), true);
}

  public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_flvve__Error_pF_t f) {
    if (changeQuickRedirect != null && PatchProxy.a(f, null, changeQuickRedirect, true, 212890).a) {
        return;
    }

    MuxerModuleJNI.GamePlayErrorCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_flvve__Error_pF_t.getCPtr(f));
  }

  public transient volatile Object robustFieldMap;
}
