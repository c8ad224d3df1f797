/*
 * Java handle for a native gameplay-video request struct built on DraftReqStruct. A constructor
 * keeps the derived native pointer and passes its upcast to the superclass. For owned memory it
 * registers a CustomCleanupWrapper with a Cleaner; delete() runs the same wrapper early, and since
 * run() zeroes its pointer the struct is freed once. getParams and setParams reach the params
 * field through GameplayVideoModuleJNI. Each method first offers the call to the hotfix PatchProxy
 * and runs its own body only when no redirect handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GameplayVideoReqStruct extends DraftReqStruct {
    /**
     * Hotfix redirect shared by all instances; while it is null every method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Set only for owned handles; when null, getCPtr reports swigCPtr instead.
     */
    private transient GameplayVideoReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Ownership of the derived object, kept apart from the superclass's flag; swigSetCMemOwn
     * updates both.
     */
    private transient boolean swigCMemOwnDerived;

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect patchInfo = changeQuickRedirect;
        if (patchInfo != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 213326);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Static, so it holds no reference to the outer object and its Cleaner registration does not
     * keep that object reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean memOwned;

        @Override
        public final void run() {
            long ptr;
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213319).a) {
                ptr = this.cPtr;
                if (ptr != 0) {
                    // memOwned is cleared before the native delete and cPtr zeroed after, so a
                    // second run, such as the Cleaner firing after delete(), stops at the zero
                    // check.
                    if (this.memOwned) {
                        this.memOwned = false;
                        GameplayVideoReqStruct.deleteInner(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean memOwned) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memOwned, this, changeQuickRedirect, false, 213318).a) {
                this.memOwned = memOwned;
                this.cPtr = cPtr;
            }
        }
    }

    public GameplayVideoReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The superclass gets the upcast base pointer; this class keeps the original derived
        // pointer.
        super(GameplayVideoModuleJNI.GameplayVideoReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        ChangeQuickRedirect changeQuickRedirect = GameplayVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 213321).a) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            this.swigCPtr = swigCPtr;
            // A non-owning handle gets no wrapper or Cleaner and never frees the native object
            // from Java.
            if (swigCMemOwnDerived) {
                this.cleanupWrap = new GameplayVideoReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                GameplayVideoModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public GameplayVideoReqStruct(long cPtr) {
        // Takes ownership of the given pointer.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = GameplayVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 213324).a) {
        }
    }

    public GameplayVideoReqStruct() {
        // Allocates a fresh native struct owned by this handle.
        this(GameplayVideoModuleJNI.new_GameplayVideoReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = GameplayVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213327).a) {
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = GameplayVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213323).a) {
            return;
        }
        // Derived cleanup runs first, then super.delete(); a repeated call finds swigCPtr 0 and
        // only reaches the superclass.
        if (swigCPtr != 0L) {
            if (swigCMemOwnDerived) {
                GameplayVideoReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
                if (cleanupWrap != null) {
                    cleanupWrap.run();
                }
                swigCMemOwnDerived = false;
            }
            swigCPtr = 0L;
        }
        super.delete();
    }

    public GameplayVideoParam getParams() {
        ChangeQuickRedirect patchInfo = changeQuickRedirect;
        if (patchInfo != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 213322);
            if (proxy.a) {
                return (GameplayVideoParam) proxy.b;
            }
        }
        long paramsPtr = GameplayVideoModuleJNI.GameplayVideoReqStruct_params_get(this.swigCPtr, this);
        // A zero field pointer yields null; otherwise the result is built with memOwn false, so it
        // never deletes the params.
        if (paramsPtr == 0) {
            return null;
        }
        return new GameplayVideoParam(paramsPtr, false);
    }

    public void setParams(GameplayVideoParam gameplayVideoParam) {
        ChangeQuickRedirect patchInfo = changeQuickRedirect;
        if (patchInfo == null || !PatchProxy.a(gameplayVideoParam, this, patchInfo, false, 213328).a) {
            // getCPtr maps a null argument to pointer 0.
            GameplayVideoModuleJNI.GameplayVideoReqStruct_params_set(this.swigCPtr, this, GameplayVideoParam.getCPtr(gameplayVideoParam), gameplayVideoParam);
        }
    }

    /**
     * Owned handles report the wrapper's pointer, which becomes 0 once freed; others report
     * swigCPtr.
     */
    public static long getCPtr(GameplayVideoReqStruct gameplayVideoReqStruct) {
        if (gameplayVideoReqStruct == null) {
            return 0;
        }
        if (gameplayVideoReqStruct.cleanupWrap != null) {
            return gameplayVideoReqStruct.cleanupWrap.cPtr;
        }
        return gameplayVideoReqStruct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect patchInfo = changeQuickRedirect;
        if (patchInfo == null || !PatchProxy.a(own, this, patchInfo, false, 213320).a) {
            // With own false the wrapper stays registered, but its run() only zeroes cPtr and
            // skips deleteInner.
            this.swigCMemOwnDerived = own;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.memOwned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    /**
     * Frees unconditionally; run() calls it only for an owned, non-zero pointer.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect patchInfo = changeQuickRedirect;
        if (patchInfo == null || !PatchProxy.a(cPtr, null, patchInfo, true, 213325).a) {
            GameplayVideoModuleJNI.delete_GameplayVideoReqStruct(cPtr);
        }
    }
}
