/*
 * Wraps a native object that groups several gap-closing segment parameters, using the same
 * ownership scheme as the other ActionParam wrappers. The base gets the upcast address, this class
 * keeps the original, and ownership brings a CustomCleanupWrapper registered with the module's
 * Cleaner. Both delete() and garbage collection end in the wrapper's run(). Because run() clears
 * the owned flag before freeing, whichever path comes later finds nothing to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiSegmentsCloseGapMoveParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    public MultiSegmentsCloseGapMoveParam(long cPtr, boolean cMemoryOwn) {
        // The upcast and super call always run, because super(...) must be the first statement and
        // so the guard below cannot skip them.
        super(MultiSegmentsCloseGapMoveParamModuleJNI.MultiSegmentsCloseGapMoveParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235898).a) {
            this.nativePtr = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                MultiSegmentsCloseGapMoveParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * For an owned instance built over address p, this returns p. After delete() the wrapper's
     * address is 0, so it returns 0, and a null argument returns 0 too.
     */
    public static long getNativePtr(MultiSegmentsCloseGapMoveParam multiSegmentsCloseGapMoveParam) {
        if (multiSegmentsCloseGapMoveParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = multiSegmentsCloseGapMoveParam.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : multiSegmentsCloseGapMoveParam.nativePtr;
    }

    public static void deleteNative(long peer) {
        if (changeQuickRedirect == null || !PatchProxy.a(peer, null, changeQuickRedirect, true, 235901).a) {
            MultiSegmentsCloseGapMoveParamModuleJNI.delete_MultiSegmentsCloseGapMoveParam(peer);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 235899).a) {
            // A second delete() finds nativePtr already 0 and skips straight to the base teardown.
            if (this.nativePtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, owned, this, changeQuickRedirect, false, 235895).a) {
                this.owned = owned;
                this.nativePtr = nativePtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            // Reads the address once and frees it only while owned. It then zeroes the address
            // whether or not it was owned, so later calls see 0.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 235896).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        MultiSegmentsCloseGapMoveParam.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }

    /**
     * The native object is allocated and wrapped with ownership first, so the Cleaner is
     * registered before this constructor's own body runs.
     */
    public MultiSegmentsCloseGapMoveParam() {
        this(MultiSegmentsCloseGapMoveParamModuleJNI.new_MultiSegmentsCloseGapMoveParam(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 235907).a) {
        }
    }
}
