/*
 * Wraps a native callback that receives a log level and message, stored as a raw pointer together
 * with a flag saying whether Java must free it. An owned instance hands a CustomCleanupWrapper,
 * holding copies of the pointer and flag, to LVVEModuleJNI.setupCleanup. That runnable and
 * delete() both release through deleteInner and clear the flag before the free, so the object is
 * released at most once. The no-argument constructor creates the native object and then connects
 * it with this Java instance, and onLog forwards level and message back to native code. The
 * ownership methods update the Java flags through swigSetCMemOwn and, except
 * customDirectorDisconnect, inform the native side.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LogWithLevelCallbackWrapper {
    /**
     * When null, every gated method runs its own body; when set, a PatchProxy result with a true a
     * flag replaces that body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only for owned instances; getCPtr reads its pointer in preference to swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * True while Java must free the native object; swigSetCMemOwn mirrors it into cleanupWrap.
     */
    private transient boolean swigCMemOwn;
    /**
     * Native address; delete() sets it to zero.
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    /**
     * Keeps separate copies of the pointer and ownership flag so release can run through the
     * static deleteInner alone.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 228993).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            // Skips a zero pointer; for an owned one the flag is cleared before deleteInner and
            // the pointer zeroed afterwards, so running twice frees once.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228994).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        LogWithLevelCallbackWrapper.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    /**
     * Synchronized so concurrent calls cannot both free; freeing goes through cleanupWrap.run, and
     * swigCPtr is zeroed whether or not anything was freed.
     */
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228996).a) {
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

    /**
     * Null gives 0; with a cleanup wrapper its pointer is returned, which is 0 after an owned
     * delete() because run zeroes it.
     */
    public static long getCPtr(LogWithLevelCallbackWrapper obj) {
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : obj.swigCPtr;
    }

    /**
     * Ungated; writing both flags keeps delete() and the cleanup runnable agreeing on whether to
     * free.
     */
    public void swigSetCMemOwn(boolean own) {
        this.swigCMemOwn = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = own;
        }
    }

    /**
     * With cMemoryOwn true the cleanup runnable gets identical pointer and flag and is registered
     * before returning; otherwise cleanupWrap stays null.
     */
    public LogWithLevelCallbackWrapper(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 228995).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                LVVEModuleJNI.setupCleanup(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Static so the runnable can release a bare pointer.
     */
    public static void deleteInner(long cptr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cptr, null, changeQuickRedirect, true, 228998).a) {
            LVVEModuleJNI.delete_LogWithLevelCallbackWrapper(cptr);
        }
    }

    /**
     * Ownership goes to false first, so the following delete() zeroes swigCPtr without a native
     * free.
     */
    public void customDirectorDisconnect() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 229001).a) {
            swigSetCMemOwn(false);
            delete();
        }
    }

    /**
     * Java flags are cleared, then change_ownership tells native code with false, passing this
     * wrapper and its pointer.
     */
    public void customReleaseOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 229005).a) {
            swigSetCMemOwn(false);
            LVVEModuleJNI.LogWithLevelCallbackWrapper_change_ownership(this, this.swigCPtr, false);
        }
    }

    /**
     * Same sequence as customReleaseOwnership, with true.
     */
    public void customTakeOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 229000).a) {
            swigSetCMemOwn(true);
            LVVEModuleJNI.LogWithLevelCallbackWrapper_change_ownership(this, this.swigCPtr, true);
        }
    }

    /**
     * Builds a SWIGTYPE_p_void around getCPtr's address, with false as the ownership argument.
     */
    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228999);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    /**
     * Raw address from getCPtr; a patched value is taken from the result's h field.
     */
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 229002);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * director_connect needs the swigCPtr stored by this(...), so it must run second; if the hook
     * skips it, the native object still exists and is owned.
     */
    public LogWithLevelCallbackWrapper() {
        this(LVVEModuleJNI.new_LogWithLevelCallbackWrapper(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 229003).a) {
            LVVEModuleJNI.LogWithLevelCallbackWrapper_director_connect(this, this.swigCPtr, true, false);
        }
    }

    /**
     * Static; the functor's address is read with its own getCPtr.
     */
    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fint_char_const_pF_t fn) {
        if (changeQuickRedirect == null || !PatchProxy.a(fn, null, changeQuickRedirect, true, 228997).a) {
            LVVEModuleJNI.LogWithLevelCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fint_char_const_pF_t.getCPtr(fn));
        }
    }

    /**
     * Passes this wrapper's pointer and itself to native code and wraps the returned address with
     * ownership true.
     */
    public SWIGTYPE_p_std__functionT_void_fint_char_const_pF_t createFunctor() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 229006);
            if (proxy.a) {
                return (SWIGTYPE_p_std__functionT_void_fint_char_const_pF_t) proxy.b;
            }
        }
        return new SWIGTYPE_p_std__functionT_void_fint_char_const_pF_t(LVVEModuleJNI.LogWithLevelCallbackWrapper_createFunctor(this.swigCPtr, this), true);
    }

    /**
     * Chosen by exact runtime class: a LogWithLevelCallbackWrapper instance uses
     * LogWithLevelCallbackWrapper_onLog, any subclass (e.g. one overriding onLog and calling
     * super) uses the explicit variant; level and msg pass through unchanged.
     */
    public void onLog(int level, String msg) {
        if (changeQuickRedirect == null || !PatchProxy.a(level, msg, this, changeQuickRedirect, false, 229004).a) {
            // Subclasses call the explicit base implementation so the director does not dispatch back into Java
            if (getClass() == LogWithLevelCallbackWrapper.class) {
                LVVEModuleJNI.LogWithLevelCallbackWrapper_onLog(this.swigCPtr, this, level, msg);
            } else {
                LVVEModuleJNI.LogWithLevelCallbackWrapper_onLogSwigExplicitLogWithLevelCallbackWrapper(this.swigCPtr, this, level, msg);
            }
        }
    }
}
