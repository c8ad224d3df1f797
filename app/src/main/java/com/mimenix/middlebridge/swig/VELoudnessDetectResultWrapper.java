/*
 * Wraps a native VELoudnessDetectResultWrapper pointer from RecordProcessUtilsModuleJNI and can
 * hand it back through getCPtr. Owning instances build a CustomCleanupWrapper, registered with
 * RecordProcessUtilsModuleJNI.setupCleanup, that holds a copy of the pointer. When it runs, it
 * frees the object once through releaseNative and zeros that copy. getCPtr prefers the wrapper's
 * copy, so for owning instances it reflects whether cleanup has already happened.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VELoudnessDetectResultWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    /**
     * Not updated by cleanup, which is why getCPtr reads the wrapper's copy when one exists.
     */
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    public VELoudnessDetectResultWrapper(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = VELoudnessDetectResultWrapper.changeQuickRedirect;
        // When this check skips the body, getCPtr later finds no wrapper and returns this field's
        // default of 0.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275442).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                RecordProcessUtilsModuleJNI.setupCleanup(this, this.cleanupWrapper);
                return;
            }
            // A non-owning instance keeps no wrapper, so getCPtr falls back to the stored field.
            this.cleanupWrapper = null;
        }
    }

    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = VELoudnessDetectResultWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 275444).a) {
            RecordProcessUtilsModuleJNI.delete_VELoudnessDetectResultWrapper(cPtr);
        }
    }

    /**
     * For null it returns 0. For an owning instance it returns the wrapper's copy, which run()
     * resets to 0, so after cleanup the result is 0 rather than a freed address. Otherwise it
     * returns the field set at construction.
     */
    public static long getCPtr(VELoudnessDetectResultWrapper wrapper) {
        if (wrapper == null) {
            return 0;
        }
        if (wrapper.cleanupWrapper != null) {
            return wrapper.cleanupWrapper.swigCPtr;
        }
        return wrapper.swigCPtr;
    }

    /**
     * Holds the live pointer for owning instances; both run() and getCPtr read its swigCPtr.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 275440).a) {
                return;
            }
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                // Only owned pointers are released, and the flag is cleared first so a repeated
                // run skips the release.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    VELoudnessDetectResultWrapper.releaseNative(ptr);
                }
                // After this reset, getCPtr on the owning instance returns 0.
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275439).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public VELoudnessDetectResultWrapper() {
        // A new native object is allocated and taken as owned.
        this(RecordProcessUtilsModuleJNI.new_VELoudnessDetectResultWrapper(), true);
        ChangeQuickRedirect changeQuickRedirect = VELoudnessDetectResultWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 275454).a) {
        }
    }
}
