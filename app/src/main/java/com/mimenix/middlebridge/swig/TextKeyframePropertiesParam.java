/*
 * Wraps a native text keyframe-properties parameter, an ActionParam, and decides who frees it. The
 * no-arg constructor allocates the native object and owns it. The two-argument constructor adopts
 * a pointer and, when it owns that pointer, registers a cleanup Runnable that holds only the
 * pointer. Either delete() or the cleaner frees the object, and the task's zero check keeps the
 * second of them from freeing it again. The property accessors are declared in
 * TextKeyframePropertiesParamModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextKeyframePropertiesParam extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only when this instance owns the native object; null for borrowed pointers.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativeHandle;

    /**
     * Holds just the pointer and the ownership flag, never the outer param, so the param can
     * become unreachable and the cleaner can fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        /**
         * Created with (p, true), the first run frees p through deleteNative and sets nativePtr to
         * 0; any later run returns at the zero check.
         */
        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 265176).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        TextKeyframePropertiesParam.deleteNative(ptr);
                    }
                    this.nativePtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            if (patchRedirect == null || !PatchProxy.a(ptr, owned, this, patchRedirect, false, 265175).a) {
                this.owned = owned;
                this.nativePtr = ptr;
            }
        }
    }

    public TextKeyframePropertiesParam() {
        this(TextKeyframePropertiesParamModuleJNI.new_TextKeyframePropertiesParam(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265208).a) {
        }
    }

    /**
     * Runs the cleanup task directly when the handle is non-zero and swigCMemOwn is set, clearing
     * swigCMemOwn first. The task zeroes its own pointer, so a cleaner firing later does nothing.
     * nativeHandle is then zeroed, and super.delete() follows in every pass through this body.
     */
    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 265230).a) {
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
     * Frees a pointer without needing a live wrapper, which lets the static cleanup task call it.
     */
    public static void deleteNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 265210).a) {
            TextKeyframePropertiesParamModuleJNI.delete_TextKeyframePropertiesParam(ptr);
        }
    }

    /**
     * The ActionParam base gets the upcast pointer and the owning flag, with false as the third
     * argument.
     */
    public TextKeyframePropertiesParam(long cPtr, boolean cMemoryOwn) {
        super(TextKeyframePropertiesParamModuleJNI.TextKeyframePropertiesParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 265226).a) {
            this.nativeHandle = cPtr;
            // Only owning instances get a cleaner; a borrowed pointer is never freed from here.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                TextKeyframePropertiesParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
