/*
 * Wraps a native transform configuration object and frees it when the wrapper is done with it. The
 * constructor records the pointer and the ownership flag. For an owning wrapper, it creates a
 * CustomCleanupWrapper and hands it, along with this object, to CloudDraftModuleJNI.setupCleanup.
 * No other code in this class calls deleteNative, so the native config is freed only through that
 * runnable's run().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftTransformConfig {
    // Hotfix hook: when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect redirector;
    /**
     * Pointer to the native config; it keeps the default 0 if the redirector branch returns early.
     */
    private transient long nativeHandle;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Recorded before nativeHandle but read by nothing else in this class.
     */
    private transient boolean ownsHandle;


    public DraftTransformConfig() {
        // The fresh native config from CloudDraftModuleJNI is wrapped with ownership true.
        this(CloudDraftModuleJNI.new_DraftTransformConfig__SWIG_0(), true);
        if (!(redirector == null || !PatchProxy.a(this, redirector, false, 209513).a)) {
        }
    }
    
    /**
     * Static, so the runnable can free the config using only the stored long.
     */
    public static void deleteNative(long cPtr) {
        if (!(redirector == null || !PatchProxy.a(cPtr, null, redirector, true, 209499).a)) {
            return;
        }
        CloudDraftModuleJNI.delete_DraftTransformConfig(cPtr);
    }

    public DraftTransformConfig(long cPtr, boolean cMemoryOwn) {
        if (!(redirector == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirector, false, 209497).a)) {
            return;
        }
        this.ownsHandle = cMemoryOwn;
        this.nativeHandle = cPtr;
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            // Passes this object and the runnable to CloudDraftModuleJNI.setupCleanup. The
            // runnable keeps only cPtr and the flag, never a reference back to this wrapper.
            CloudDraftModuleJNI.setupCleanup(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }
    /**
     * Being static, it holds no reference to the enclosing config, so that config can become
     * unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirector;
        protected transient boolean ownsHandle;
        public transient long handle;

        @Override
        public final void run() {
            if (redirector != null) {
                if (PatchProxy.a(this, redirector, false, 209496).a) {
                    return;
                }
            }
            // A zero handle or a cleared flag skips the native delete, so only the first owning
            // run frees the config.
            if (this.handle != 0) {
                if (this.ownsHandle) {
                    this.ownsHandle = false;
                    DraftTransformConfig.deleteNative(this.handle);
                }
                this.handle = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (!(redirector == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirector, false, 209495).a)) {
                return;
            }
            this.ownsHandle = cMemoryOwn;
            this.handle = cPtr;
        }
    }
}
