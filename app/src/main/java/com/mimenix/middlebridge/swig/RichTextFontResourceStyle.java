/*
 * Wraps a native font-resource style object that is held as a raw long handle and freed through a
 * cleaner when this wrapper owns it. The no-arg constructor allocates a native instance over JNI
 * and takes ownership. The two-arg constructor adopts an existing handle; only when owns is true
 * does it build a CustomCleanupWrapper and register it, so deleteNative runs after this object
 * becomes unreachable. Each method first consults PatchProxy and returns early when that check
 * succeeds.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RichTextFontResourceStyle {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw native handle, where 0 means none; it stays 0 if the two-arg constructor returns early
     * on the patch check.
     */
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean ownsMemory;

    public RichTextFontResourceStyle() {
        // Delegates to the two-arg constructor with owns set to true, so a freshly allocated
        // native object always gets a registered cleaner.
        this(RichTextSelectDefineModuleJNI.new_RichTextFontResourceStyle(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248656).a) {
            return;
        }
    }

    public static void deleteNative(long pointer) {
        if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 248653).a) {
            return;
        }
        RichTextSelectDefineModuleJNI.delete_RichTextFontResourceStyle(pointer);
    }

    public RichTextFontResourceStyle(long pointer, boolean owns) {
        if (changeQuickRedirect != null && PatchProxy.a(pointer, owns, this, changeQuickRedirect, false, 248648).a) {
            return;
        }
        this.nativePtr = pointer;
        this.ownsMemory = owns;
        if (owns) {
            // The wrapper copies the pointer and flag instead of referencing this object, because
            // a cleanup action that reached back to its referent would keep it reachable, and the
            // cleaner would never fire.
            this.cleanupWrapper = new CustomCleanupWrapper(this.nativePtr, this.ownsMemory);
            RichTextSelectDefineModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        // For a borrowed handle (owns false), no cleaner is registered, and nothing on this side
        // ever frees the native object.
        this.cleanupWrapper = null;
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248647).a) {
                return;
            }
            long pointer = this.nativePtr;
            if (pointer != 0) {
                // The flag is cleared before the free and the pointer is zeroed after it, so
                // repeat runs do nothing.
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    RichTextFontResourceStyle.deleteNative(pointer);
                }
                this.nativePtr = 0L;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owns) {
            if (changeQuickRedirect != null && PatchProxy.a(pointer, owns, this, changeQuickRedirect, false, 248646).a) {
                return;
            }
            this.ownsMemory = owns;
            this.nativePtr = pointer;
        }
    }
}
