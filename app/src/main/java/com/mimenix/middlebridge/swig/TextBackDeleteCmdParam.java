/*
 * Wraps a native TextBackDeleteCmdParam as an ActionParam, keeping its raw address in Java and
 * freeing that memory at most once. When the wrapper owns the native object, the constructor pairs
 * it with a CustomCleanupWrapper registered through the module's Cleaner. The memory is then
 * released by an explicit delete() or after the wrapper is collected, whichever comes first. Both
 * paths end in deleteNative, and each zeroes its stored address so the other finds nothing to
 * free. Most methods first let an installed ChangeQuickRedirect take the call through PatchProxy,
 * and they skip their own body when it does.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextBackDeleteCmdParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient TextBackDeleteCmdParam.CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;

    // Releases the native object once, if it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Only the address and the ownership flag live here, never a reference to the outer
         * object. This lets the outer wrapper become unreachable and so trigger this Runnable.
         */
        public transient long nativePointer;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = TextBackDeleteCmdParam.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 264990).a) {
                long pointer = this.nativePointer;
                // An address of 0 means there is nothing left to free. owned is cleared before
                // deleteNative and the address is zeroed afterwards, so a second run does nothing:
                // for example, the Cleaner firing after delete() has already run it.
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        TextBackDeleteCmdParam.deleteNative(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = TextBackDeleteCmdParam.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264989).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.nativePointer = cPtr;
        }
    }

    /**
     * Returns 0 for null. Otherwise it prefers the cleanup wrapper's address, which run() zeroes
     * on release, so an owned object reports 0 once its native memory is gone.
     */
    public static long getCPtr(TextBackDeleteCmdParam textBackDeleteCmdParam) {
        long pointer = 0;
        if (textBackDeleteCmdParam != null) {
            TextBackDeleteCmdParam.CustomCleanupWrapper customCleanupWrapper = textBackDeleteCmdParam.cleanupWrapper;
            pointer = customCleanupWrapper != null ? customCleanupWrapper.nativePointer : textBackDeleteCmdParam.nativePointer;
        }
        return pointer;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = TextBackDeleteCmdParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 264993).a) {
            long pointer = this.nativePointer;
            if (pointer != 0) {
                // Only an owned object frees native memory. Clearing swigCMemOwn first means
                // super.delete() runs with it already false, and a repeated delete() finds the
                // address at 0 and skips this block.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    TextBackDeleteCmdParam.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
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
     * Frees the native object at cPtr without any ownership check; the callers in this class guard
     * it with their owned flags.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = TextBackDeleteCmdParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 264996).a) {
            TextBackDeleteCmdParamModuleJNI.delete_TextBackDeleteCmdParam(cPtr);
        }
    }

    public TextBackDeleteCmdParam() {
        // Allocates a fresh native object and takes ownership of it, so this instance also gets a
        // Cleaner.
        this(TextBackDeleteCmdParamModuleJNI.new_TextBackDeleteCmdParam(), true);
        ChangeQuickRedirect changeQuickRedirect = TextBackDeleteCmdParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 265001).a) {
        }
    }

    public TextBackDeleteCmdParam(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast base-class address, while this class keeps the
        // derived address for its own calls and for deletion.
        super(TextBackDeleteCmdParamModuleJNI.TextBackDeleteCmdParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = TextBackDeleteCmdParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264991).a) {
            this.nativePointer = cPtr;
            // A borrowed object (cMemoryOwn false) gets no cleanup wrapper, so nothing in this
            // class frees its native memory.
            if (cMemoryOwn) {
                this.cleanupWrapper = new TextBackDeleteCmdParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
                TextBackDeleteCmdParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
