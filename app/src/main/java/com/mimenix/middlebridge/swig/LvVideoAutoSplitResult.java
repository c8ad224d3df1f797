/*
 * Wraps a native auto-split result object held as a raw pointer, so Java code can create one and
 * have its native memory released. The no-arg constructor gets a new native object and passes its
 * pointer with ownership set. Only an owning instance builds a CustomCleanupWrapper and hands it,
 * with the instance, to LVVEModuleJNI.setupCleanup. The wrapper's run is the only shown caller of
 * the static delete. Each method first offers the call to a static redirect hook and returns early
 * when the hook reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LvVideoAutoSplitResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only when this instance owns the native memory; borrowed pointers leave it null.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public LvVideoAutoSplitResult(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 229270).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // A borrowed pointer (cMemoryOwn false) gets no wrapper, so nothing in this class ever
        // deletes it.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            LVVEModuleJNI.setupCleanup(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * Static nested, so it keeps only copies of the pointer and flag and holds no reference back
     * to the owning object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 229268).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 229269).a) {
                return;
            }
            if (this.swigCPtr != 0) {
                // The flag is cleared before delete and the pointer is zeroed after it, so a
                // second run sees 0 and does nothing; a nonzero owned pointer is therefore deleted
                // at most once.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    LvVideoAutoSplitResult.delete(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public static void delete(long j) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(j, null, redirect, true, 229274).a) {
            return;
        }
        LVVEModuleJNI.delete_LvVideoAutoSplitResult(j);
    }

    public LvVideoAutoSplitResult() {
        this(LVVEModuleJNI.new_LvVideoAutoSplitResult(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 229278).a) {
        }
    }
}
