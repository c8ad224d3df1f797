/*
 * Holds a native rich-text style-info object behind a Java wrapper: the default constructor
 * creates one natively and takes ownership, the other constructor wraps a given pointer. Ownership
 * decides whether a CustomCleanupWrapper is registered with the JNI module; that wrapper frees the
 * object through deleteInner and then zeroes its pointer copy. PatchProxy gets first refusal on
 * each method, whose body is skipped when the call is reported handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RichTextStyleInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    public RichTextStyleInfo() {
        this(RichTextSelectDefineModuleJNI.new_RichTextStyleInfo(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248990).a) {
        }
    }

    public static void deleteInner(long swigCPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 248993).a) {
            return;
        }
        RichTextSelectDefineModuleJNI.delete_RichTextStyleInfo(swigCPtr);
    }

    /**
     * For cMemoryOwn false no cleaner exists and this wrapper never deletes the object; if
     * PatchProxy takes over, the pointer field keeps its default of 0.
     */
    public RichTextStyleInfo(long swigCPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, cMemoryOwn, this, changeQuickRedirect, false, 249002).a) {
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
     * Static nested class, so the registered action carries no link back to the outer object, just
     * its own pointer and flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 248972).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    // Only an owning wrapper deletes; clearing the flag first and the pointer
                    // after makes a second run a no-op rather than a second delete.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        RichTextStyleInfo.deleteInner(ptr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, cMemoryOwn, this, changeQuickRedirect, false, 248971).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = swigCPtr;
        }
    }
}
