/*
 * Holds a native LvStabResultEx object by raw pointer, with a flag for whether this Java object
 * owns it. Ownership makes the constructor create a CustomCleanupWrapper and register it with
 * LVVEModuleJNI.setupCleanup. That wrapper's run calls deleteInner, which calls
 * LVVEModuleJNI.delete_LvStabResultEx. The no-argument constructor creates the native object with
 * new_LvStabResultEx and owns it. The class itself defines no delete method.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LvStabResultEx {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * As a static class, the wrapper holds no reference to its LvStabResultEx, only the pointer
     * and whether to free it.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean own) {
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Boolean(own)}, this, changeQuickRedirect, false, 229257).a) {
                this.swigCMemOwn = own;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 229258).a) {
                long cPtr = this.swigCPtr;
                // The zeroed pointer makes every run after the first a no-op, so the native object
                // is freed at most once.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        LvStabResultEx.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public LvStabResultEx(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Boolean(cMemoryOwn)}, this, changeQuickRedirect, false, 229259).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                LVVEModuleJNI.setupCleanup(this, this.cleanupWrap);
                return;
            }
            // No wrapper is kept for a borrowed pointer, so its native memory is left to its
            // owner.
            this.cleanupWrap = null;
        }
    }

    public static void deleteInner(long nativeObj) {
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(nativeObj)}, (Object) null, changeQuickRedirect, true, 229262).a) {
            LVVEModuleJNI.delete_LvStabResultEx(nativeObj);
        }
    }

    public LvStabResultEx() {
        this(LVVEModuleJNI.new_LvStabResultEx(), true);
        if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 229265).a) {
        }
    }
}
