/*
 * Wraps one native material-parameter object as an ActionParam, keeping its address in swigCPtr.
 * When the Java side owns the object, a CustomCleanupWrapper is also registered as a Cleaner. The
 * native object is freed at most once. Either delete() runs the wrapper directly, or the Cleaner
 * runs it after this Java object becomes unreachable. The wrapper zeroes its pointer, so whichever
 * path comes second finds nothing to free. Non-owning instances never free native memory; delete()
 * only clears the address they hold.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateMagicAlgorithmDraftMaterialParams extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Non-null only for owning instances. It holds the same address as swigCPtr until it runs, and
     * 0 afterwards.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;

    /**
     * Static and nested, so it holds no reference to the outer object. If it did, the Cleaner
     * would keep that object reachable and never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 264032).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        /**
         * Clearing owned before deleteNative and zeroing pointer afterwards makes a second run,
         * from delete() or the Cleaner, skip the native delete. A non-owned wrapper only zeroes
         * its pointer.
         */
        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 264033).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        TemplateMagicAlgorithmDraftMaterialParams.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    /**
     * Concurrent calls on one instance run one after another. The second call sees swigCPtr at 0
     * and goes straight to super.delete(). Ownership is dropped before the wrapper runs, so this
     * path frees the native object only once.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 264047).a) {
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
     * A null argument gives 0. An owning instance reports the wrapper's pointer and a non-owning
     * one reports swigCPtr. Example: an owned instance created at address p returns p, and returns
     * 0 after delete() or after the Cleaner has run.
     */
    public static long getCPtr(TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams) {
        if (templateMagicAlgorithmDraftMaterialParams == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = templateMagicAlgorithmDraftMaterialParams.cleanupWrapper;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.pointer;
        }
        return templateMagicAlgorithmDraftMaterialParams.swigCPtr;
    }

    /**
     * Frees the native object at this address. Each address must reach here only once; run()
     * ensures this for its own copy.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 264038).a) {
            TemplateMagicAlgorithmDraftMaterialParamsModuleJNI.delete_TemplateMagicAlgorithmDraftMaterialParams(pointer);
        }
    }

    public TemplateMagicAlgorithmDraftMaterialParams(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the upcast base address, while swigCPtr keeps the derived address
        // that the native accessors expect.
        super(TemplateMagicAlgorithmDraftMaterialParamsModuleJNI.TemplateMagicAlgorithmDraftMaterialParams_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264034).a) {
            this.swigCPtr = cPtr;
            // A Cleaner is registered only for owned memory. With cMemoryOwn false, no cleanup is
            // ever scheduled.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                TemplateMagicAlgorithmDraftMaterialParamsModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public TemplateMagicAlgorithmDraftMaterialParams() {
        // Allocates a fresh native object and passes it in as owned, so delete() or the Cleaner
        // will free it.
        this(TemplateMagicAlgorithmDraftMaterialParamsModuleJNI.new_TemplateMagicAlgorithmDraftMaterialParams(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264052).a) {
        }
    }
}
