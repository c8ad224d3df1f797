/*
 * Java wrapper for a native SentenceTtsInfo struct with no base class. It stores the raw pointer
 * and an ownership flag. Owned instances register a CustomCleanupWrapper through
 * SentenceTtsInfoModuleJNI.registerCleaner so the struct is freed once the wrapper becomes
 * unreachable. getCPointer reads the pointer back for native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SentenceTtsInfo {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePointer;
    /**
     * Protected, so subclasses can see whether this instance is the one responsible for freeing.
     */
    protected transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // Frees only if ownsMemory is still set, then zeroes pointer, so a second invocation
            // does nothing.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252755).a) && this.pointer != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    SentenceTtsInfo.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 252754).a) {
                this.ownsMemory = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 252759).a) {
            SentenceTtsInfoModuleJNI.delete_SentenceTtsInfo(cPtr);
        }
    }

    public static long getCPointer(SentenceTtsInfo sentenceTtsInfo) {
        if (sentenceTtsInfo == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = sentenceTtsInfo.cleanupWrapper;
        // Prefers the cleanup wrapper's pointer, which becomes 0 after freeing, over
        // nativePointer. A null argument returns 0.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : sentenceTtsInfo.nativePointer;
    }

    public SentenceTtsInfo() {
        // Allocates a new native struct and owns it, so the Cleaner path is set up.
        this(SentenceTtsInfoModuleJNI.new_SentenceTtsInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252769).a) {
        }
    }

    public SentenceTtsInfo(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 252756).a) {
            this.nativePointer = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Only owning instances get a Cleaner. A borrowed pointer (cMemoryOwn false) is never
            // freed by this wrapper.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                SentenceTtsInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
