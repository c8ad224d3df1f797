/*
 * Wraps one native WordInfo object that is reached only through a raw pointer. The two-argument
 * constructor stores the pointer and, when it owns the memory, registers a CustomCleanupWrapper
 * with the module's Cleaner so that deleteNativeObject frees the object once this wrapper becomes
 * unreachable. The no-argument constructor allocates a new native object and takes ownership of
 * it. Other bindings call getCPtr to get the pointer they pass into JNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class WordInfo {
    /**
     * When this is set, each method first asks PatchProxy and skips its own body if the returned
     * result's a flag is true.
     */
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * getCPtr reads this only when no cleanup wrapper exists, which is the case for a borrowed,
     * non-owning pointer.
     */
    private transient long nativePtr;

    // Frees the native object once, and only while it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290720).a) {
                long currentPointer = this.pointer;
                if (currentPointer != 0) {
                    if (this.ownsMemory) {
                        // This is cleared before the delete call, so a repeated run cannot free
                        // the same native memory twice.
                        this.ownsMemory = false;
                        WordInfo.deleteNativeObject(currentPointer);
                    }
                    // The pointer is zeroed even when it was not owned, so getCPtr afterwards
                    // reports 0.
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 290719).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }

    /**
     * This returns 0 for null. For an owning wrapper it returns the cleanup wrapper's pointer,
     * which run zeroes: an owned pointer of 4096 reads 4096 before cleanup and 0 after it, never
     * the freed address.
     */
    public static long getCPtr(WordInfo wordInfo) {
        if (wordInfo == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = wordInfo.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : wordInfo.nativePtr;
    }

    public static void deleteNativeObject(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 290726).a) {
            WordsListParamModuleJNI.delete_WordInfo(cPtr);
        }
    }

    public WordInfo(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290721).a) {
            this.nativePtr = cPtr;
            this.cMemOwn = cMemoryOwn;
            // Only owning wrappers get a cleaner, so a borrowed pointer is never freed from Java.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                // The Runnable is a static nested class that holds only the pointer. Because it
                // has no reference back to this wrapper, the wrapper can still become unreachable
                // and the Cleaner can fire.
                WordsListParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public WordInfo() {
        // new_WordInfo allocates the native object, and passing true hands its ownership to this
        // wrapper.
        this(WordsListParamModuleJNI.new_WordInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290731).a) {
        }
    }
}
