/*
 * Wraps a native NoiseReductionInfo4PreviewSeek through its raw address and ties its release to
 * this Java object. An owning constructor stores the address and flag in a CustomCleanupWrapper
 * and registers it through AlgorithmInfo4PreviewSeekModuleJNI.registerCleaner. That wrapper's run
 * method calls delete, which reaches
 * AlgorithmInfo4PreviewSeekModuleJNI.delete_NoiseReductionInfo4PreviewSeek. The no-argument
 * constructor allocates a new native object and requests ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class NoiseReductionInfo4PreviewSeek {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public static void delete(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 236827).a) {
            AlgorithmInfo4PreviewSeekModuleJNI.delete_NoiseReductionInfo4PreviewSeek(cPtr);
        }
    }

    /**
     * Performs at most one delete per wrapper. The first run with a non-zero, owned address frees
     * it, clears owned and zeroes cPtr, so later runs find nothing to do.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 236822).a) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        NoiseReductionInfo4PreviewSeek.delete(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236821).a) {
                this.owned = cMemoryOwn;
                this.cPtr = cPtr;
            }
        }
    }

    /**
     * With cMemoryOwn false, only the fields are stored and cleanupWrapper stays null, so this
     * object never frees the native one.
     */
    public NoiseReductionInfo4PreviewSeek(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236823).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                AlgorithmInfo4PreviewSeekModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public NoiseReductionInfo4PreviewSeek() {
        // The native allocation is evaluated before any field is set, because this(...) must be
        // the first statement of a constructor.
        this(AlgorithmInfo4PreviewSeekModuleJNI.new_NoiseReductionInfo4PreviewSeek(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        if (!PatchProxy.a(this, changeQuickRedirect, false, 236837).a) {
        }
    }
}
