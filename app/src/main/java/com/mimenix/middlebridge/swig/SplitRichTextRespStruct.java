/*
 * Gives Java a handle to a native split-rich-text response object, storing its raw pointer and
 * whether Java owns it. When Java owns it, the constructor registers a CustomCleanupWrapper with a
 * Cleaner, so the native object is freed after this proxy becomes unreachable. delete() runs the
 * same wrapper early instead. The wrapper zeroes its pointer after freeing, so a later Cleaner run
 * or a repeated delete() frees nothing twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitRichTextRespStruct extends RespStruct {
    /**
     * Each outer-class method checks this first: while it is null, the normal body runs, and when
     * it is set and the returned result's flag is true, that body is skipped.
     */
    public static ChangeQuickRedirect patchRedirect;
    private transient SplitRichTextRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsNative;
    /**
     * Holds cPtr exactly as passed, not the upcast pointer given to the superclass; it is set to 0
     * by delete().
     */
    private transient long nativeHandle;

    @Override
    public synchronized void delete() {
        if (SplitRichTextRespStruct.patchRedirect == null || !PatchProxy.a(this, SplitRichTextRespStruct.patchRedirect, false, 260391).a) {
            // A handle of 0 means delete() already ran, so a second call only reaches
            // super.delete().
            if (this.nativeHandle != 0L) {
                if (this.ownsNative) {
                    SplitRichTextRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
                    if (wrapper != null) {
                        // Frees the native object and zeroes the wrapper's pointer, so the Cleaner
                        // registered in the constructor later finds nothing to free.
                        wrapper.run();
                    }

                    this.ownsNative = false;
                }

                this.nativeHandle = 0L;
            }

            super.delete();
        }
    }

    public static void deleteNative(long cPtr) {
        if (SplitRichTextRespStruct.patchRedirect == null || !PatchProxy.a(cPtr, null, SplitRichTextRespStruct.patchRedirect, true, 260393).a) {
            SplitRichTextModuleJNI.delete_SplitRichTextRespStruct(cPtr);
        }
    }

    public SplitRichTextRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass keeps the base-type pointer produced by the upcast, while this class
        // keeps cPtr for its own deletion.
        super(SplitRichTextModuleJNI.SplitRichTextRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (SplitRichTextRespStruct.patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, SplitRichTextRespStruct.patchRedirect, false, 260387).a) {
            this.nativeHandle = cPtr;
            this.ownsNative = cMemoryOwn;
            // Only owned pointers get a wrapper and Cleaner; when cMemoryOwn is false, nothing in
            // this class frees the native object.
            if (cMemoryOwn) {
                SplitRichTextRespStruct.CustomCleanupWrapper wrapper = new SplitRichTextRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                SplitRichTextModuleJNI.registerCleaner(this, wrapper);
                this.cleanupWrapper = wrapper;
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public SplitRichTextRespStruct() {
        this(SplitRichTextModuleJNI.new_SplitRichTextRespStruct(), true);
        if (SplitRichTextRespStruct.patchRedirect == null || !PatchProxy.a(this, SplitRichTextRespStruct.patchRedirect, false, 260396).a) {
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect wrapperRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            if (SplitRichTextRespStruct.CustomCleanupWrapper.wrapperRedirect == null || !PatchProxy.a(this, SplitRichTextRespStruct.CustomCleanupWrapper.wrapperRedirect, false, 260385).a) {
                long current = this.pointer;
                if (current != 0L) {
                    // Ownership is cleared before the native delete, so any later run skips the
                    // delete for this pointer.
                    if (this.owned) {
                        this.owned = false;
                        SplitRichTextRespStruct.deleteNative(current);
                    }

                    this.pointer = 0L;
                }
            }

        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (SplitRichTextRespStruct.CustomCleanupWrapper.wrapperRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, SplitRichTextRespStruct.CustomCleanupWrapper.wrapperRedirect, false, 260384).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }
}
