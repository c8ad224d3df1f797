/*
 * Wraps a native frame-rendered callback object held as a raw pointer, letting Java code free it,
 * give up or take back ownership of it, and receive onRendered calls through a director
 * connection. The no-argument constructor creates the native object, registers a cleanup Runnable
 * with PlayerModuleJNI and connects the director. The Runnable keeps its own copy of the pointer
 * and ownership flag, so delete(), swigSetCMemOwn and getCPtr have to keep both copies in step.
 * Most methods first offer the call to PatchProxy when a redirect is installed, and they skip
 * their own body if the proxy reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PlayerFrameRenderedCallbackWrapper {
    /**
     * While this is null, every patch check is skipped and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True while this wrapper must free the native object; swigSetCMemOwn mirrors it into
     * cleanupWrap.memOwn.
     */
    private transient boolean swigCMemOwn;
    /**
     * Raw native address; zero means it was never assigned or has already been released by
     * delete().
     */
    private transient long swigCPtr;
    /**
     * Set only for an owning wrapper; it performs the native free and is also registered with
     * PlayerModuleJNI.setupCleanup.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;

    public PlayerFrameRenderedCallbackWrapper(long swigCPtr, boolean swigCMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = PlayerFrameRenderedCallbackWrapper.changeQuickRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 238890).a)) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
            // A borrowed pointer (swigCMemOwn false) gets no cleanup object, so a later delete()
            // only zeroes swigCPtr and never frees native memory.
            if (swigCMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
                PlayerModuleJNI.setupCleanup(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = PlayerFrameRenderedCallbackWrapper.changeQuickRedirect;
        // Once swigCPtr is zero, later calls do nothing, so delete() can be called repeatedly.
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 238892).a) && this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                // The outer flag is cleared before the cleanup runs, and the Runnable checks its
                // own memOwn, so the native free happens at most once per cleanup object.
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.swigCPtr = 0;
        }
    }

    public static long getCPtr(PlayerFrameRenderedCallbackWrapper playerFrameRenderedCallbackWrapper) {
        if (playerFrameRenderedCallbackWrapper == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = playerFrameRenderedCallbackWrapper.cleanupWrap;
        // When a cleanup object exists, its cPtr wins over swigCPtr; after an owning delete(),
        // run() has zeroed cPtr and delete() has zeroed swigCPtr, so both paths return 0.
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : playerFrameRenderedCallbackWrapper.swigCPtr;
    }

    public void swigSetCMemOwn(boolean swigCMemOwn) {
        // Both flags are updated so that whichever path triggers the cleanup later, delete() or
        // the registered cleanup, sees the same ownership; without a cleanup object only the outer
        // flag changes.
        this.swigCMemOwn = swigCMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.memOwn = swigCMemOwn;
        }
    }

    /**
     * A static nested class that holds only a pointer and a flag, so it can free the native object
     * without referring to the wrapper.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean memOwn;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 238888).a)) {
                this.memOwn = memOwn;
                this.cPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 238889).a)) {
                long cPtr = this.cPtr;
                // A zero pointer means the cleanup already ran; a non-owning cleanup only zeroes
                // the pointer.
                if (cPtr != 0) {
                    if (this.memOwn) {
                        this.memOwn = false;
                        PlayerFrameRenderedCallbackWrapper.deleteInner(cPtr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    /**
     * Static, so the cleanup Runnable can free native memory without an instance.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = PlayerFrameRenderedCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 238893).a) {
            return;
        }
        PlayerModuleJNI.delete_PlayerFrameRenderedCallbackWrapper(cPtr);
    }

    public void customDirectorDisconnect() {
        ChangeQuickRedirect changeQuickRedirect = PlayerFrameRenderedCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238898).a) {
            // Ownership is dropped first, so the following delete() only zeroes the pointer and
            // leaves the native object alive.
            swigSetCMemOwn(false);
            delete();
        }
    }

    public void customReleaseOwnership() {
        ChangeQuickRedirect changeQuickRedirect = PlayerFrameRenderedCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238901).a) {
            // Clears ownership on the Java side, then reports it to native code through
            // change_ownership with false; swigCPtr stays valid.
            swigSetCMemOwn(false);
            PlayerModuleJNI.PlayerFrameRenderedCallbackWrapper_change_ownership(this, this.swigCPtr, false);
        }
    }

    public void customTakeOwnership() {
        ChangeQuickRedirect changeQuickRedirect = PlayerFrameRenderedCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238896).a) {
            // Marks this wrapper as owner again, so a later delete() frees the native object, and
            // tells native code through change_ownership with true.
            swigSetCMemOwn(true);
            PlayerModuleJNI.PlayerFrameRenderedCallbackWrapper_change_ownership(this, this.swigCPtr, true);
        }
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = PlayerFrameRenderedCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 238894);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        // The void-pointer handle is built with ownership false, so it never frees the object this
        // wrapper manages.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = PlayerFrameRenderedCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 238899);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public PlayerFrameRenderedCallbackWrapper() {
        // The native object is created first and owned by this wrapper, so the director connect
        // below has a valid swigCPtr to bind this Java object to.
        this(PlayerModuleJNI.new_PlayerFrameRenderedCallbackWrapper(), true);
        ChangeQuickRedirect changeQuickRedirect = PlayerFrameRenderedCallbackWrapper.changeQuickRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 238900).a)) {
            PlayerModuleJNI.PlayerFrameRenderedCallbackWrapper_director_connect(this, this.swigCPtr, true, false);
        }
    }

    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_flong_long_intF_t functor) {
        ChangeQuickRedirect changeQuickRedirect = PlayerFrameRenderedCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(functor, null, changeQuickRedirect, true, 238897).a) {
            // Only the functor's raw pointer, obtained through its getCPtr, reaches native code.
            PlayerModuleJNI.PlayerFrameRenderedCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_flong_long_intF_t.getCPtr(functor));
        }
    }

    public SWIGTYPE_p_std__functionT_void_flong_long_intF_t createFunctor() {
        ChangeQuickRedirect changeQuickRedirect = PlayerFrameRenderedCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 238891);
            if (dispatch.a) {
                return (SWIGTYPE_p_std__functionT_void_flong_long_intF_t) dispatch.b;
            }
        }
        // The native side gets both swigCPtr and this wrapper; the returned functor handle is
        // built with its ownership flag set to true.
        return new SWIGTYPE_p_std__functionT_void_flong_long_intF_t(PlayerModuleJNI.PlayerFrameRenderedCallbackWrapper_createFunctor(this.swigCPtr, this), true);
    }

    public void onRendered(long timestamp, int index) {
        ChangeQuickRedirect changeQuickRedirect = PlayerFrameRenderedCallbackWrapper.changeQuickRedirect;
        // Forwards the timestamp and index to native code together with this wrapper and its
        // pointer.
        if (changeQuickRedirect == null || !PatchProxy.a(timestamp, index, this, changeQuickRedirect, false, 238895).a) {
            // Subclasses use the explicit native call so the director does not call back into Java
            if (getClass() == PlayerFrameRenderedCallbackWrapper.class) {
                PlayerModuleJNI.PlayerFrameRenderedCallbackWrapper_onRendered(this.swigCPtr, this, timestamp, index);
            } else {
                PlayerModuleJNI.PlayerFrameRenderedCallbackWrapper_onRenderedSwigExplicitPlayerFrameRenderedCallbackWrapper(this.swigCPtr, this, timestamp, index);
            }
        }
    }
}
