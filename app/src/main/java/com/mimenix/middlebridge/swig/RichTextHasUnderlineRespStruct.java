/*
 * Java wrapper for a native has-underline response, built on RespStruct. The no-arg constructor
 * creates and owns a native response. The two-arg constructor adopts a handle, gives RespStruct
 * the upcast address, and registers a CustomCleanupWrapper only when ownership is passed in.
 * delete() may free the struct early through that wrapper and then calls RespStruct.delete();
 * otherwise the cleaner frees it after collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RichTextHasUnderlineRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Unconverted response handle, which deleteNative expects.
     */
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsMemory;

    public RichTextHasUnderlineRespStruct() {
        // The allocation passes owns as true, so every default-constructed response gets a
        // cleaner.
        this(RichTextHasUnderlineModuleJNI.new_RichTextHasUnderlineRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248720).a) {
            return;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248716).a) {
            return;
        }
        long pointer = this.nativePtr;
        if (pointer != 0) {
            // An owned struct is released through the wrapper, which zeroes the wrapper's copy so
            // the cleaner later does nothing. Clearing nativePtr makes a second delete() skip
            // directly to RespStruct.delete().
            if (this.ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.ownsMemory = false;
            }
            this.nativePtr = 0;
        }
        super.delete();
    }

    public static void deleteNative(long pointer) {
        if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 248718).a) {
            return;
        }
        RichTextHasUnderlineModuleJNI.delete_RichTextHasUnderlineRespStruct(pointer);
    }

    public RichTextHasUnderlineRespStruct(long pointer, boolean owns) {
        // RespStruct receives the upcast handle and the same owns flag, while this class keeps the
        // raw one.
        super(RichTextHasUnderlineModuleJNI.RichTextHasUnderlineRespStruct_SWIGSmartPtrUpcast(pointer), owns);
        if (changeQuickRedirect != null && PatchProxy.a(pointer, owns, this, changeQuickRedirect, false, 248714).a) {
            return;
        }
        this.nativePtr = pointer;
        this.ownsMemory = owns;
        // Only owned handles get a cleaner; a borrowed handle stays the caller's responsibility.
        if (owns) {
            this.cleanupWrapper = new CustomCleanupWrapper(this.nativePtr, this.ownsMemory);
            RichTextHasUnderlineModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248712).a) {
                return;
            }
            long pointer = this.nativePtr;
            if (pointer != 0) {
                // With the flag cleared before deleteNative, a second run only zeroes the pointer.
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    RichTextHasUnderlineRespStruct.deleteNative(pointer);
                }
                // Example: an owned handle 0x30 is freed on the first run and becomes 0, and every
                // later run returns at the nonzero check.
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owns) {
            if (changeQuickRedirect != null && PatchProxy.a(pointer, owns, this, changeQuickRedirect, false, 248711).a) {
                return;
            }
            this.ownsMemory = owns;
            this.nativePtr = pointer;
        }
    }
}
