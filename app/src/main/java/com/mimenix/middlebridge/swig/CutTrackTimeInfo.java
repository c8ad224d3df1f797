/*
 * Wraps a native time-info object as a raw pointer and an ownership flag, with no base class. The
 * two-argument constructor stores the pointer and, when Java owns it, registers a cleanup wrapper.
 * That wrapper frees the object through deleteInner once this object is unreachable. Other code
 * reads the pointer through getCPtr, which prefers the wrapper's copy. The Cleaner run is the only
 * release path in this class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CutTrackTimeInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Address of the native object; it stays 0 only if the native allocation returned 0.
     */
    private transient long swigCPtr;
    /**
     * Set once by the constructor; only a Java-owned instance gets a Cleaner.
     */
    protected transient boolean swigCMemOwn;

    // Releases the native object once, when it is owned by the Java side.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        /**
         * Kept as a copy, not a back reference, so the Cleaner's referent can still become
         * unreachable.
         */
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206189).a) {
                long cPtr = this.swigCPtr;
                // A zero pointer means the object was already freed, so the run does nothing.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Cleared first, so a second run cannot delete the same address twice.
                        this.swigCMemOwn = false;
                        CutTrackTimeInfo.deleteInner(cPtr);
                    }
                    // Zeroed even when unowned; the native object then belongs to whoever else
                    // holds it.
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206188).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Returns 0 for null. For a Java-owned object it returns the wrapper's copy, and for an
     * unowned one the stored pointer.
     */
    public static long getCPtr(CutTrackTimeInfo cutTrackTimeInfo) {
        if (cutTrackTimeInfo == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = cutTrackTimeInfo.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : cutTrackTimeInfo.swigCPtr;
    }

    /**
     * Static, so the wrapper can free by address without referring back to a CutTrackTimeInfo.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 206191).a) {
            CropTrackTimeIntervalModuleJNI.delete_CutTrackTimeInfo(cPtr);
        }
    }

    public CutTrackTimeInfo(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206190).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Only owned objects get a wrapper, so an unowned one is never freed from Java.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                CropTrackTimeIntervalModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public CutTrackTimeInfo() {
        // Allocates a fresh native object and takes ownership, which registers it with the
        // Cleaner.
        this(CropTrackTimeIntervalModuleJNI.new_CutTrackTimeInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = CutTrackTimeInfo.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206202).a) {
        }
    }
}
