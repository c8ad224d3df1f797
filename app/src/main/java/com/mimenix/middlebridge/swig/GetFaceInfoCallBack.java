/*
 * Wraps a native face-info callback object, held as a long address, and routes onCallBack, functor
 * creation and ownership changes through PlayerManagerModuleJNI. An owning instance keeps its
 * address in two places: in swigCPtr and in a CustomCleanupWrapper registered through
 * setupCleanup, and only the wrapper ever calls deleteInner. The ownership methods go through
 * swigSetCMemOwn so that both flags change together before any native call. getCPtr prefers the
 * wrapper's copy, so it reports 0 once the wrapper has released the object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetFaceInfoCallBack {
    /**
     * When null, each guarded method skips PatchProxy and runs its own body; when set and the
     * returned result's a field is true, the method returns early, or returns the result's b or h
     * field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created only when the instance is built owning its native object; otherwise null, and
     * getCPtr then falls back to swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    /**
     * Native address; 0 means no object or already released, and every releasing path writes 0
     * here.
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    public GetFaceInfoCallBack(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 216536);
            // Returning here leaves every field at its default: address 0, not owning, no wrapper.
            if (proxy.a) {
                return;
            }
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        // A borrowed address gets no wrapper, so a later delete() on it only zeroes swigCPtr.
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            PlayerManagerModuleJNI.setupCleanup(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    public GetFaceInfoCallBack() {
        // Allocates a fresh native object and claims ownership, so this path always builds a
        // cleanup wrapper.
        this(PlayerManagerModuleJNI.new_GetFaceInfoCallBack(), true);
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 216545);
            if (proxy.a) {
                return;
            }
        }
        // Only this constructor passes the new address to director_connect; instances built from
        // an existing address skip that step.
        PlayerManagerModuleJNI.GetFaceInfoCallBack_director_connect(this, this.swigCPtr, true, false);
    }

    /**
     * Both flags must agree: delete() tests the outer flag before calling run(), and run() tests
     * its own copy before freeing.
     */
    public void swigSetCMemOwn(boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = swigCMemOwn;
        }
    }

    // Frees the native object once, whether run by the cleaner or by delete().
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        /**
         * Copies the address and flag instead of referring to the outer object; as a static nested
         * class it has no outer reference, so holding it for cleanup does not keep the callback
         * reachable.
         */
        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 216534);
                if (proxy.a) {
                    return;
                }
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216535).a) {
                // A zero address means the work is done, so a second run() does nothing; ownership
                // is cleared before deleteInner is called.
                if (this.swigCPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        GetFaceInfoCallBack.deleteInner(this.swigCPtr);
                    }
                    // Zeroed even when the address was not owned, which makes getCPtr return 0
                    // afterwards.
                    this.swigCPtr = 0;
                }
            }
        }
    }

    /**
     * Clears the outer flag before running the wrapper, which still frees because it reads its own
     * flag; a non-owning instance only has its address zeroed.
     */
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216538).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                }
                this.swigCPtr = 0;
            }
        }
    }

    /**
     * A null argument gives 0. For an owning instance the wrapper's address is read, so the result
     * is 0 after either delete() or the registered cleanup has run.
     */
    public static long getCPtr(GetFaceInfoCallBack obj) {
        long cPtr = 0;
        if (obj == null) {
            return 0;
        }
        if (obj.cleanupWrap != null) {
            cPtr = obj.cleanupWrap.swigCPtr;
        } else {
            cPtr = obj.swigCPtr;
        }
        return cPtr;
    }

    /**
     * Frees whatever is at cPtr without checks; in this file only the wrapper calls it, after
     * confirming a non-zero address and ownership.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 216540).a) {
            PlayerManagerModuleJNI.delete_GetFaceInfoCallBack(cPtr);
        }
    }

    public void onCallBack(VideoFaceResult videoFaceResult) {
        if (changeQuickRedirect == null || !PatchProxy.a(videoFaceResult, this, changeQuickRedirect, false, 216537).a) {
            // The native entry is chosen by exact runtime class: a plain GetFaceInfoCallBack uses
            // GetFaceInfoCallBack_onCallBack, while any subclass instance, even one that does not
            // override this method, takes the Explicit entry point.
            if (getClass() == GetFaceInfoCallBack.class) {
                PlayerManagerModuleJNI.GetFaceInfoCallBack_onCallBack(this.swigCPtr, this, VideoFaceResult.getCPtr(videoFaceResult), videoFaceResult);
            } else {
                PlayerManagerModuleJNI.GetFaceInfoCallBack_onCallBackSwigExplicitGetFaceInfoCallBack(this.swigCPtr, this, VideoFaceResult.getCPtr(videoFaceResult), videoFaceResult);
            }
        }
    }

    public void customDirectorDisconnect() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216543).a) {
            // Ownership is cleared on both flags first, so the following delete() only zeroes the
            // address and frees nothing.
            swigSetCMemOwn(false);
            delete();
        }
    }

    public void customTakeOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216542).a) {
            // The Java flags are set first, then change_ownership receives the same boolean;
            // customReleaseOwnership mirrors this with false.
            swigSetCMemOwn(true);
            PlayerManagerModuleJNI.GetFaceInfoCallBack_change_ownership(this, this.swigCPtr, true);
        }
    }

    public void customReleaseOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216547).a) {
            swigSetCMemOwn(false);
            PlayerManagerModuleJNI.GetFaceInfoCallBack_change_ownership(this, this.swigCPtr, false);
        }
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 216541);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        // Wraps the current address with false as the second argument, whereas createFunctor
        // passes true; after release the wrapped address is 0.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 216544);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_std__functionT_void_flvve__VideoFaceResult_const_RF_t createFunctor() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 216539);
            if (proxy.a) {
                return (SWIGTYPE_p_std__functionT_void_flvve__VideoFaceResult_const_RF_t) proxy.b;
            }
        }
        // Each call obtains a new native functor for this object and address; destroyFunctor is
        // the matching release.
        return new SWIGTYPE_p_std__functionT_void_flvve__VideoFaceResult_const_RF_t(PlayerManagerModuleJNI.GetFaceInfoCallBack_createFunctor(this.swigCPtr, this), true);
    }

    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_flvve__VideoFaceResult_const_RF_t param) {
        if (changeQuickRedirect == null || !PatchProxy.a(param, null, changeQuickRedirect, true, 216546).a) {
            // Only the functor's raw address, read through its wrapper's getCPtr, reaches native
            // code.
            PlayerManagerModuleJNI.GetFaceInfoCallBack_destroyFunctor(SWIGTYPE_p_std__functionT_void_flvve__VideoFaceResult_const_RF_t.getCPtr(param));
        }
    }
}
