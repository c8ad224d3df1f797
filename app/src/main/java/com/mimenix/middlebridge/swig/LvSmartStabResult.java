/*
 * Represents a native LvSmartStabResult object through a raw pointer. With cMemoryOwn true, the
 * constructor pairs the pointer with a CustomCleanupWrapper and passes it to
 * LVVEModuleJNI.setupCleanup. Running that wrapper is the only path in this file to deleteInner
 * and LVVEModuleJNI.delete_LvSmartStabResult. The no-argument constructor builds a new native
 * object through new_LvSmartStabResult and owns it. There is no explicit delete method here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LvSmartStabResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * The wrapper is static so that it never refers back to the LvSmartStabResult it cleans up
     * for; it carries only the pointer and flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean own) {
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Boolean(own)}, this, changeQuickRedirect, false, 229196).a) {
                this.swigCMemOwn = own;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 229197).a) {
                long cPtr = this.swigCPtr;
                // The flag is dropped before deleting and the pointer is zeroed after, so a repeat
                // run finds 0 and skips deletion.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        LvSmartStabResult.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public LvSmartStabResult(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Boolean(cMemoryOwn)}, this, changeQuickRedirect, false, 229199).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                LVVEModuleJNI.setupCleanup(this, this.cleanupWrap);
                return;
            }
            // A non-owning instance keeps a null wrapper, and nothing here frees its native
            // object.
            this.cleanupWrap = null;
        }
    }

    public static void deleteInner(long nativeObj) {
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(nativeObj)}, (Object) null, changeQuickRedirect, true, 229201).a) {
            LVVEModuleJNI.delete_LvSmartStabResult(nativeObj);
        }
    }

    public LvSmartStabResult() {
        this(LVVEModuleJNI.new_LvSmartStabResult(), true);
        if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 229214).a) {
        }
    }
}
