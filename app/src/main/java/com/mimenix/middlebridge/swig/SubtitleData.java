/*
 * Wraps a native subtitle data object, held by its address, with lifetime tied to a Cleaner. The
 * no-argument constructor allocates it natively and claims ownership; the two-argument constructor
 * can also adopt an address created elsewhere, owned or not. Only owned addresses get a
 * CustomCleanupWrapper, which deletes the native object once this wrapper is unreachable. The
 * class has no delete method of its own, so freeing goes through that cleanup or a direct
 * deleteNative call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SubtitleData {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;
    /**
     * Ownership as passed to the constructor; cleanup reads the wrapper's own copy, so this flag
     * stays unchanged after the native object is freed.
     */
    protected transient boolean owned;

    public SubtitleData() {
        // The fresh native allocation is passed with true, making this wrapper solely responsible
        // for freeing it.
        this(SubtitleDataModuleJNI.new_SubtitleData(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 263174);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 263165).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    // Clearing owned and zeroing pointer make a second run a no-op, so the native
                    // delete happens at most once.
                    if (this.owned) {
                        this.owned = false;
                        SubtitleData.deleteNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 263164).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    /**
     * Frees the native object at cPtr directly; callers must not pass an address a registered
     * wrapper still owns, since that wrapper deletes it again when it runs.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 263170).a) {
            SubtitleDataModuleJNI.delete_SubtitleData(cPtr);
        }
    }

    public SubtitleData(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // The body runs only when patchRedirect is null or the proxy result's flag is false;
        // otherwise no address is stored and cleanupWrapper stays null.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263166).a) {
            this.nativePtr = cPtr;
            this.owned = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                SubtitleDataModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
