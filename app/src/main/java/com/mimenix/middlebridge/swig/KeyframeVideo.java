/*
 * Wraps a native video keyframe as a Keyframe. The superclass receives the smart-pointer-upcast
 * address, while this class keeps the raw pointer for its own native calls and for cleanup. When
 * constructed as owner, a cleanup runnable registered through
 * KeyframeVideoModuleJNI.registerCleaner calls deleteVideo after the object becomes unreachable,
 * and the cleared flags keep that deletion to at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class KeyframeVideo extends Keyframe {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean owned;
    private transient long nativePtr;

    /**
     * Static nested so the Cleaner's action does not keep the keyframe reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long address;

        public CustomCleanupWrapper(long adr, boolean mem_owned) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(adr, mem_owned, this, changeQuickRedirect2, false, 225957).a) {
                this.owned = mem_owned;
                this.address = adr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 225958).a) {
                long j = this.address;
                if (j != 0) {
                    // Clearing owned and then the address makes repeated runs harmless.
                    if (this.owned) {
                        this.owned = false;
                        KeyframeVideo.deleteVideo(j);
                    }
                    this.address = 0;
                }
            }
        }
    }

    public KeyframeVideo(long cPtr, boolean cMemoryOwn) {
        // Keyframe gets the address converted by SWIGSmartPtrUpcast; the unconverted cPtr is
        // stored below.
        super(KeyframeVideoModuleJNI.KeyframeVideo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 225982).a) {
            this.nativePtr = cPtr;
            this.owned = cMemoryOwn;
            // Only owning instances register a Cleaner; a borrowed pointer is left for native code
            // to free.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                KeyframeVideoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Returns 0 for null; for owning instances it returns the runnable's address, which is 0 after
     * cleanup.
     */
    public static long getCPtr(KeyframeVideo video) {
        if (video == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = video.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.address : video.nativePtr;
    }

    public static void deleteVideo(long nativePtr) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(nativePtr, null, changeQuickRedirect2, true, 225969).a) {
            KeyframeVideoModuleJNI.delete_KeyframeVideo(nativePtr);
        }
    }

    /**
     * Reads the name from native code using nativePtr directly; when the patch check handles the
     * call, its result is returned instead.
     */
    @Override // com.mimenix.middlebridge.swig.Keyframe
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 225973);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return KeyframeVideoModuleJNI.KeyframeVideo_getNodeName(this.nativePtr, this);
    }
}
