/*
 * Wraps a native shadow-offset style object for Java: the no-argument constructor asks the native
 * module for a new object and owns it, while the two-argument constructor adopts an existing
 * pointer. Only an owning wrapper gets a CustomCleanupWrapper, registered through the JNI module,
 * which keeps its own copy of the pointer and flag and frees the object via deleteInner at most
 * once. Each method first offers the call to PatchProxy and skips its body when the result reports
 * it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RichTextShadowOffsetStyle {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    public RichTextShadowOffsetStyle() {
        this(RichTextSelectDefineModuleJNI.new_RichTextShadowOffsetStyle(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248948).a) {
        }
    }

    public static void deleteInner(long swigCPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 248945).a) {
            return;
        }
        RichTextSelectDefineModuleJNI.delete_RichTextShadowOffsetStyle(swigCPtr);
    }

    /**
     * With cMemoryOwn false the pointer is only borrowed: cleanupWrap stays null and nothing in
     * this class frees the native object. If PatchProxy handles the call, swigCPtr stays 0 and no
     * cleaner is registered.
     */
    public RichTextShadowOffsetStyle(long swigCPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, cMemoryOwn, this, changeQuickRedirect, false, 248941).a) {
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
     * Static, so the cleanup action holds no reference to the outer wrapper, only the pointer and
     * ownership flag copied at construction.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 248940).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        // Ownership is dropped before deleting and the pointer is zeroed
                        // afterwards, so a repeated run finds 0 and does nothing instead of
                        // freeing twice.
                        this.swigCMemOwn = false;
                        RichTextShadowOffsetStyle.deleteInner(ptr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, cMemoryOwn, this, changeQuickRedirect, false, 248939).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = swigCPtr;
        }
    }
}
