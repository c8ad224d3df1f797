/*
 * Bridges a native underline style object into Java, creating and owning one in the default
 * constructor or adopting a pointer whose ownership the caller states. An owned pointer is copied
 * into a CustomCleanupWrapper and registered through the JNI module, and that wrapper later frees
 * the object with deleteInner exactly once. Each method first checks PatchProxy and skips its
 * normal body when the result marks the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RichTextUnderLineStyle {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    public RichTextUnderLineStyle() {
        this(RichTextSelectDefineModuleJNI.new_RichTextUnderLineStyle(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249036).a) {
        }
    }

    public static void deleteInner(long swigCPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 249033).a) {
            return;
        }
        RichTextSelectDefineModuleJNI.delete_RichTextUnderLineStyle(swigCPtr);
    }

    /**
     * When the caller keeps ownership, cleanupWrap is null and the native object is not freed from
     * here; an intercepted call leaves swigCPtr at 0 without a cleaner.
     */
    public RichTextUnderLineStyle(long swigCPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, cMemoryOwn, this, changeQuickRedirect, false, 249029).a) {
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
     * Being static, it keeps no reference to the wrapper it cleans up for, which holds only the
     * copied pointer and ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249027).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    // After a first run the pointer is 0, so later runs skip the delete; without
                    // ownership the pointer is cleared but nothing is freed.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        RichTextUnderLineStyle.deleteInner(ptr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, cMemoryOwn, this, changeQuickRedirect, false, 249026).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = swigCPtr;
        }
    }
}
