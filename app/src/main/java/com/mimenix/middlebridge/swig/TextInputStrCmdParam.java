/*
 * Wraps a native text-input command parameter, an ActionParam, so Java code can either own it or
 * borrow it. The no-arg constructor allocates the native object and owns it, and the two-argument
 * constructor adopts an existing pointer. When an instance owns the pointer, a static nested
 * Runnable holding only that pointer is registered as a cleaner. The native object is then freed
 * by an explicit delete() or after the wrapper is collected, and the task's zero check stops the
 * later of the two from freeing it again. getCPtr hands the current pointer to native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextInputStrCmdParam extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only for owning instances. Its nativePtr drops to 0 once cleanup runs, and getCPtr
     * relies on that.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativeHandle;

    /**
     * Static, so it holds no reference to the outer param; otherwise the cleaner's referent would
     * stay reachable and the task would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        /**
         * Safe to repeat. Created with (p, true), the first run frees p and zeroes both fields; a
         * later run, such as the cleaner after an explicit delete(), sees 0 and does nothing.
         */
        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 265151).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        TextInputStrCmdParam.deleteNative(ptr);
                    }
                    // Zeroed even when the pointer is not owned, so getCPtr reports 0 after
                    // cleanup.
                    this.nativePtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            if (patchRedirect == null || !PatchProxy.a(ptr, owned, this, patchRedirect, false, 265150).a) {
                this.owned = owned;
                this.nativePtr = ptr;
            }
        }
    }

    public TextInputStrCmdParam() {
        // Allocates a fresh native object and passes true, so the two-argument constructor
        // registers a cleaner for it.
        this(TextInputStrCmdParamModuleJNI.new_TextInputStrCmdParam(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265171).a) {
        }
    }

    /**
     * Synchronized, so two concurrent delete() calls cannot both reach the wrapper. swigCMemOwn is
     * cleared before the wrapper runs, so this path frees the object at most once. super.delete()
     * follows whenever this body runs, even when the handle was already 0.
     */
    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 265166).a) {
            if (this.nativeHandle != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativeHandle = 0;
            }
            super.delete();
        }
    }

    /**
     * Returns 0 for null. Otherwise it prefers the wrapper's pointer, which reads 0 after cleanup,
     * and falls back to nativeHandle for borrowing instances.
     */
    public static long getCPtr(TextInputStrCmdParam textInputStrCmdParam) {
        if (textInputStrCmdParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = textInputStrCmdParam.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : textInputStrCmdParam.nativeHandle;
    }

    /**
     * Static, so the cleanup task can free the memory without touching the outer object.
     */
    public static void deleteNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 265157).a) {
            TextInputStrCmdParamModuleJNI.delete_TextInputStrCmdParam(ptr);
        }
    }

    /**
     * The base receives the pointer converted by TextInputStrCmdParam_SWIGUpcast, while
     * nativeHandle keeps the original cPtr.
     */
    public TextInputStrCmdParam(long cPtr, boolean cMemoryOwn) {
        super(TextInputStrCmdParamModuleJNI.TextInputStrCmdParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 265152).a) {
            this.nativeHandle = cPtr;
            // Borrowed pointers (cMemoryOwn false) get no wrapper and no cleaner, so this instance
            // never frees them.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                TextInputStrCmdParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
