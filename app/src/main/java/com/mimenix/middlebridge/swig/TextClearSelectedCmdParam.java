/*
 * Keeps a native TextClearSelectedCmdParam behind an ActionParam wrapper and makes sure its memory
 * is freed no more than once. The owning constructor registers a CustomCleanupWrapper with the
 * Cleaner, and delete() calls that same Runnable directly. Either path calls deleteNative and
 * zeroes the address, so the later one has nothing left to free. Unowned instances only borrow the
 * address and never release it. Methods that check ChangeQuickRedirect skip their body when
 * PatchProxy reports that the call was handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextClearSelectedCmdParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient TextClearSelectedCmdParam.CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;

    // Releases the native object once, if it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Holds just the address and the owned flag and no reference to the outer wrapper, which
         * is what lets the Cleaner run once that wrapper is unreachable.
         */
        public transient long nativePointer;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = TextClearSelectedCmdParam.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265046).a) {
                long pointer = this.nativePointer;
                // A zero address means release already happened. Clearing owned first and the
                // address last makes the second of delete() and the Cleaner do nothing.
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        TextClearSelectedCmdParam.deleteNative(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = TextClearSelectedCmdParam.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 265045).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.nativePointer = cPtr;
        }
    }

    /**
     * Gives 0 for null. With an owned instance, the cleanup wrapper's address is used, and it
     * becomes 0 after release; otherwise the stored nativePointer is used.
     */
    public static long getCPtr(TextClearSelectedCmdParam textClearSelectedCmdParam) {
        long pointer = 0;
        if (textClearSelectedCmdParam != null) {
            TextClearSelectedCmdParam.CustomCleanupWrapper customCleanupWrapper = textClearSelectedCmdParam.cleanupWrapper;
            pointer = customCleanupWrapper != null ? customCleanupWrapper.nativePointer : textClearSelectedCmdParam.nativePointer;
        }
        return pointer;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = TextClearSelectedCmdParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265048).a) {
            long pointer = this.nativePointer;
            if (pointer != 0) {
                // Only owned memory is freed here. swigCMemOwn is cleared before super.delete(),
                // so the superclass sees it as false. Because the address is then zeroed, calling
                // delete() twice skips this block the second time.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    TextClearSelectedCmdParam.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    /**
     * Frees cPtr with no check of its own; CustomCleanupWrapper.run is the guarded caller.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = TextClearSelectedCmdParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 265051).a) {
            TextClearSelectedCmdParamModuleJNI.delete_TextClearSelectedCmdParam(cPtr);
        }
    }

    public TextClearSelectedCmdParam() {
        // Builds a new native object and owns it, so the owning branch below sets up its Cleaner.
        this(TextClearSelectedCmdParamModuleJNI.new_TextClearSelectedCmdParam(), true);
        ChangeQuickRedirect changeQuickRedirect = TextClearSelectedCmdParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 265055).a) {
        }
    }

    public TextClearSelectedCmdParam(long cPtr, boolean cMemoryOwn) {
        // ActionParam is handed the upcast base-class address, while this class keeps the derived
        // address that the destructor needs.
        super(TextClearSelectedCmdParamModuleJNI.TextClearSelectedCmdParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = TextClearSelectedCmdParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 265047).a) {
            this.nativePointer = cPtr;
            // Without ownership, no cleanup wrapper is made and getCPtr falls back to
            // nativePointer.
            if (cMemoryOwn) {
                this.cleanupWrapper = new TextClearSelectedCmdParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
                TextClearSelectedCmdParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
