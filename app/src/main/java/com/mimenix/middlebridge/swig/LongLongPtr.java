/*
 * Holds a native object's address created through LVVEModuleJNI and, when owned, registers a
 * CustomCleanupWrapper with setupCleanup that releases it through deleteInner. cast returns the
 * native address it yields wrapped as SWIGTYPE_p_long_long, or null for zero. There is no delete
 * or ownership method here, so for an owned instance the release shown goes only through the
 * cleanup runnable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LongLongPtr {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Carries its own copy of the pointer and flag so release needs nothing but the static
     * deleteInner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 229020).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            // Releases a non-zero owned pointer once: the flag is cleared before deleteInner and
            // the pointer zeroed after, so a repeat run returns immediately.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 229021).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        LongLongPtr.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    /**
     * Only when own is true is a cleanup runnable built and registered, followed by an early
     * return; otherwise cleanupWrap is null.
     */
    public LongLongPtr(long cPtr, boolean own) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 229022).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = own;
            if (own) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, own);
                LVVEModuleJNI.setupCleanup(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Static so the runnable can free a pointer without the wrapper.
     */
    public static void deleteInner(long cptr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cptr, null, changeQuickRedirect, true, 229027).a) {
            LVVEModuleJNI.delete_LongLongPtr(cptr);
        }
    }

    /**
     * Creates an owned native object; the hook's result here is not checked, so it cannot skip
     * anything.
     */
    public LongLongPtr() {
        this(LVVEModuleJNI.new_LongLongPtr(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 229032);
        }
    }

    /**
     * A zero address from native code gives null instead of a wrapper; a non-zero one is wrapped
     * with false as the ownership argument.
     */
    public SWIGTYPE_p_long_long cast() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 229030);
            if (proxy.a) {
                return (SWIGTYPE_p_long_long) proxy.b;
            }
        }
        long cPtr = LVVEModuleJNI.LongLongPtr_cast(this.swigCPtr, this);
        if (cPtr == 0) {
            return null;
        }
        return new SWIGTYPE_p_long_long(cPtr, false);
    }
}
