/*
 * Wraps a native callback object that native code can call back into Java through
 * onResourcesReturn, which subclasses may override. The no-argument constructor allocates and owns
 * the native object and connects the director, so native calls reach this Java instance. Ownership
 * can later be handed to the native side or taken back. Each hand-over updates the Java flag, the
 * cleanup runnable and the native side, in that order. delete() and the registered cleanup share
 * one runnable, which frees the native object only while it is owned. createFunctor wraps this
 * callback in a native std::function handle, and destroyFunctor releases such a handle.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateResourcesCallback {

    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;

    /**
     * This class has no parent, so cPtr is stored as given. An owning instance gets a cleanup
     * runnable, registered through setupCleanup.
     */
    public TemplateResourcesCallback(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264549).a) {
            return;
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            TemplateModuleJNI.setupCleanup(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Holds the pointer and the ownership flag apart from the wrapper, and zeroes both on the
     * first run, so a repeat run does nothing.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264546).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264547).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    TemplateResourcesCallback.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    /**
     * A null argument gives 0. Otherwise the cleanup wrapper's pointer is preferred when a wrapper
     * exists.
     */
    public static long getCPtr(TemplateResourcesCallback templateResourcesCallback) {
        if (templateResourcesCallback == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = templateResourcesCallback.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : templateResourcesCallback.swigCPtr;
    }

    /**
     * Changes only the Java-side flags and makes no native call. Passing false, for example, sets
     * the wrapper's flag to false as well, so a later delete() zeroes the pointer without freeing
     * the native object.
     */
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        boolean wrapperOwns = false;
        this.swigCMemOwn = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            if (cMemoryOwn) {
                wrapperOwns = true;
            }
            customCleanupWrapper.swigCMemOwn = wrapperOwns;
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 264552).a) {
            return;
        }
        TemplateModuleJNI.delete_TemplateResourcesCallback(cPtr);
    }

    /**
     * Releases, by its raw pointer, a functor handle of the kind that createFunctor returns.
     */
    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_flvve__DraftCrossResultT_std__string_tF_t functor) {
        if (changeQuickRedirect != null && PatchProxy.a(functor, null, changeQuickRedirect, true, 264548).a) {
            return;
        }
        TemplateModuleJNI.TemplateResourcesCallback_destroyFunctor(SWIGTYPE_p_std__functionT_void_flvve__DraftCrossResultT_std__string_tF_t.getCPtr(functor));
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 264556);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Java ownership is cleared first and the native side is told second, so neither the cleaner
     * nor delete() frees an object that native code now owns. The director connection and the
     * pointer field are left as they are.
     */
    public void customReleaseOwnership() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264558).a) {
            return;
        }
        swigSetCMemOwn(false);
        TemplateModuleJNI.TemplateResourcesCallback_change_ownership(this, this.swigCPtr, false);
    }

    /**
     * Ownership is dropped before delete(), so delete() only zeroes the pointer and never frees
     * the native object. After this, onResourcesReturn passes a pointer of 0.
     */
    public void customDirectorDisconnect() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264555).a) {
            return;
        }
        swigSetCMemOwn(false);
        delete();
    }

    public SWIGTYPE_p_std__functionT_void_flvve__DraftCrossResultT_std__string_tF_t createFunctor() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 264559);
            if (proxy.a) {
                SWIGTYPE_p_std__functionT_void_flvve__DraftCrossResultT_std__string_tF_t functor = (SWIGTYPE_p_std__functionT_void_flvve__DraftCrossResultT_std__string_tF_t) proxy.b;
                return functor;
            }
        }
        // The returned handle is built with an owning flag of true and is tied to this callback's
        // pointer.
        SWIGTYPE_p_std__functionT_void_flvve__DraftCrossResultT_std__string_tF_t functor2 = new SWIGTYPE_p_std__functionT_void_flvve__DraftCrossResultT_std__string_tF_t(TemplateModuleJNI.TemplateResourcesCallback_createFunctor(this.swigCPtr, this), true);
        return functor2;
    }

    public TemplateResourcesCallback() {
        // Only objects made by this constructor connect the director after allocation; the
        // pointer-taking constructor does not.
        this(TemplateModuleJNI.new_TemplateResourcesCallback(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264557).a) {
            return;
        }
        TemplateModuleJNI.TemplateResourcesCallback_director_connect(this, this.swigCPtr, true, false);
    }

    /**
     * The reverse of customReleaseOwnership. Java ownership is set first, then the native side is
     * told that ownership is back, so a later delete() or cleaner run frees the object.
     */
    public void customTakeOwnership() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264554).a) {
            return;
        }
        swigSetCMemOwn(true);
        TemplateModuleJNI.TemplateResourcesCallback_change_ownership(this, this.swigCPtr, true);
    }

    /**
     * The flag is cleared before the runnable runs, and the runnable frees only if its own flag is
     * still set. There is no parent to forward to.
     */
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264551).a) {
            return;
        }
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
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

    /**
     * Returns an untyped view of the same address as getObjPointer, with owning set to false so
     * the view never frees it.
     */
    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 264553);
            if (proxy.a) {
                SWIGTYPE_p_void sWIGTYPE_p_void = (SWIGTYPE_p_void) proxy.b;
                return sWIGTYPE_p_void;
            }
        }
        SWIGTYPE_p_void sWIGTYPE_p_void2 = new SWIGTYPE_p_void(getCPtr(this), false);
        return sWIGTYPE_p_void2;
    }

    public void onResourcesReturn(DraftCrossResultString draftCrossResultString) {
        if (changeQuickRedirect != null && PatchProxy.a(draftCrossResultString, this, changeQuickRedirect, false, 264550).a) {
            return;
        }
        // When the runtime class is exactly this class, the dispatching native entry is used. A
        // subclass calls the explicit base version instead, so a super call from an override does
        // not loop back into Java.
        if (getClass() == TemplateResourcesCallback.class) {
            TemplateModuleJNI.TemplateResourcesCallback_onResourcesReturn(this.swigCPtr, this, DraftCrossResultString.getCPtr(draftCrossResultString), draftCrossResultString);
        } else {
            TemplateModuleJNI.TemplateResourcesCallback_onResourcesReturnSwigExplicitTemplateResourcesCallback(this.swigCPtr, this, DraftCrossResultString.getCPtr(draftCrossResultString), draftCrossResultString);
        }
    }
}
