/*
 * Wraps a native fragment parameter object, held by its address, with cleanup tied to a Cleaner.
 * The no-argument constructor allocates it natively and takes ownership, while the two-argument
 * constructor adopts any address, owned or not. Owned addresses get a CustomCleanupWrapper, whose
 * run deletes the native object once and then zeroes its pointer. getPointer exposes the live
 * address for other bindings, reading the wrapper's pointer so that a cleaned-up owned object
 * reports zero.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SubtitleFragmentInfoParam {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;
    /**
     * Records whether this wrapper was given ownership; cleanup changes only the wrapper's copy,
     * so this value stays as constructed.
     */
    protected transient boolean owned;

    public SubtitleFragmentInfoParam() {
        // Passes true so the freshly allocated native object is freed by this wrapper's cleanup.
        this(SubtitleFragmentInfoParamModuleJNI.new_SubtitleFragmentInfoParam(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 263213);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 263199).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    // Only owned addresses are deleted; a non-owned address is just dropped, and
                    // the memory stays with its owner.
                    if (this.owned) {
                        this.owned = false;
                        SubtitleFragmentInfoParam.deleteNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 263198).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    /**
     * Gives 0 for null, the wrapper's pointer when one exists, and otherwise the stored address;
     * for example, a non-owned parameter at address A returns A even after the owner frees it.
     */
    public static long getPointer(SubtitleFragmentInfoParam subtitleFragmentInfoParam) {
        return subtitleFragmentInfoParam == null ? 0 : subtitleFragmentInfoParam.cleanupWrapper != null ? subtitleFragmentInfoParam.cleanupWrapper.pointer : subtitleFragmentInfoParam.nativePtr;
    }

    /**
     * Deletes the native object at cPtr with no ownership check, so it must not be used on an
     * address that a registered wrapper still owns.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 263204).a) {
            SubtitleFragmentInfoParamModuleJNI.delete_SubtitleFragmentInfoParam(cPtr);
        }
    }

    public SubtitleFragmentInfoParam(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263201).a) {
            this.nativePtr = cPtr;
            this.owned = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                // Registration comes after the wrapper has the address, so a cleanup that fires
                // later always has the pointer it must free.
                SubtitleFragmentInfoParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
