/*
 * Wraps a native photo request struct. A constructor either allocates a new native struct or
 * adopts an existing pointer, and getParams and setParams read and write its params field through
 * GameplayPhotoModuleJNI. The native struct is freed by an explicit delete() or by a Cleaner
 * registered at construction. Both paths go through CustomCleanupWrapper.run(), which zeroes its
 * pointer and ownership flag after freeing, so whichever path runs second does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GameplayPhotoReqStruct extends DraftReqStruct {
    /**
     * When this is set, each method first asks PatchProxy; if the result's flag a is true, the
     * method returns at once, with the proxied value where one is expected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;
    /**
     * Native address of this struct. It is 0 once delete() has run, or when the PatchProxy check
     * skipped the constructor body.
     */
    private transient long swigCPtr;

    public GameplayPhotoReqStruct() {
        this(GameplayPhotoModuleJNI.new_GameplayPhotoReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 213249);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 213248);
            if (proxy.a) {
                return proxy.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    /**
     * Static nested, so it holds no reference to the outer wrapper; a Cleaner action that
     * referenced its owner would keep the owner reachable and never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean cMemOwn;
        public transient long cPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213240).a) {
                return;
            }
            long ptr = this.cPtr;
            if (ptr != 0) {
                // The flag is cleared before deleteInner and cPtr is zeroed after it, so a second
                // run is a no-op. For example, delete() followed later by the Cleaner frees the
                // native object once.
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    GameplayPhotoReqStruct.deleteInner(ptr);
                }
                this.cPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 213239).a) {
                return;
            }
            this.cMemOwn = cMemOwn;
            this.cPtr = cPtr;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213244).a) {
            return;
        }
        // Frees only while this wrapper still owns the memory; a non-owning wrapper just forgets
        // its pointer.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public GameplayPhotoParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 213243);
            if (proxy.a) {
                GameplayPhotoParam gameplayPhotoParam = (GameplayPhotoParam) proxy.b;
                return gameplayPhotoParam;
            }
        }
        long GameplayPhotoReqStruct_params_get = GameplayPhotoModuleJNI.GameplayPhotoReqStruct_params_get(this.swigCPtr, this);
        if (GameplayPhotoReqStruct_params_get == 0) {
            return null;
        }
        // A native result of 0 returns null. Otherwise ownership is passed as false, so the
        // returned wrapper is not the one that frees this field.
        GameplayPhotoParam params = new GameplayPhotoParam(GameplayPhotoReqStruct_params_get, false);
        return params;
    }

    /**
     * Prefers the cleanup wrapper's cPtr, which run() zeroes after freeing, so a freed owning
     * struct reports 0. Non-owning wrappers have no cleanup wrapper and report swigCPtr. Null
     * input gives 0.
     */
    public static long getCPtr(GameplayPhotoReqStruct gameplayPhotoReqStruct) {
        long cPtr = 0;
        if (gameplayPhotoReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = gameplayPhotoReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.cPtr;
        } else {
            cPtr = gameplayPhotoReqStruct.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 213246).a) {
            return;
        }
        GameplayPhotoModuleJNI.delete_GameplayPhotoReqStruct(cPtr);
    }

    public void setParams(GameplayPhotoParam gameplayPhotoParam) {
        if (changeQuickRedirect != null && PatchProxy.a(gameplayPhotoParam, this, changeQuickRedirect, false, 213247).a) {
            return;
        }
        GameplayPhotoModuleJNI.GameplayPhotoReqStruct_params_set(this.swigCPtr, this, GameplayPhotoParam.getCPtr(gameplayPhotoParam), gameplayPhotoParam);
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 213241).a) {
            return;
        }
        // The flag is copied into the cleanup wrapper too, so giving ownership away with false
        // stops the registered Cleaner from calling deleteInner. With no cleanup wrapper, only the
        // flags change.
        this.swigCMemOwnDerived = cMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.cMemOwn = cMemOwn;
        }
        super.swigSetCMemOwn(cMemOwn);
    }

    public GameplayPhotoReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 213245);
        }
    }

    public GameplayPhotoReqStruct(long cPtr, boolean cMemOwn) {
        // Java requires super first, so the upcast runs before the PatchProxy check. The base
        // class gets the converted pointer, while swigCPtr keeps the original.
        super(GameplayPhotoModuleJNI.GameplayPhotoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 213242).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemOwn;
        // Only owning wrappers get a cleanup wrapper and a Cleaner.
        if (cMemOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
            GameplayPhotoModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }
}
