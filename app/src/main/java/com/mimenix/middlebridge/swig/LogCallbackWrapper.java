/*
 * Wraps a native log-callback object held as a raw pointer and tracks whether Java is responsible
 * for freeing it. When Java owns the object, the constructor builds a CustomCleanupWrapper with
 * its own copy of the pointer and flag and passes it with this wrapper to
 * LVVEModuleJNI.setupCleanup. delete() and that runnable both free the object through deleteInner,
 * clearing the ownership flag before the free so it happens at most once. The no-argument
 * constructor creates the native object and then connects it with this Java instance; onLog calls
 * back into native code. customTakeOwnership, customReleaseOwnership and customDirectorDisconnect
 * move ownership, and swigSetCMemOwn keeps the outer and inner flags in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LogCallbackWrapper {
    /**
     * Static hook checked at the top of most methods: while it is null every body runs as written;
     * when set, a PatchProxy result whose a flag is true makes the method skip its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only when the constructor received cMemoryOwn true; getCPtr prefers this object's
     * pointer over swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * True while Java is responsible for freeing the native object; swigSetCMemOwn copies it into
     * cleanupWrap.
     */
    private transient boolean swigCMemOwn;
    /**
     * Native address, zero once the wrapper has been deleted.
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    /**
     * Holds its own pointer and ownership flag, separate from the outer wrapper, so freeing needs
     * only these two values and the static deleteInner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 228971).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            // Frees only a non-zero, owned pointer; the flag is cleared before deleteInner and the
            // pointer zeroed after, so a second run finds swigCPtr 0 and does nothing.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228972).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        LogCallbackWrapper.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    /**
     * Synchronized so two callers cannot both pass the owned check; the native free happens inside
     * cleanupWrap.run, which repeats the checks on its own copies, and swigCPtr is zeroed either
     * way.
     */
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228974).a) {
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
     * Returns 0 for null; otherwise the cleanup wrapper's pointer wins, so after an owned delete()
     * (which zeroes that pointer in run) this returns 0.
     */
    public static long getCPtr(LogCallbackWrapper obj) {
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : obj.swigCPtr;
    }

    /**
     * Not gated by the hook; setting both flags keeps delete() and the cleanup runnable in
     * agreement about who frees.
     */
    public void swigSetCMemOwn(boolean own) {
        this.swigCMemOwn = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = own;
        }
    }

    /**
     * Only an owned wrapper gets a cleanup runnable, registered through setupCleanup before the
     * early return; an unowned one keeps cleanupWrap null.
     */
    public LogCallbackWrapper(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 228973).a) {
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
     * Static so the cleanup runnable can free a pointer without a reference to the wrapper.
     */
    public static void deleteInner(long cptr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cptr, null, changeQuickRedirect, true, 228975).a) {
            LVVEModuleJNI.delete_LogCallbackWrapper(cptr);
        }
    }

    /**
     * Ownership is dropped before delete(), so delete only zeroes swigCPtr and skips the native
     * free.
     */
    public void customDirectorDisconnect() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228979).a) {
            swigSetCMemOwn(false);
            delete();
        }
    }

    /**
     * The Java flags change first, then the native side is told the new ownership (false) with
     * this wrapper and its pointer.
     */
    public void customReleaseOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228983).a) {
            swigSetCMemOwn(false);
            LVVEModuleJNI.LogCallbackWrapper_change_ownership(this, this.swigCPtr, false);
        }
    }

    /**
     * Same two steps as customReleaseOwnership, with ownership true.
     */
    public void customTakeOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228978).a) {
            swigSetCMemOwn(true);
            LVVEModuleJNI.LogCallbackWrapper_change_ownership(this, this.swigCPtr, true);
        }
    }

    /**
     * Wraps the address from getCPtr with false as the ownership argument.
     */
    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228976);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    /**
     * A patched result is read from the result's h field; otherwise the address comes from
     * getCPtr.
     */
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228980);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * The connect call must come after this(...) because it passes the swigCPtr that the delegated
     * constructor stored; the object is created and owned even if the hook skips the connect.
     */
    public LogCallbackWrapper() {
        this(LVVEModuleJNI.new_LogCallbackWrapper(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228981).a) {
            LVVEModuleJNI.LogCallbackWrapper_director_connect(this, this.swigCPtr, true, false);
        }
    }

    /**
     * Static; the functor's native address comes from its own getCPtr.
     */
    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fchar_const_pF_t fn) {
        if (changeQuickRedirect == null || !PatchProxy.a(fn, null, changeQuickRedirect, true, 228982).a) {
            LVVEModuleJNI.LogCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fchar_const_pF_t.getCPtr(fn));
        }
    }

    /**
     * The native call receives this wrapper's pointer and the wrapper itself; the returned address
     * is wrapped with ownership true.
     */
    public SWIGTYPE_p_std__functionT_void_fchar_const_pF_t createFunctor() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228977);
            if (proxy.a) {
                return (SWIGTYPE_p_std__functionT_void_fchar_const_pF_t) proxy.b;
            }
        }
        return new SWIGTYPE_p_std__functionT_void_fchar_const_pF_t(LVVEModuleJNI.LogCallbackWrapper_createFunctor(this.swigCPtr, this), true);
    }

    /**
     * The branch depends on the exact runtime class: a plain instance takes
     * LogCallbackWrapper_onLog, while a subclass that overrides onLog and calls super.onLog takes
     * the explicit variant.
     */
    public void onLog(String msg) {
        if (changeQuickRedirect == null || !PatchProxy.a(msg, this, changeQuickRedirect, false, 228984).a) {
            // Subclasses call the explicit base implementation so the director does not dispatch back into Java
            if (getClass() == LogCallbackWrapper.class) {
                LVVEModuleJNI.LogCallbackWrapper_onLog(this.swigCPtr, this, msg);
            } else {
                LVVEModuleJNI.LogCallbackWrapper_onLogSwigExplicitLogCallbackWrapper(this.swigCPtr, this, msg);
            }
        }
    }
}
