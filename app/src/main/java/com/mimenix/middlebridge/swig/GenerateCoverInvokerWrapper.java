/*
 * Wraps a native cover-generation invoker and connects it back to this Java object. The native
 * side can call onInvoke with a Draft and a completion. createFunctor and destroyFunctor create
 * and destroy a native callable built from this invoker. Ownership is tracked in two places, this
 * object's swigCMemOwn and the CustomCleanupWrapper's flag, and swigSetCMemOwn keeps them equal.
 * delete() and the cleanup runnable depend on those flags to decide whether to free. The
 * customTake/Release/DirectorDisconnect methods change ownership on both the Java and native
 * sides.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GenerateCoverInvokerWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient CustomCleanupWrapper cleanupWrap;

    private transient boolean swigCMemOwn;

    private transient long swigCPtr;

    /**
     * Ownership is cleared first, so delete() only zeroes swigCPtr and frees nothing. The cleanup
     * runnable's flag is cleared too, so it will not free the object later either.
     */
    public void customDirectorDisconnect() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213446).a) {
            return;
        }
        swigSetCMemOwn(false);
        delete();
    }

    /**
     * The Java flags are dropped before the native side is told to change ownership, so Java no
     * longer frees this object.
     */
    public void customReleaseOwnership() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213449).a) {
            return;
        }
        swigSetCMemOwn(false);
        TemplateModuleJNI.GenerateCoverInvokerWrapper_change_ownership(this, this.swigCPtr, false);
    }

    /**
     * Java takes the free responsibility first, then reports the change to the native side with
     * true.
     */
    public void customTakeOwnership() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213444).a) {
            return;
        }
        swigSetCMemOwn(true);
        TemplateModuleJNI.GenerateCoverInvokerWrapper_change_ownership(this, this.swigCPtr, true);
    }

    /**
     * The counterpart of createFunctor: it hands the functor's pointer, from its getCPtr, to the
     * native destroy call.
     */
    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_t_t_const_RF_t sWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_t_t_const_RF_t) {
        if (changeQuickRedirect != null && PatchProxy.a(sWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_t_t_const_RF_t, null, changeQuickRedirect, true, 213445).a) {
            return;
        }
        TemplateModuleJNI.GenerateCoverInvokerWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_t_t_const_RF_t.getCPtr(sWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_t_t_const_RF_t));
    }

    /**
     * Deletes without any ownership check; CustomCleanupWrapper.run() decides whether to call
     * this.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 213441).a) {
            return;
        }
        TemplateModuleJNI.delete_GenerateCoverInvokerWrapper(cPtr);
    }

    /**
     * Unlike the struct wrappers, there is no superclass to hand off to, so this only releases
     * this object's own pointer.
     */
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213440).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            // Clearing this flag before run() does not affect freeing, because run() checks the
            // runnable's own flag, which stays true for an owned wrapper.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            // Zeroing the pointer makes a second delete() skip everything.
            this.swigCPtr = 0;
        }
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 213447);
            if (proxy.a) {
                // A handled redirect supplies the pointer in proxy.h.
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 213442);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        // Wraps the address returned by getCPtr(this), with false as the second argument.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public void onInvoke(Draft draft, ResultCompletionMapOfStringString resultCompletionMapOfStringString) {
        if (changeQuickRedirect != null && PatchProxy.a(draft, resultCompletionMapOfStringString, this, changeQuickRedirect, false, 213443).a) {
            return;
        }
        // Both the raw pointers and the Java objects are passed. The Java objects stay reachable
        // while the native call uses their pointers.
        TemplateModuleJNI.GenerateCoverInvokerWrapper_onInvoke(this.swigCPtr, this, Draft.getCPtr(draft), draft, ResultCompletionMapOfStringString.getCPtr(resultCompletionMapOfStringString), resultCompletionMapOfStringString);
    }

    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_t_t_const_RF_t createFunctor() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 213439);
            if (proxy.a) {
                return (SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_t_t_const_RF_t) proxy.b;
            }
        }
        // The returned functor wrapper is built with true as its second argument, from the pointer
        // the native call returns for this invoker.
        return new SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_t_t_const_RF_t(TemplateModuleJNI.GenerateCoverInvokerWrapper_createFunctor(this.swigCPtr, this), true);
    }

    /**
     * Unlike the other methods here, this one has no redirect check. It updates both flags because
     * delete() reads this one while the cleaner's run() reads the runnable's.
     */
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemoryOwn;
        }
    }

    public GenerateCoverInvokerWrapper(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213438).a) {
            return;
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        // Only owned objects get a cleanup runnable; for borrowed pointers, cleanupWrap stays null
        // and getCPtr falls back to swigCPtr.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            // Hands the object and its runnable to TemplateModuleJNI.setupCleanup.
            TemplateModuleJNI.setupCleanup(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    // Frees the native object once, if this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        /**
         * The runnable keeps only a pointer copy and a flag, never the outer invoker, so it does
         * not keep that invoker reachable.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213436).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213437).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                // The flag is cleared before deleting and the pointer zeroed after, so only the
                // first run frees anything, whether it comes from delete() or from cleanup.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    GenerateCoverInvokerWrapper.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public static long getCPtr(GenerateCoverInvokerWrapper generateCoverInvokerWrapper) {
        CustomCleanupWrapper customCleanupWrapper;
        // A null invoker maps to the pointer 0.
        if (generateCoverInvokerWrapper == null) {
            return 0;
        }
        // An owned invoker reports the runnable's pointer, which becomes 0 after the first free. A
        // borrowed invoker reports swigCPtr.
        return (generateCoverInvokerWrapper.cleanupWrap == null || (customCleanupWrapper = generateCoverInvokerWrapper.cleanupWrap) == null) ? generateCoverInvokerWrapper.swigCPtr : customCleanupWrapper.swigCPtr;
    }

    public GenerateCoverInvokerWrapper() {
        // Allocates a new native invoker and owns it.
        this(TemplateModuleJNI.new_GenerateCoverInvokerWrapper(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213448).a) {
            return;
        }
        // Runs only after this() has set swigCPtr, so the connect call receives the new native
        // address. A handled redirect skips the connect.
        TemplateModuleJNI.GenerateCoverInvokerWrapper_director_connect(this, this.swigCPtr, true, false);
    }
}
