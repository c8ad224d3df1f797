/*
 * Gives Java code a handle to a native LvSmartStabResultEx object held as a raw pointer. When the
 * constructor is told it owns the object, it builds a CustomCleanupWrapper and registers it
 * through LVVEModuleJNI.setupCleanup. That wrapper later frees the object via deleteInner. The
 * no-argument constructor allocates through new_LvSmartStabResultEx and always owns what it
 * allocates. No delete method is offered, so within this file freeing happens only through the
 * wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LvSmartStabResultEx {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Declared static so the registered action does not hold the outer LvSmartStabResultEx and
     * keep it reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean own) {
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Boolean(own)}, this, changeQuickRedirect, false, 229215).a) {
                this.swigCMemOwn = own;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 229216).a) {
                long cPtr = this.swigCPtr;
                // Zero marks an action that has already run, so deletion happens once even if run
                // is called again.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        LvSmartStabResultEx.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public LvSmartStabResultEx(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Boolean(cMemoryOwn)}, this, changeQuickRedirect, false, 229218).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                LVVEModuleJNI.setupCleanup(this, this.cleanupWrap);
                return;
            }
            // A borrowed pointer leaves cleanupWrap null, so no cleanup is registered for it.
            this.cleanupWrap = null;
        }
    }

    public static void deleteInner(long nativeObj) {
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(nativeObj)}, (Object) null, changeQuickRedirect, true, 229222).a) {
            LVVEModuleJNI.delete_LvSmartStabResultEx(nativeObj);
        }
    }

    public LvSmartStabResultEx() {
        this(LVVEModuleJNI.new_LvSmartStabResultEx(), true);
        if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 229235).a) {
        }
    }
}
