/*
 * Wraps a native subtitle information object, held by its address, whose allocation, deletion and
 * cleaner registration all go through AddDigitalHumanTemplateModuleJNI. The no-argument
 * constructor allocates the object there and takes ownership. The two-argument constructor stores
 * any address and, when it owns it, registers a CustomCleanupWrapper that deletes the native
 * object once after this wrapper becomes unreachable. getPointer lets other bindings read the
 * current address, which is zero for an owned object whose cleanup has already run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SubtitleInformation {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;
    /**
     * Ownership as given at construction; cleanup clears the wrapper's copy, not this one.
     */
    protected transient boolean owned;

    public SubtitleInformation() {
        // The new native object is passed with true, so this wrapper's cleanup frees it.
        this(AddDigitalHumanTemplateModuleJNI.new_SubtitleInformation(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 263238);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 263220).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    // Clearing owned before the delete and zeroing pointer afterwards make a
                    // repeated run do nothing.
                    if (this.owned) {
                        this.owned = false;
                        SubtitleInformation.deleteNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 263219).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    /**
     * Returns 0 for null; an owned object yields the wrapper's pointer, which drops to 0 after
     * cleanup, and a non-owned object yields its stored address.
     */
    public static long getPointer(SubtitleInformation subtitleInformation) {
        return subtitleInformation == null ? 0 : subtitleInformation.cleanupWrapper != null ? subtitleInformation.cleanupWrapper.pointer : subtitleInformation.nativePtr;
    }

    /**
     * Deletes through the same module that allocated the object, so the native new and delete stay
     * paired.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 263226).a) {
            AddDigitalHumanTemplateModuleJNI.delete_SubtitleInformation(cPtr);
        }
    }

    public SubtitleInformation(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // The body runs only when patchRedirect is null or the proxy result's flag is false;
        // otherwise the address is not stored and no cleanup is registered.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263222).a) {
            this.nativePtr = cPtr;
            this.owned = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                AddDigitalHumanTemplateModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
