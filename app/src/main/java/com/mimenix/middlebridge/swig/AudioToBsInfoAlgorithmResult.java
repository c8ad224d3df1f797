/*
 * Wraps a native result object whose fields are read and written through
 * AudioToBsInfoAlgorithmParamModuleJNI. An owned instance pairs its address with a
 * CustomCleanupWrapper passed to registerCleaner, so the native memory is freed once after this
 * object becomes unreachable. With owned false, freeing is left to whoever owns the address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioToBsInfoAlgorithmResult {
    private transient long nativeHandle;
    /**
     * Records whether this wrapper owns the native memory; only the constructor sets it.
     */
    protected transient boolean owned;
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect redirector;

    // Frees the native object at most once when the Cleaner runs it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirector;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (redirector == null || !PatchProxy.a(this, redirector, false, 197365).a) {
                long ptr = this.nativePtr;
                // A zero address, as left by an earlier run, makes this return without any native
                // call.
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        AudioToBsInfoAlgorithmResult.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (redirector == null || !PatchProxy.a(nativePtr, owned, this, redirector, false, 197364).a) {
                this.owned = owned;
                this.nativePtr = nativePtr;
            }
        }
    }

    public static void deleteNative(long ptr) {
        if (redirector == null || !PatchProxy.a(ptr, null, redirector, true, 197371).a) {
            // The parameter module's JNI class declares the delete function for both structs, so
            // results are freed through it too.
            AudioToBsInfoAlgorithmParamModuleJNI.delete_AudioToBsInfoAlgorithmResult(ptr);
        }
    }

    public AudioToBsInfoAlgorithmResult() {
        this(AudioToBsInfoAlgorithmParamModuleJNI.new_AudioToBsInfoAlgorithmResult(), true);
        if (redirector == null || !PatchProxy.a(this, redirector, false, 197385).a) {
        }
    }

    public AudioToBsInfoAlgorithmResult(long handle, boolean owned) {
        CustomCleanupWrapper customCleanupWrapper;
        if (redirector == null || !PatchProxy.a(handle, owned, this, redirector, false, 197366).a) {
            this.nativeHandle = handle;
            this.owned = owned;
            // With owned false no cleanup is registered, so collecting this wrapper leaves the
            // native object alive.
            if (owned) {
                customCleanupWrapper = new CustomCleanupWrapper(handle, owned);
                this.cleanupWrapper = customCleanupWrapper;
                AudioToBsInfoAlgorithmParamModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
