/*
 * Keeps a raw pointer to a native LvCommAlgoInfo object, together with whether this Java object
 * owns it. An owning instance creates a CustomCleanupWrapper holding a copy of the pointer and
 * registers it with LVVEModuleJNI.setupCleanup. When that wrapper runs, it calls deleteInner,
 * which passes the pointer to LVVEModuleJNI.delete_LvCommAlgoInfo. The no-argument constructor
 * first allocates the native object with new_LvCommAlgoInfo and then takes ownership of it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LvCommAlgoInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Being static, the wrapper keeps no hidden reference to its LvCommAlgoInfo, so it holds only
     * the pointer and ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean own) {
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Boolean(own)}, this, changeQuickRedirect, false, 229171).a) {
                this.swigCMemOwn = own;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 229172).a) {
                long cPtr = this.swigCPtr;
                // Once the pointer is zeroed, any further run returns at once, so the native
                // object is deleted at most once.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        LvCommAlgoInfo.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public LvCommAlgoInfo(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Boolean(cMemoryOwn)}, this, changeQuickRedirect, false, 229174).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                LVVEModuleJNI.setupCleanup(this, this.cleanupWrap);
                return;
            }
            // Without a wrapper, a non-owning instance never triggers native deletion.
            this.cleanupWrap = null;
        }
    }

    public static void deleteInner(long nativeObj) {
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(nativeObj)}, (Object) null, changeQuickRedirect, true, 229180).a) {
            LVVEModuleJNI.delete_LvCommAlgoInfo(nativeObj);
        }
    }

    public LvCommAlgoInfo() {
        this(LVVEModuleJNI.new_LvCommAlgoInfo(), true);
        if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 229193).a) {
        }
    }
}
