/*
 * Gives Java a handle on a native matting-cancel callback object, keeping the raw pointer in
 * swigCPtr and an ownership flag that decides whether Java frees it. The no-argument constructor
 * allocates the native object, takes ownership, registers a CustomCleanupWrapper through
 * PlayerManagerModuleJNI.setupCleanup and then connects this instance as the director, so
 * onMattingCancel can be overridden in Java. Ownership moves between the two sides through
 * swigSetCMemOwn and the change_ownership calls. An owned native object is released only by
 * delete() or by the wrapper's run(). Most methods first consult the static changeQuickRedirect
 * through PatchProxy and skip their body, or return its result, when it reports that it handled
 * the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MattingCancelCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * True while Java is responsible for freeing the native object; delete() clears it before
     * releasing, so the release happens at most once.
     */
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    /**
     * Non-null only when the object was owned at construction; getCPtr reads the pointer from here
     * in preference to swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public MattingCancelCallBack(long cPtr, boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = MattingCancelCallBack.changeQuickRedirect;
        // With cMemOwn false no cleanup is registered and cleanupWrap stays null, so delete()
        // later has no wrapper to run.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 233103).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
            if (cMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
                // The wrapper keeps its own copy of the pointer and flag, so its run() works from
                // those fields alone.
                PlayerManagerModuleJNI.setupCleanup(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Idempotent release, e.g. owned pointer p: the first call clears swigCMemOwn, run() deletes p
     * and zeroes the wrapper's cPtr, then swigCPtr becomes 0; a second call sees 0 and returns.
     * When not owned, only swigCPtr is zeroed.
     */
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = MattingCancelCallBack.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 233104).a) {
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

    public static long getCPtr(MattingCancelCallBack mattingCancelCallBack) {
        if (mattingCancelCallBack == null) {
            return 0;
        }
        // Null yields 0; when a wrapper exists its cPtr is returned, which run() sets to 0 after
        // releasing.
        return mattingCancelCallBack.cleanupWrap != null ? mattingCancelCallBack.cleanupWrap.cPtr : mattingCancelCallBack.swigCPtr;
    }

    /**
     * Keeps the wrapper's flag in step, so a later run() frees the native object only if Java
     * still owns it.
     */
    public void swigSetCMemOwn(boolean cMemOwn) {
        this.swigCMemOwn = cMemOwn;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.memOwn = cMemOwn;
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = MattingCancelCallBack.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 233105).a) {
            PlayerManagerModuleJNI.delete_MattingCancelCallBack(cPtr);
        }
    }

    /**
     * Clearing ownership first makes delete() skip the wrapper, so only the Java handle is zeroed
     * and the native object is not deleted here.
     */
    public void customDirectorDisconnect() {
        ChangeQuickRedirect changeQuickRedirect = MattingCancelCallBack.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 233110).a) {
            swigSetCMemOwn(false);
            delete();
        }
    }

    /**
     * The Java flag is cleared before the native side is told, so any cleanup that runs afterwards
     * will not free the object.
     */
    public void customReleaseOwnership() {
        ChangeQuickRedirect changeQuickRedirect = MattingCancelCallBack.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 233113).a) {
            swigSetCMemOwn(false);
            PlayerManagerModuleJNI.MattingCancelCallBack_change_ownership(this, this.swigCPtr, false);
        }
    }

    public void customTakeOwnership() {
        ChangeQuickRedirect changeQuickRedirect = MattingCancelCallBack.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 233108).a) {
            swigSetCMemOwn(true);
            PlayerManagerModuleJNI.MattingCancelCallBack_change_ownership(this, this.swigCPtr, true);
        }
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = MattingCancelCallBack.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233106);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        // The wrapper is marked non-owning and carries whatever getCPtr reports, 0 after an owned
        // delete.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = MattingCancelCallBack.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233111);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * run() clears memOwn before calling deleteInner and zeroes cPtr afterwards, so repeated runs
     * release the native object once at most.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean memOwn;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 233100).a) {
                this.memOwn = memOwn;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 233101).a) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    if (this.memOwn) {
                        this.memOwn = false;
                        MattingCancelCallBack.deleteInner(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    public MattingCancelCallBack() {
        this(PlayerManagerModuleJNI.new_MattingCancelCallBack(), true);
        ChangeQuickRedirect changeQuickRedirect = MattingCancelCallBack.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 233112).a) {
            // Relies on swigCPtr already set by the delegated constructor, so it must come after
            // this(...).
            PlayerManagerModuleJNI.MattingCancelCallBack_director_connect(this, this.swigCPtr, true, false);
        }
    }

    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fF_t functor) {
        ChangeQuickRedirect changeQuickRedirect = MattingCancelCallBack.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(functor, null, changeQuickRedirect, true, 233102).a) {
            PlayerManagerModuleJNI.MattingCancelCallBack_destroyFunctor(SWIGTYPE_p_std__functionT_void_fF_t.getCPtr(functor));
        }
    }

    public SWIGTYPE_p_std__functionT_void_fF_t createFunctor() {
        ChangeQuickRedirect changeQuickRedirect = MattingCancelCallBack.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233107);
            if (result.a) {
                return (SWIGTYPE_p_std__functionT_void_fF_t) result.b;
            }
        }
        // The functor wrapper is created owning its pointer; destroyFunctor passes such a
        // wrapper's pointer to native destruction.
        return new SWIGTYPE_p_std__functionT_void_fF_t(PlayerManagerModuleJNI.MattingCancelCallBack_createFunctor(this.swigCPtr, this), true);
    }

    public void onMattingCancel() {
        ChangeQuickRedirect changeQuickRedirect = MattingCancelCallBack.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 233109).a) {
            // An exact-class instance calls the native method normally; a Java subclass goes
            // through the explicit variant, which calls the base implementation directly so an
            // override calling super does not dispatch back into itself.
            if (getClass() == MattingCancelCallBack.class) {
                PlayerManagerModuleJNI.MattingCancelCallBack_onMattingCancel(this.swigCPtr, this);
            } else {
                PlayerManagerModuleJNI.MattingCancelCallBack_onMattingCancelSwigExplicitMattingCancelCallBack(this.swigCPtr, this);
            }
        }
    }
}
