/*
 * Bridges a native first-frame-rendered callback to Java through SWIG's director mechanism, so a
 * Java subclass can override onFirstFrameRendered. The no-argument constructor allocates the
 * native object, takes ownership and only then connects the director, which needs swigCPtr already
 * stored. Ownership sits in swigCMemOwn and is mirrored into a CustomCleanupWrapper registered
 * through PlayerModuleJNI.setupCleanup, and delete() shares that wrapper's release step. The
 * custom ownership methods move ownership between the Java and native sides. createFunctor builds
 * a native function object from this callback's pointer, and destroyFunctor disposes of one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FirstFrameRenderedCallbackWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Holds only the pointer and ownership flag, not the outer object, so it can run without
     * referring to the callback it cleans up.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            // Clears the flag before deleteInner and zeroes the pointer after, so repeated runs
            // free the native object only once.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212339).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        FirstFrameRenderedCallbackWrapper.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 212338).a) {
                return;
            }
            this.swigCMemOwn = z;
            this.swigCPtr = j;
        }
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 212344).a) {
            PlayerModuleJNI.delete_FirstFrameRenderedCallbackWrapper(j);
        }
    }

    /**
     * Static: it needs no live callback instance, only the functor's raw pointer.
     */
    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fF_t sWIGTYPE_p_std__functionT_void_fF_t) {
        if (changeQuickRedirect == null || !PatchProxy.a(sWIGTYPE_p_std__functionT_void_fF_t, null, changeQuickRedirect, true, 212340).a) {
            PlayerModuleJNI.FirstFrameRenderedCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fF_t.getCPtr(sWIGTYPE_p_std__functionT_void_fF_t));
        }
    }

    public void customDirectorDisconnect() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212348).a) {
            // Ownership is dropped first, so the delete() that follows only zeroes swigCPtr and
            // Java does not free the native object.
            swigSetCMemOwn(false);
            delete();
        }
    }

    public void customReleaseOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212351).a) {
            // After this, neither delete() nor the cleanup wrapper frees the object, and the
            // native side is told through change_ownership with false.
            swigSetCMemOwn(false);
            PlayerModuleJNI.FirstFrameRenderedCallbackWrapper_change_ownership(this, this.swigCPtr, false);
        }
    }

    public void customTakeOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212347).a) {
            // Java becomes the owner again. A later delete() frees the object only when a cleanup
            // wrapper exists, which requires that the object was constructed with ownership.
            swigSetCMemOwn(true);
            PlayerModuleJNI.FirstFrameRenderedCallbackWrapper_change_ownership(this, this.swigCPtr, true);
        }
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 212349);
            if (dispatch.a) {
                long longValue = dispatch.h;
                return longValue;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 212345);
            if (dispatch.a) {
                SWIGTYPE_p_void sWIGTYPE_p_void = (SWIGTYPE_p_void) dispatch.b;
                return sWIGTYPE_p_void;
            }
        }
        // A non-owning view of the same address, so dropping it frees nothing.
        SWIGTYPE_p_void sWIGTYPE_p_void2 = new SWIGTYPE_p_void(getCPtr(this), false);
        return sWIGTYPE_p_void2;
    }

    public SWIGTYPE_p_std__functionT_void_fF_t createFunctor() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 212346);
            if (dispatch.a) {
                SWIGTYPE_p_std__functionT_void_fF_t sWIGTYPE_p_std__functionT_void_fF_t = (SWIGTYPE_p_std__functionT_void_fF_t) dispatch.b;
                return sWIGTYPE_p_std__functionT_void_fF_t;
            }
        }
        // Unlike the void view, the functor wrapper is built owning its native object.
        SWIGTYPE_p_std__functionT_void_fF_t sWIGTYPE_p_std__functionT_void_fF_t2 = new SWIGTYPE_p_std__functionT_void_fF_t(PlayerModuleJNI.FirstFrameRenderedCallbackWrapper_createFunctor(this.swigCPtr, this), true);
        return sWIGTYPE_p_std__functionT_void_fF_t2;
    }

    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212343).a) {
            // swigCMemOwn is cleared before run(), but the wrapper checks its own flag, kept in
            // step by swigSetCMemOwn, so the free still happens once. With ownership false, only
            // swigCPtr is zeroed.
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

    public void onFirstFrameRendered() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212342).a) {
            // An exact class calls the normal native entry. A subclass uses the explicit variant,
            // the SWIG director convention for reaching the native base implementation instead of
            // dispatching back into the Java override.
            if (getClass() == FirstFrameRenderedCallbackWrapper.class) {
                PlayerModuleJNI.FirstFrameRenderedCallbackWrapper_onFirstFrameRendered(this.swigCPtr, this);
            } else {
                PlayerModuleJNI.FirstFrameRenderedCallbackWrapper_onFirstFrameRenderedSwigExplicitFirstFrameRenderedCallbackWrapper(this.swigCPtr, this);
            }
        }
    }

    /**
     * A null argument gives 0. Otherwise it prefers the cleanup wrapper's copy, which becomes 0
     * once run() has freed the object.
     */
    public static long getCPtr(FirstFrameRenderedCallbackWrapper firstFrameRenderedCallbackWrapper) {
        long j = 0;
        if (firstFrameRenderedCallbackWrapper == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = firstFrameRenderedCallbackWrapper.cleanupWrap;
        if (customCleanupWrapper != null) {
            j = customCleanupWrapper.swigCPtr;
        } else {
            j = firstFrameRenderedCallbackWrapper.swigCPtr;
        }
        return j;
    }

    public FirstFrameRenderedCallbackWrapper(long j, boolean z) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 212341).a) {
            this.swigCMemOwn = z;
            this.swigCPtr = j;
            // Only owned objects get a cleanup wrapper; otherwise cleanupWrap stays null and Java
            // never frees the object.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                PlayerModuleJNI.setupCleanup(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Updates both ownership flags, since delete() reads this class's flag and run() reads the
     * wrapper's.
     */
    public void swigSetCMemOwn(boolean z) {
        this.swigCMemOwn = z;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = z;
        }
    }

    public FirstFrameRenderedCallbackWrapper() {
        this(PlayerModuleJNI.new_FirstFrameRenderedCallbackWrapper(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212350).a) {
            // Runs after this(...) has stored swigCPtr, which the connect call passes along with
            // this object.
            PlayerModuleJNI.FirstFrameRenderedCallbackWrapper_director_connect(this, this.swigCPtr, true, false);
        }
    }
}
