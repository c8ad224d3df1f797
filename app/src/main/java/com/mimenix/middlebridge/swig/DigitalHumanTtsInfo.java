/*
 * Handle for a native TTS-info object, created and freed through PartTtsInfoModuleJNI. Ownership
 * decides whether a Cleaner-registered runnable frees the native side after the handle becomes
 * unreachable. getPointer exposes the live address to other bridge calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanTtsInfo {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean owned;
    private transient long nativePtr;

    /**
     * Returns 0 for a null handle, so passing no object to a native call yields address 0.
     */
    public static long getPointer(DigitalHumanTtsInfo digitalHumanTtsInfo) {
        if (digitalHumanTtsInfo == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = digitalHumanTtsInfo.cleanupWrapper;
        // For an owning handle the runnable's pointer is read, and it drops to 0 once cleanup has
        // run. A non-owning handle reports its stored address.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : digitalHumanTtsInfo.nativePtr;
    }

    public static void deleteNative(long cPtr) {
        if (!(quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 207780).a)) {
            return;
        }
        PartTtsInfoModuleJNI.delete_DigitalHumanTtsInfo(cPtr);
    }

    public DigitalHumanTtsInfo(long cPtr, boolean cMemoryOwn) {
        if (!(quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 207775).a)) {
            return;
        }
        this.nativePtr = cPtr;
        this.owned = cMemoryOwn;
        // Example: new DigitalHumanTtsInfo(p, true) stores p twice, here and in the runnable, and
        // registers the runnable. With false, only nativePtr is set.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            PartTtsInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    public DigitalHumanTtsInfo() {
        this(PartTtsInfoModuleJNI.new_DigitalHumanTtsInfo(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 207789).a) {
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (!(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 207774).a)) {
                return;
            }
            long ptr = this.pointer;
            if (ptr != 0) {
                // Clearing owned before the native delete means a repeated run() cannot free the
                // same address twice.
                if (this.owned) {
                    this.owned = false;
                    DigitalHumanTtsInfo.deleteNative(ptr);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (!(quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 207773).a)) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }
}
