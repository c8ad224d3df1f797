/*
 * Java handle for a native progress-callback object that takes an int: it stores the native
 * address and an ownership flag, forwards onProgress to native code, and after the default
 * constructor's director connection lets native code call Java overrides. An owning handle
 * registers a CustomCleanupWrapper with MuxerModuleJNI.setupCleanup, and that wrapper's run() is
 * the single place that calls deleteInner. swigSetCMemOwn keeps the handle's flag and the
 * wrapper's flag equal, and the ownership methods build on it. When changeQuickRedirect is
 * non-null, PatchProxy is consulted on entry and may take over the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GamePlayProgressCallbackWrapper {

    public static ChangeQuickRedirect changeQuickRedirect;

    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    public GamePlayProgressCallbackWrapper(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 212902).a) {
            return;
        }

        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
        // A cleanup wrapper exists only when Java owns the memory. The nested assignment fills
        // cleanupWrap and registers it in one step; a borrowed pointer leaves cleanupWrap null.
        if (cMemoryOwn)
            MuxerModuleJNI.setupCleanup(this,
                    cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
        else
            cleanupWrap = null;
    }

    /**
     * A null handle gives 0. With a cleanup wrapper present, its address is returned, and it
     * becomes 0 once run() has freed the object.
     */
    public static long getCPtr(GamePlayProgressCallbackWrapper obj) {
        if (obj == null)
            return 0;
        else if (obj.cleanupWrap != null)
            return obj.cleanupWrap.swigCPtr;
        else
            return obj.swigCPtr;
    }

    /**
     * Being static, it keeps no link to the outer handle; its own address and flag are enough to
     * free the native object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212901).a) {
                return;
            }

            long ptr = swigCPtr;
            if (ptr != 0) {
                // Clearing the flag before deleteInner means a second run() only resets the
                // address instead of freeing it again.
                if (swigCMemOwn) {
                    swigCMemOwn = false;
                    GamePlayProgressCallbackWrapper.deleteInner(ptr);
                }
                swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 212900).a) {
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
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 212906).a) {
            return;
        }

        MuxerModuleJNI.delete_GamePlayProgressCallbackWrapper(cPtr);
    }

    /**
     * Synchronized, so only one caller performs the release. An owned object is freed through the
     * cleanup wrapper, and any nonzero address is then set to 0, which makes repeated calls
     * harmless.
     */
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212905).a) {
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

    public void onProgress(int progress) {
        if (changeQuickRedirect != null && PatchProxy.a(progress, this, changeQuickRedirect, false, 212908).a) {
            return;
        }

        // Subclasses go through the explicit base call so native code does not re-enter the override.
        if (getClass() == GamePlayProgressCallbackWrapper.class)
            MuxerModuleJNI.GamePlayProgressCallbackWrapper_onProgress(swigCPtr, this, progress);
        else MuxerModuleJNI.GamePlayProgressCallbackWrapper_onProgressSwigExplicitGamePlayProgressCallbackWrapper(swigCPtr, this, progress);
    }

    /**
     * Creates a Java-owned native object. If no patch intercepts, it connects the director so that
     * native progress calls are routed to this instance, including a subclass override.
     */
    public GamePlayProgressCallbackWrapper() {
        this(MuxerModuleJNI.new_GamePlayProgressCallbackWrapper(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212912).a) {
            return;
        }

        MuxerModuleJNI.GamePlayProgressCallbackWrapper_director_connect(this, swigCPtr, true, false);
    }

    /**
     * run() consults only the wrapper's flag, so both copies are updated together.
     */
    public void swigSetCMemOwn(boolean own) {
        swigCMemOwn = own;
        if (cleanupWrap != null)
            cleanupWrap.swigCMemOwn = own;
    }

    /**
     * The handle gives up ownership: neither delete() nor the registered cleanup will free the
     * object afterwards, and change_ownership with false tells the native side.
     */
    public void customReleaseOwnership() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212913).a) {
            return;
        }

        swigSetCMemOwn(false);
        MuxerModuleJNI.GamePlayProgressCallbackWrapper_change_ownership(this, swigCPtr, false);
    }

    public void customTakeOwnership() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212909).a) {
            return;
        }

        swigSetCMemOwn(true);
        MuxerModuleJNI.GamePlayProgressCallbackWrapper_change_ownership(this, swigCPtr, true);
    }
    /**
     * With ownership cleared beforehand, delete() just zeroes the stored address and does not free
     * the native object.
     */
    public void customDirectorDisconnect() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212910).a) {
            return;
        }

        swigSetCMemOwn(false);
        this.delete();
    }
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 212911);
            if (proxy.a) {
                return proxy.h;
            }
        }

        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 212907);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }

        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

/**
 * Obtains a native functor tied to this callback and wraps it with true as the second argument;
 * pass it to destroyFunctor to release it.
 */
public SWIGTYPE_p_std__functionT_void_fintF_t createFunctor() {
    if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 212904);
        if (proxy.a) {
            return (SWIGTYPE_p_std__functionT_void_fintF_t) proxy.b;
        }
    }

  return new SWIGTYPE_p_std__functionT_void_fintF_t(MuxerModuleJNI.GamePlayProgressCallbackWrapper_createFunctor(swigCPtr, this), true);
}

  public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fintF_t f) {
    if (changeQuickRedirect != null && PatchProxy.a(f, null, changeQuickRedirect, true, 212903).a) {
        return;
    }

    MuxerModuleJNI.GamePlayProgressCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fintF_t.getCPtr(f));
  }

  public transient volatile Object robustFieldMap;
}
