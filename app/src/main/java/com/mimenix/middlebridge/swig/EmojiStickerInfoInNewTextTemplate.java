/*
 * Wraps a native emoji sticker record used by the new text template and manages its lifetime. The
 * two-argument constructor stores the pointer. Only when it owns the memory does it build a
 * CustomCleanupWrapper holding copies of the pointer and flag, then hand the object and wrapper to
 * AdapterParamModuleJNI.setupCleanup. The no-argument constructor allocates a new native record
 * and takes ownership of it. The wrapper's run frees the record through deleteInner at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EmojiStickerInfoInNewTextTemplate {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long nativePointer;
    protected transient boolean ownsNativeMemory;

    public EmojiStickerInfoInNewTextTemplate(long nativePointer, boolean ownsNativeMemory) {
        ChangeQuickRedirect changeQuickRedirect = EmojiStickerInfoInNewTextTemplate.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(nativePointer, ownsNativeMemory, this, changeQuickRedirect, false, 210147).a) {
            return;
        }
        this.ownsNativeMemory = ownsNativeMemory;
        this.nativePointer = nativePointer;
        // Without ownership no cleanup task is created, so this instance never frees the record;
        // whoever supplied the pointer keeps that duty.
        if (ownsNativeMemory) {
            this.cleanupWrap = new CustomCleanupWrapper(nativePointer, ownsNativeMemory);
            AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    public EmojiStickerInfoInNewTextTemplate() {
        // Allocates through AdapterParamModuleJNI and passes true, so the cleanup branch of the
        // two-argument constructor is taken.
        this(AdapterParamModuleJNI.new_EmojiStickerInfoInNewTextTemplate(), true);
        ChangeQuickRedirect changeQuickRedirect = EmojiStickerInfoInNewTextTemplate.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210163).a) {
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = EmojiStickerInfoInNewTextTemplate.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 210141).a) {
            return;
        }
        AdapterParamModuleJNI.delete_EmojiStickerInfoInNewTextTemplate(cPtr);
    }

    /**
     * Static and holding only a pointer and a flag, so the task carries no reference to the outer
     * object that could keep it reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long nativePointer;
        protected transient boolean ownsNativeMemory;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210134).a) {
                return;
            }
            long pointer = this.nativePointer;
            // Clearing the flag before deleteInner and zeroing the pointer afterwards makes a
            // repeat run do nothing. For example, a first run with pointer P and ownership true
            // frees P; a second run sees 0 and returns.
            if (pointer != 0) {
                if (this.ownsNativeMemory) {
                    this.ownsNativeMemory = false;
                    EmojiStickerInfoInNewTextTemplate.deleteInner(pointer);
                }
                this.nativePointer = 0;
            }
        }

        public CustomCleanupWrapper(long nativePointer, boolean ownsNativeMemory) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(nativePointer, ownsNativeMemory, this, changeQuickRedirect, false, 210133).a) {
                return;
            }
            this.ownsNativeMemory = ownsNativeMemory;
            this.nativePointer = nativePointer;
        }
    }
}
