/*
 * Wraps a native draft-parameter object as an ActionParam and frees it through a per-instance
 * CustomCleanupWrapper when the Java side owns it. Freeing happens on an explicit delete(), or
 * else when the Cleaner registered in the constructor runs after the object becomes unreachable.
 * Both paths use the same wrapper, and its zeroed pointer turns the later path into a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateMagicAlgorithmDraftParams extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only when this instance owns the native object; otherwise it stays null.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;

    /**
     * Holds just the address and ownership flag. Referring back to the wrapper object would stop
     * the Cleaner from ever firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 264056).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        /**
         * Can run twice, once from delete() and once from the Cleaner. The first run frees the
         * object and zeroes pointer, so the second returns without a native call.
         */
        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 264057).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        TemplateMagicAlgorithmDraftParams.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    /**
     * swigCMemOwn is cleared before the wrapper runs, so a repeat delete() will not try to free
     * again. A non-owning instance only has its address cleared.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 264070).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * The static entry point that the cleanup wrapper uses to release the native object.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 264063).a) {
            TemplateMagicAlgorithmDraftParamsModuleJNI.delete_TemplateMagicAlgorithmDraftParams(pointer);
        }
    }

    public TemplateMagicAlgorithmDraftParams(long cPtr, boolean cMemoryOwn) {
        // The superclass is handed the upcast address and the same ownership flag. swigCPtr keeps
        // the derived address.
        super(TemplateMagicAlgorithmDraftParamsModuleJNI.TemplateMagicAlgorithmDraftParams_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264059).a) {
            this.swigCPtr = cPtr;
            // With ownership, the wrapper is stored before being registered, so delete() and the
            // Cleaner share one instance and its flags.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                TemplateMagicAlgorithmDraftParamsModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public TemplateMagicAlgorithmDraftParams() {
        // The native allocation happens before the delegated constructor, which receives it as
        // owned memory.
        this(TemplateMagicAlgorithmDraftParamsModuleJNI.new_TemplateMagicAlgorithmDraftParams(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264076).a) {
        }
    }
}
