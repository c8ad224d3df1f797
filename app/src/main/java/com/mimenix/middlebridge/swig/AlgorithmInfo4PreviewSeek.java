/*
 * Holds a native AlgorithmInfo4PreviewSeek by raw pointer and, when it owns that object, has it
 * freed once this Java object is unreachable. The no-argument constructor allocates through
 * AlgorithmInfo4PreviewSeekModuleJNI and claims ownership. The two-argument constructor then
 * passes a CustomCleanupWrapper to registerCleaner, which hands it to a sun.misc.Cleaner. When the
 * Cleaner fires, the wrapper calls deleteNative. This class has no explicit delete, so the Cleaner
 * is the only release path shown here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AlgorithmInfo4PreviewSeek {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;
    private transient boolean swigCMemOwn;

    public AlgorithmInfo4PreviewSeek() {
        // Passes true, so the new native object is freed by the Cleaner rather than by the caller.
        this(AlgorithmInfo4PreviewSeekModuleJNI.new_AlgorithmInfo4PreviewSeek(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188979).a) {
        }
    }

    /**
     * Must not refer to the AlgorithmInfo4PreviewSeek it cleans up, or that object would stay
     * reachable and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long ptr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188958).a) {
                long pointer = this.ptr;
                if (pointer != 0) {
                    // The owned check means a wrapper built for a borrowed pointer only clears ptr
                    // and never frees.
                    if (this.owned) {
                        this.owned = false;
                        AlgorithmInfo4PreviewSeek.deleteNative(pointer);
                    }
                    this.ptr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (!(changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 188957).a)) {
                return;
            }
            this.owned = owned;
            this.ptr = pointer;
        }
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Calls the module's delete_AlgorithmInfo4PreviewSeek unless the patch proxy handles the
        // call.
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 188965).a) {
            AlgorithmInfo4PreviewSeekModuleJNI.delete_AlgorithmInfo4PreviewSeek(pointer);
        }
    }

    public AlgorithmInfo4PreviewSeek(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (!(changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 188959).a)) {
            return;
        }
        // Unlike the sibling classes, the ownership flag is copied straight from the argument
        // instead of being set separately in each branch.
        this.swigCMemOwn = cMemoryOwn;
        this.nativePointer = cPtr;
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            // Once this object becomes unreachable, the Cleaner runs the wrapper and the native
            // struct is deleted.
            AlgorithmInfo4PreviewSeekModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        // Not owned: no cleanup is registered, so the pointer must outlive this object by other
        // means.
        this.cleanupWrapper = null;
    }
}
