/*
 * Holds a native WordsListParam behind a long pointer. Ownership decides cleanup: an owning
 * instance gives a pointer-only CustomCleanupWrapper to WordsListParamModuleJNI.registerCleaner,
 * which later calls deleteNativeObject and through it delete_WordsListParam. A borrowed instance
 * keeps only nativePtr and never frees anything. getCPtr gives other bindings the pointer to pass
 * into native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class WordsListParam {
    /**
     * A non-null redirect lets PatchProxy take over a method; when its result's a flag is true,
     * the original body is skipped.
     */
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * This is used by getCPtr only for a non-owning instance, because an owning instance reads the
     * cleanup wrapper's pointer instead.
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
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290733).a) {
                long currentPointer = this.pointer;
                // Zero marks an object that is already released, so a second run does nothing.
                if (currentPointer != 0) {
                    if (this.ownsMemory) {
                        // Ownership is dropped before the native delete, so no later call can
                        // reach delete_WordsListParam with the same pointer.
                        this.ownsMemory = false;
                        WordsListParam.deleteNativeObject(currentPointer);
                    }
                    // The pointer is reset whether or not it was owned, and getCPtr then yields 0.
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 290732).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }

    /**
     * A null argument gives 0. Otherwise the cleanup wrapper's pointer wins when present, so an
     * owned instance whose cleanup has run reports 0 rather than a dangling value.
     */
    public static long getCPtr(WordsListParam wordsListParam) {
        if (wordsListParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = wordsListParam.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : wordsListParam.nativePtr;
    }

    public static void deleteNativeObject(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 290737).a) {
            WordsListParamModuleJNI.delete_WordsListParam(cPtr);
        }
    }

    public WordsListParam(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290734).a) {
            this.nativePtr = cPtr;
            this.cMemOwn = cMemoryOwn;
            // A false ownership flag leaves cleanupWrapper null, so the Cleaner is never involved.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                WordsListParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public WordsListParam() {
        // The fresh native allocation is owned by this instance and is freed by its cleaner.
        this(WordsListParamModuleJNI.new_WordsListParam(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290742).a) {
        }
    }
}
