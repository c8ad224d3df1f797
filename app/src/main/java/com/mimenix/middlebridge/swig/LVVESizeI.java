/*
 * Wraps a native struct by pointer and exposes only construction and destruction, with no field
 * accessors. Owned pointers get a CustomCleanupWrapper registered through DraftDefineModuleJNI so
 * the struct can be deleted once the Java object is unreachable. The patch hook may take over any
 * method first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LVVESizeI {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * An early return from the patch hook leaves swigCPtr at 0 and registers nothing.
     */
    public LVVESizeI(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 227229);
            if (result.a) {
                return;
            }
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        // Borrowed pointers, with cMemoryOwn false, get no cleanup and are never deleted through
        // this class.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            DraftDefineModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 227235);
            if (result.a) {
                return;
            }
        }
        DraftDefineModuleJNI.delete_LVVESizeI(cPtr);
    }

    /**
     * Allocates via new_LVVESizeI and takes ownership of the result.
     */
    public LVVESizeI() {
        this(DraftDefineModuleJNI.new_LVVESizeI(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 227239).a) {
        }
    }

    /**
     * Static nested, so it captures only the pointer and flag and never the wrapper object it
     * cleans up after.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 227227);
                if (result.a) {
                    return;
                }
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 227228).a) {
                return;
            }
            // Clearing swigCMemOwn before deleteInner and zeroing the pointer afterwards make a
            // second run a no-op.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    LVVESizeI.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }
}
