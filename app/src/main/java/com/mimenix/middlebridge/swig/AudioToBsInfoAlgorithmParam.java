/*
 * Wraps a native parameter object, either newly allocated by the default constructor or adopted
 * from an existing address. When it owns the memory, the constructor registers a
 * CustomCleanupWrapper with the Cleaner, which frees the native object through deleteNative after
 * this wrapper becomes unreachable. Non-owned instances free nothing. Bodies are skipped when the
 * redirector's PatchProxy call reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioToBsInfoAlgorithmParam {
    private transient long nativeHandle;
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
            if (redirector == null || !PatchProxy.a(this, redirector, false, 197336).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        // owned is cleared before the native delete, so running twice cannot free
                        // the same address twice.
                        this.owned = false;
                        AudioToBsInfoAlgorithmParam.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (redirector == null || !PatchProxy.a(nativePtr, owned, this, redirector, false, 197335).a) {
                this.owned = owned;
                this.nativePtr = nativePtr;
            }
        }
    }

    public static void deleteNative(long ptr) {
        if (redirector == null || !PatchProxy.a(ptr, null, redirector, true, 197345).a) {
            AudioToBsInfoAlgorithmParamModuleJNI.delete_AudioToBsInfoAlgorithmParam(ptr);
        }
    }

    public AudioToBsInfoAlgorithmParam() {
        // A freshly allocated object is passed with owned true, so this path always registers a
        // cleanup.
        this(AudioToBsInfoAlgorithmParamModuleJNI.new_AudioToBsInfoAlgorithmParam(), true);
        if (redirector == null || !PatchProxy.a(this, redirector, false, 197358).a) {
        }
    }

    public AudioToBsInfoAlgorithmParam(long handle, boolean owned) {
        CustomCleanupWrapper customCleanupWrapper;
        if (redirector == null || !PatchProxy.a(handle, owned, this, redirector, false, 197339).a) {
            this.nativeHandle = handle;
            this.owned = owned;
            if (owned) {
                customCleanupWrapper = new CustomCleanupWrapper(handle, owned);
                this.cleanupWrapper = customCleanupWrapper;
                // The static wrapper holds only the address, never this object; a Cleaner action
                // that referenced its referent would keep it reachable and so would never run.
                AudioToBsInfoAlgorithmParamModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
