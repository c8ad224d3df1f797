/*
 * Wraps a native object known only by its address; when the wrapper owns that object, the
 * constructor builds a CustomCleanupWrapper with the same address and passes it, with this object,
 * to TemplateModuleJNI.setupCleanup. The wrapper's run frees the object through releaseNative,
 * which calls the native delete, and then zeros its own copy of the address. getCPtr reads the
 * address for native calls and takes the wrapper's copy when one exists, so after run has freed
 * the object it yields 0 rather than a stale address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResultCompletionVectorOfCopyResourceInfo {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * True when the native object at swigPointer is to be freed from the Java side; only then is a
     * cleanup wrapper created.
     */
    private transient boolean memOwn;
    private transient long swigPointer;

    // Frees the native object at most once, when run by the cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // The body is skipped when patchRedirect is set and PatchProxy reports the call
            // handled; the other guarded methods here use the same check.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 248244).a) {
                long pointer = this.nativePointer;
                if (pointer != 0) {
                    // ownsMemory is cleared before the release and nativePointer after it, so a
                    // second run finds 0 and frees nothing.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        ResultCompletionVectorOfCopyResourceInfo.releaseNative(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean memOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, memOwn, this, changeQuickRedirect, false, 248243).a) {
                this.ownsMemory = memOwn;
                this.nativePointer = pointer;
            }
        }
    }

    public static long getCPtr(ResultCompletionVectorOfCopyResourceInfo resultCompletionVectorOfCopyResourceInfo) {
        // A null argument gives 0. With a wrapper, its nativePointer is returned, which is 0 once
        // run has freed the object; without one (the non-owning case), swigPointer is returned as
        // set.
        return resultCompletionVectorOfCopyResourceInfo == null ? 0 : resultCompletionVectorOfCopyResourceInfo.cleanupWrapper != null ? resultCompletionVectorOfCopyResourceInfo.cleanupWrapper.nativePointer : resultCompletionVectorOfCopyResourceInfo.swigPointer;
    }

    public static void releaseNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 248247).a) {
            TemplateModuleJNI.delete_ResultCompletionVectorOfCopyResourceInfo(pointer);
        }
    }

    public ResultCompletionVectorOfCopyResourceInfo(long pointer, boolean memOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, memOwn, this, changeQuickRedirect, false, 248245).a) {
            this.memOwn = memOwn;
            this.swigPointer = pointer;
            // Non-owning instances get no wrapper, so nothing in this class ever frees their
            // native object.
            if (memOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, memOwn);
                this.cleanupWrapper = customCleanupWrapper;
                TemplateModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
