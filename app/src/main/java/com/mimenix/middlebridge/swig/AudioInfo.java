/*
 * Holds a raw pointer to a native audio info object whose creation and deletion go through
 * MetadataRetrieverModuleJNI. It has no base wrapper class. An owning instance registers a
 * CustomCleanupWrapper, which deletes the native object through deleteInner once this instance
 * becomes unreachable; a non-owning instance only records the pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioInfo {
    private transient long nativePtr;
    /**
     * Set from cMemOwn at construction. The cleanup wrapper keeps its own copy, and that copy is
     * the one run() consults.
     */
    protected transient boolean owned;
    private transient CustomCleanupWrapper cleanupWrap;
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Static nested, so it holds no reference back to the AudioInfo and cannot keep it reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;

        protected transient boolean owned;

        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196935).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    // owned is cleared before deleting and pointer is zeroed after, so a second
                    // run does nothing.
                    if (this.owned) {
                        this.owned = false;
                        AudioInfo.deleteInner(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 196934).a) {
                this.owned = cMemOwn;
                this.pointer = cPtr;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 196940).a) {
            MetadataRetrieverModuleJNI.delete_AudioInfo(cPtr);
        }
    }

    public AudioInfo(long cPtr, boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 196950).a) {
            this.nativePtr = cPtr;
            this.owned = cMemOwn;
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                MetadataRetrieverModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public AudioInfo() {
        // Creates a new native object and takes ownership of it.
        this(MetadataRetrieverModuleJNI.new_AudioInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196961).a) {
        }
    }
}
