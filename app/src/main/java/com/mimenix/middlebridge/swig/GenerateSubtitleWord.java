/*
 * Holds a native subtitle word object for Java, created and freed through SubtitleDataModuleJNI.
 * An owning instance registers a cleanup wrapper, so the native object is freed when the Java
 * object becomes unreachable; nothing else here runs that wrapper. A non-owning instance only
 * keeps the pointer. getCPointer prefers the wrapper's pointer, which turns 0 once the wrapper has
 * freed the object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GenerateSubtitleWord {
    public static ChangeQuickRedirect patchRedirect;
    private transient long pointer;
    /**
     * Set only by the constructor here.
     */
    protected transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Returns 0 for null. For an owning instance built on p, it returns p until the wrapper runs
     * and 0 after.
     */
    public static long getCPointer(GenerateSubtitleWord that) {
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
     * Frees the native word unconditionally; the wrapper checks ownership and a nonzero pointer
     * first.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 213687).a) {
            SubtitleDataModuleJNI.delete_GenerateSubtitleWord(pointer);
        }
    }

    @SuppressWarnings("LeakingThisInConstructor")
    public GenerateSubtitleWord(long pointer, boolean takeOwnership) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, takeOwnership, this, changeQuickRedirect, false, 213685).a) {
            this.pointer = pointer;
            this.cMemOwn = takeOwnership;
            if (takeOwnership) {
                this.cleanupWrapper = new CustomCleanupWrapper(pointer, takeOwnership);
                // Registration goes through the same module class that allocates and frees the
                // word.
                SubtitleDataModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public GenerateSubtitleWord() {
        // Allocates a new native word and takes ownership of it.
        this(SubtitleDataModuleJNI.new_GenerateSubtitleWord(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213696).a) {
        }
    }

    /**
     * Static, so it holds only the pointer and not the word. A reference to the word would keep it
     * reachable and stop the cleaner from ever running.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long pointer;
        protected transient boolean owned;

        public CustomCleanupWrapper(long pointer, boolean take) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, take, this, changeQuickRedirect, false, 213682).a) {
                this.owned = take;
                this.pointer = pointer;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213683).a) && this.pointer != 0) {
                if (this.owned) {
                    // Ownership is cleared before freeing, and the pointer is zeroed afterwards,
                    // so a repeat run does nothing.
                    this.owned = false;
                    GenerateSubtitleWord.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }
    }
}
