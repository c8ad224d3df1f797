/*
 * Holds a native transcript info object for Java, created and freed through
 * GenerateTranscriptInfoModuleJNI. When built with ownership, it registers a static cleanup
 * wrapper with that module's cleaner, so the native object is freed once the Java object becomes
 * unreachable; nothing else here frees it. Without ownership, it only stores the pointer.
 * getCPointer reads the wrapper's pointer when one exists, so the value drops to 0 after cleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GenerateTranscriptInfo {
    public static ChangeQuickRedirect patchRedirect;
    private transient long pointer;
    /**
     * Set only by the constructor here.
     */
    protected transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * A null argument gives 0. For an owning instance the wrapper's pointer is used, so the result
     * becomes 0 once the native object has been freed.
     */
    public static long getCPointer(GenerateTranscriptInfo that) {
        long pointer;
        if (that == null) {
            pointer = 0;
        } else if (that.cleanupWrapper != null) {
            pointer = that.cleanupWrapper.pointer;
        } else {
            pointer = that.pointer;
        }
        return pointer;
    }

    /**
     * Frees the native object with no checks of its own; the wrapper guards the call.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 213703).a) {
            GenerateTranscriptInfoModuleJNI.delete_GenerateTranscriptInfo(pointer);
        }
    }

    @SuppressWarnings("LeakingThisInConstructor")
    public GenerateTranscriptInfo(long pointer, boolean takeOwnership) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, takeOwnership, this, changeQuickRedirect, false, 213702).a) {
            // The pointer is kept as passed; no upcast is applied.
            this.pointer = pointer;
            this.cMemOwn = takeOwnership;
            if (takeOwnership) {
                this.cleanupWrapper = new CustomCleanupWrapper(pointer, takeOwnership);
                // The wrapper captures only the pointer, so this registration does not keep the
                // instance alive.
                GenerateTranscriptInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public GenerateTranscriptInfo() {
        // Allocates a new native transcript info and takes ownership of it.
        this(GenerateTranscriptInfoModuleJNI.new_GenerateTranscriptInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213712).a) {
        }
    }

    /**
     * Cleanup action run by the cleaner; it frees only an owned, nonzero pointer and then zeroes
     * it.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long pointer;
        protected transient boolean owned;

        public CustomCleanupWrapper(long pointer, boolean take) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, take, this, changeQuickRedirect, false, 213699).a) {
                this.owned = take;
                this.pointer = pointer;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213700).a) && this.pointer != 0) {
                if (this.owned) {
                    // Ownership is cleared before freeing, so a repeat run cannot free the same
                    // pointer again.
                    this.owned = false;
                    GenerateTranscriptInfo.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }
    }
}
