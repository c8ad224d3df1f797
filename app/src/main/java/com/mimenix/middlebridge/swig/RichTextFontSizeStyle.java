package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RichTextFontSizeStyle {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Address of the native style, or 0 when the patch check skipped construction.
     */
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean ownsMemory;

    public RichTextFontSizeStyle() {
        // The native allocation happens before the patch check runs, so the new object is owned
        // even if that check later returns early.
        this(RichTextSelectDefineModuleJNI.new_RichTextFontSizeStyle(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248666).a) {
            return;
        }
    }

    public static void deleteNative(long pointer) {
        if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 248662).a) {
            return;
        }
        RichTextSelectDefineModuleJNI.delete_RichTextFontSizeStyle(pointer);
    }

    public RichTextFontSizeStyle(long pointer, boolean owns) {
        if (changeQuickRedirect != null && PatchProxy.a(pointer, owns, this, changeQuickRedirect, false, 248659).a) {
            return;
        }
        this.nativePtr = pointer;
        this.ownsMemory = owns;
        if (owns) {
            // The cleanup runnable is a static nested class holding copies of the values, so
            // registering it does not pin this wrapper in memory.
            this.cleanupWrapper = new CustomCleanupWrapper(this.nativePtr, this.ownsMemory);
            RichTextSelectDefineModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        // A non-owned pointer is left to whoever allocated it.
        this.cleanupWrapper = null;
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248658).a) {
                return;
            }
            long pointer = this.nativePtr;
            // Example: an owned pointer of 0x40 is deleted once, then the fields read 0 and false,
            // and a second run skips everything.
            if (pointer != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    RichTextFontSizeStyle.deleteNative(pointer);
                }
                this.nativePtr = 0L;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owns) {
            if (changeQuickRedirect != null && PatchProxy.a(pointer, owns, this, changeQuickRedirect, false, 248657).a) {
                return;
            }
            this.ownsMemory = owns;
            this.nativePtr = pointer;
        }
    }
}
