/*
 * Holds a pointer to a native TailLeader object. When it owns that object, it registers a
 * CustomCleanupWrapper through AdapterParamModuleJNI.setupCleanup, so the wrapper's run() can free
 * the object via AdapterParamModuleJNI.delete_TailLeader. The class has no delete() or field
 * accessors, so within it the wrapper's run() is the only path that calls deleteInner. Every
 * method first defers to PatchProxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TailLeader {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    // Frees the owned native object at most once, when the owner is collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwnDerived;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 263572).a) {
                // Zeroing the pointer after the first run, and clearing the flag before
                // deleteInner, mean a second run frees nothing.
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwnDerived) {
                        this.swigCMemOwnDerived = false;
                        TailLeader.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263571).a) {
                this.swigCMemOwnDerived = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * There is no base class here, so the pointer is stored unconverted, and ownership is recorded
     * both here and in the wrapper.
     */
    public TailLeader(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = TailLeader.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263573).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // An unowned instance gets no wrapper or cleanup, so nothing in this class frees that
            // native object.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public TailLeader() {
        // Allocates a new native object through AdapterParamModuleJNI and takes ownership of it.
        this(AdapterParamModuleJNI.new_TailLeader(), true);
        ChangeQuickRedirect changeQuickRedirect = TailLeader.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263585).a) {
        }
    }

    /**
     * Calls the native delete directly, without ownership or zero checks; run() performs those
     * before calling it.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = TailLeader.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 263574).a) {
            AdapterParamModuleJNI.delete_TailLeader(cPtr);
        }
    }
}
