/*
 * Bridges a native done-callback that receives a string to Java through a SWIG director, so native
 * code can reach onDone on a Java subclass. The default constructor allocates the native object
 * and connects this instance as its director. createFunctor turns the callback into a native
 * function handle, and destroyFunctor releases such a handle. Ownership lives in two flags, this
 * object's and its CustomCleanupWrapper's, which swigSetCMemOwn keeps equal. The custom ownership
 * methods flip both flags and inform native code, and delete or the garbage collector frees the
 * native object through the wrapper only while it is owned.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GamePlayDoneCallbackWrapper {
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 212872).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212873).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        GamePlayDoneCallbackWrapper.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public GamePlayDoneCallbackWrapper(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 212874).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            // Only owned instances get a wrapper. It copies the pointer instead of referencing
            // this object, so it does not keep this object reachable.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, this.swigCMemOwn);
                MuxerModuleJNI.setupCleanup(this, customCleanupWrapper);
                this.cleanupWrap = customCleanupWrapper;
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public GamePlayDoneCallbackWrapper() {
        this(MuxerModuleJNI.new_GamePlayDoneCallbackWrapper(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212883).a) {
            // Connects this Java object as director of the new native object, so native virtual
            // calls can reach Java overrides. Only the no-argument constructor does this; objects
            // built from an existing pointer are not connected here.
            MuxerModuleJNI.GamePlayDoneCallbackWrapper_director_connect(this, this.swigCPtr, true, false);
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 212878).a) {
            MuxerModuleJNI.delete_GamePlayDoneCallbackWrapper(cPtr);
        }
    }

    public void onDone(String str) {
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 212875).a) {
            // Subclasses go through the explicit call so native code does not call back into Java.
            if (getClass() == GamePlayDoneCallbackWrapper.class) {
                MuxerModuleJNI.GamePlayDoneCallbackWrapper_onDone(this.swigCPtr, this, str);
            } else {
                MuxerModuleJNI.GamePlayDoneCallbackWrapper_onDoneSwigExplicitGamePlayDoneCallbackWrapper(this.swigCPtr, this, str);
            }
        }
    }

    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__stringF_t functor) {
        if (changeQuickRedirect == null || !PatchProxy.a(functor, null, changeQuickRedirect, true, 212885).a) {
            // Native code receives only the handle's raw address from getCPtr, not the Java handle
            // object.
            MuxerModuleJNI.GamePlayDoneCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__stringF_t.getCPtr(functor));
        }
    }

    public void customDirectorDisconnect() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212881).a) {
            // Ownership is dropped first, so the delete that follows only zeroes the pointer and
            // leaves the native object alive.
            swigSetCMemOwn(false);
            delete();
        }
    }

    public void customTakeOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212880).a) {
            // The Java flags change first, then native code is told Java owns the object, so a
            // later delete or cleanup run frees it when a cleanup wrapper exists.
            swigSetCMemOwn(true);
            MuxerModuleJNI.GamePlayDoneCallbackWrapper_change_ownership(this, this.swigCPtr, true);
        }
    }

    public void customReleaseOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212884).a) {
            // After this call, delete and the cleanup run leave the native object alone, and
            // native code is told it no longer belongs to Java.
            swigSetCMemOwn(false);
            MuxerModuleJNI.GamePlayDoneCallbackWrapper_change_ownership(this, this.swigCPtr, false);
        }
    }

    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212877).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            // The wrapper's run clears its own flag and pointer, so when the collector later runs
            // the same wrapper it finds 0 and frees nothing.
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

    public static long getCPtr(GamePlayDoneCallbackWrapper gamePlayDoneCallbackWrapper) {
        if (gamePlayDoneCallbackWrapper == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = gamePlayDoneCallbackWrapper.cleanupWrap;
        // Prefers the wrapper's copy of the address, which run zeroes, so after delete of an owned
        // object this returns 0. Unowned objects report their own field.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : gamePlayDoneCallbackWrapper.swigCPtr;
    }

    public void swigSetCMemOwn(boolean cMemoryOwn) {
        // The wrapper's flag is kept in step because the cleanup reads only that flag, so
        // ownership changes made after construction still take effect.
        this.swigCMemOwn = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemoryOwn;
        }
    }

    public SWIGTYPE_p_std__functionT_void_fstd__stringF_t createFunctor() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 212876);
            if (dispatch.a) {
                return (SWIGTYPE_p_std__functionT_void_fstd__stringF_t) dispatch.b;
            }
        }
        // Wraps the native result with true as the second argument; destroyFunctor is the matching
        // native release call for such a handle.
        return new SWIGTYPE_p_std__functionT_void_fstd__stringF_t(MuxerModuleJNI.GamePlayDoneCallbackWrapper_createFunctor(this.swigCPtr, this), true);
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 212882);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 212879);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        // Gives the same address as getObjPointer, wrapped with false as the ownership argument.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }
}
