/*
 * Holds one native LvAlgoCommUnion object through a raw pointer, either owning it or borrowing it.
 * The two-argument constructor records the pointer. When told it owns the object, it hands a
 * CustomCleanupWrapper to LVVEModuleJNI.setupCleanup. The no-argument constructor allocates a
 * fresh native object and always takes ownership. Within this file, the wrapper's run is the only
 * caller of deleteInner, and the class has no delete method of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LvAlgoCommUnion {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * The class is static, so the cleanup action captures only the pointer and flag and never the
     * outer wrapper.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean own) {
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Boolean(own)}, this, changeQuickRedirect, false, 229150).a) {
                this.swigCMemOwn = own;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 229151).a) {
                long cPtr = this.swigCPtr;
                // Clearing the flag before deleting and zeroing the pointer afterwards makes a
                // second run do nothing.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        LvAlgoCommUnion.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public LvAlgoCommUnion(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Boolean(cMemoryOwn)}, this, changeQuickRedirect, false, 229154).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                LVVEModuleJNI.setupCleanup(this, this.cleanupWrap);
                return;
            }
            // A borrowed pointer gets no wrapper, so this object never frees that native memory.
            this.cleanupWrap = null;
        }
    }

    public static void deleteInner(long nativeObj) {
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(nativeObj)}, (Object) null, changeQuickRedirect, true, 229159).a) {
            LVVEModuleJNI.delete_LvAlgoCommUnion(nativeObj);
        }
    }

    public LvAlgoCommUnion() {
        this(LVVEModuleJNI.new_LvAlgoCommUnion(), true);
        if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 229170).a) {
        }
    }
}
