/*
 * Wraps a native text mask info object whose allocation, deletion and cleanup registration go
 * through AdapterParamModuleJNI rather than a module of its own. The no-arg constructor allocates
 * a new object and owns it. The two-argument constructor adopts a pointer and, when it owns that
 * pointer, hands a pointer-only cleanup Runnable to AdapterParamModuleJNI.setupCleanup. The task
 * frees the pointer at most once and then zeroes it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextMaskInfo {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Records whether this instance owns the native object, as passed to the constructor.
     */
    protected transient boolean owned;
    private transient long nativePtr;

    /**
     * A static nested class, so it keeps only the pointer and the flag and never the TextMaskInfo
     * itself.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        /**
         * A run on an owned pointer p calls deleteNative(p) and leaves nativePtr at 0, so repeat
         * runs stop at the zero check. An unowned pointer is only zeroed and is not freed.
         */
        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 265263).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        TextMaskInfo.deleteNative(ptr);
                    }
                    this.nativePtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            if (patchRedirect == null || !PatchProxy.a(ptr, owned, this, patchRedirect, false, 265262).a) {
                this.owned = owned;
                this.nativePtr = ptr;
            }
        }
    }

    public TextMaskInfo() {
        this(AdapterParamModuleJNI.new_TextMaskInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265293).a) {
        }
    }

    /**
     * Static, so the cleanup task can free a pointer without needing the TextMaskInfo.
     */
    public static void deleteNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 265265).a) {
            AdapterParamModuleJNI.delete_TextMaskInfo(ptr);
        }
    }

    public TextMaskInfo(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 265277).a) {
            this.nativePtr = cPtr;
            this.owned = cMemoryOwn;
            // A borrowed pointer gets no cleanup task, so this instance never frees it.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AdapterParamModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
