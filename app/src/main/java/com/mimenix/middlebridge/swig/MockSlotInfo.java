/*
 * Wraps a native MockSlotInfo object, held as a raw pointer, for Java code. The no-argument
 * constructor asks TemplateModuleJNI for a new native object and passes it, as owned, to the
 * two-argument constructor. An owning instance builds a cleanup wrapper that holds the same
 * pointer and hands the instance and the wrapper to TemplateModuleJNI.setupCleanup. getCPtr reads
 * the pointer through that wrapper when there is one, so once the wrapper has run and zeroed its
 * copy, callers see 0. Each body is skipped when a patch redirect is installed and PatchProxy.a
 * reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MockSlotInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean memOwn;
    private transient long cPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    // Deletes the native object at most once, and only while it owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean memOwn;

        /**
         * Stores the pointer and whether deleting it falls to this wrapper; if a patch redirect
         * handles the call, both stay at 0 and false, so run() does nothing.
         */
        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr), Boolean.valueOf(memOwn)}, this, redirect, false, 234464).a) {
                this.memOwn = memOwn;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 234465).a) {
                // The first run deletes an owned pointer and clears memOwn; zeroing cPtr
                // afterwards makes every later run a no-op.
                long ptr = this.cPtr;
                if (ptr != 0) {
                    if (this.memOwn) {
                        this.memOwn = false;
                        MockSlotInfo.deleteInner(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    /**
     * Returns 0 for null. Example: new MockSlotInfo() has a wrapper, so the result is the
     * wrapper's copy, which drops to 0 after run(); MockSlotInfo(p, false) has no wrapper, so the
     * result is p.
     */
    public static long getCPtr(MockSlotInfo obj) {
        long ptr;
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
        if (customCleanupWrapper != null) {
            ptr = customCleanupWrapper.cPtr;
        } else {
            ptr = obj.cPtr;
        }
        return ptr;
    }

    /**
     * Static, so the cleanup wrapper can free the native object without holding a reference to the
     * Java instance.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, redirect, true, 234472).a) {
            TemplateModuleJNI.delete_MockSlotInfo(cPtr);
        }
    }

    public MockSlotInfo(long cPtr, boolean memOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr), Boolean.valueOf(memOwn)}, this, redirect, false, 234467).a) {
            this.memOwn = memOwn;
            this.cPtr = cPtr;
            // Only owned pointers get a cleanup wrapper; borrowed ones keep cleanupWrap null, so
            // getCPtr falls back to the cPtr field.
            if (memOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, memOwn);
                this.cleanupWrap = customCleanupWrapper;
                TemplateModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public MockSlotInfo() {
        this(TemplateModuleJNI.new_MockSlotInfo(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 234476).a) {
        }
    }
}
