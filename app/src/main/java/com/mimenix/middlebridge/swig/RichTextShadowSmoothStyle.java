/*
 * Gives Java a handle to a native shadow-smooth style object, either freshly created and owned
 * through the no-argument constructor or adopted from a pointer with an explicit ownership flag.
 * When owned, a CustomCleanupWrapper carrying a copy of the pointer is registered with the JNI
 * module and later calls deleteInner, which forwards to the native delete. Every method lets
 * PatchProxy intercept first and returns early when its result says the call was handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RichTextShadowSmoothStyle {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    public RichTextShadowSmoothStyle() {
        this(RichTextSelectDefineModuleJNI.new_RichTextShadowSmoothStyle(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248961).a) {
        }
    }

    public static void deleteInner(long swigCPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 248957).a) {
            return;
        }
        RichTextSelectDefineModuleJNI.delete_RichTextShadowSmoothStyle(swigCPtr);
    }

    /**
     * A non-owning instance sets cleanupWrap to null, leaving release of the native object to
     * whoever owns it; an intercepted call leaves swigCPtr at 0 with no cleaner.
     */
    public RichTextShadowSmoothStyle(long swigCPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, cMemoryOwn, this, changeQuickRedirect, false, 248953).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            // the native object is released once this wrapper becomes unreachable
            this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, cMemoryOwn);
            RichTextSelectDefineModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Kept static so registering it does not keep the wrapper reachable; its state is just the
     * copied pointer and ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 248951).a) {
                long ptr = this.swigCPtr;
                // A zero pointer means cleanup already happened, so running again is harmless;
                // with ownership false the pointer is cleared without deleting.
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        RichTextShadowSmoothStyle.deleteInner(ptr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, cMemoryOwn, this, changeQuickRedirect, false, 248950).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = swigCPtr;
        }
    }
}
