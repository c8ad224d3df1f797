/*
 * Owning or non-owning Java handle for a native tone-info object whose create and delete functions
 * live in AddDigitalHumanTemplateModuleJNI. An owning handle gets a cleanup runnable registered
 * through that class's Cleaner hook, which frees the native object once the handle is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanToneInfo {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Records the ownership passed to the constructor; freeing is driven by the runnable's own
     * copy, not by this field.
     */
    protected transient boolean owned;
    private transient long nativePtr;

    public static void deleteNative(long cPtr) {
        if (!(quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 207763).a)) {
            return;
        }
        AddDigitalHumanTemplateModuleJNI.delete_DigitalHumanToneInfo(cPtr);
    }

    /**
     * If the quickRedirect guard returns early, nativePtr stays 0 and no cleanup is registered.
     */
    public DigitalHumanToneInfo(long cPtr, boolean cMemoryOwn) {
        if (!(quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 207759).a)) {
            return;
        }
        this.nativePtr = cPtr;
        this.owned = cMemoryOwn;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            AddDigitalHumanTemplateModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    public DigitalHumanToneInfo() {
        // Allocates through the native constructor and takes ownership, so this handle's cleanup
        // frees it.
        this(AddDigitalHumanTemplateModuleJNI.new_DigitalHumanToneInfo(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 207771).a) {
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (!(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 207757).a)) {
                return;
            }
            long ptr = this.pointer;
            // A zero pointer means cleanup already ran or no address was set, so nothing is freed.
            // A non-owned pointer is simply forgotten.
            if (ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    DigitalHumanToneInfo.deleteNative(ptr);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (!(quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 207756).a)) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }
}
