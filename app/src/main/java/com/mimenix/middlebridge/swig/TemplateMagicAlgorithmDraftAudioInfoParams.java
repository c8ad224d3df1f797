/*
 * Wraps a native parameter object by its address and, when it owns that object, frees it once,
 * either through delete() or when the Java object is collected. The constructor passes the upcast
 * address to ActionParam, keeps the raw address, and if it owns the object builds a
 * CustomCleanupWrapper and registers it with the module class, which attaches it to this object
 * through a Cleaner. delete() uses the inherited swigCMemOwn flag to decide whether to run that
 * same wrapper, so both release paths go through one run() method.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateMagicAlgorithmDraftAudioInfoParams extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;

    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Raw address before the upcast; delete() sets it to 0.
     */
    private transient long pointer;

    /**
     * In this class only the wrapper's run() calls this, after checking its own owned flag.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 263982).a) {
            TemplateMagicAlgorithmDraftAudioInfoParamsModuleJNI.delete_TemplateMagicAlgorithmDraftAudioInfoParams(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 263991).a) {
            if (this.pointer != 0) {
                // swigCMemOwn is cleared before the wrapper runs, so a repeated delete() cannot
                // reach the free a second time.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Running the wrapper zeroes its pointer, so when the Cleaner later runs
                        // it there is nothing left to free.
                        customCleanupWrapper.run();
                    }
                }
                this.pointer = 0L;
            }
            super.delete();
        }
    }

    // Frees the native object at most once, and only if it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // A zero pointer means the free already happened.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 263979).a) && this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    TemplateMagicAlgorithmDraftAudioInfoParams.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263978).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }

    public TemplateMagicAlgorithmDraftAudioInfoParams(long cPtr, boolean cMemoryOwn) {
        // ActionParam receives the upcast address; this class keeps cPtr for deleteNative through
        // the wrapper.
        super(TemplateMagicAlgorithmDraftAudioInfoParamsModuleJNI.TemplateMagicAlgorithmDraftAudioInfoParams_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263980).a) {
            this.pointer = cPtr;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                // The wrapper holds only the address and flag, not this object, so it can still
                // run after this object becomes unreachable.
                TemplateMagicAlgorithmDraftAudioInfoParamsModuleJNI.register(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public TemplateMagicAlgorithmDraftAudioInfoParams() {
        // Allocates a new native object and passes true, which takes the wrapper-registering
        // branch above.
        this(TemplateMagicAlgorithmDraftAudioInfoParamsModuleJNI.new_TemplateMagicAlgorithmDraftAudioInfoParams(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263994).a) {
        }
    }
}
