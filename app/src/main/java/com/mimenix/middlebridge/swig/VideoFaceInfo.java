/*
 * Wraps a native face-info record in a class not derived from ActionParam, holding the record's
 * address and whether this wrapper owns it. Owning wrappers, including each one made by the
 * no-argument constructor, register a CustomCleanupWrapper with a Cleaner, so the record is freed
 * after the Java object is collected. getCPtr gives native calls the address and prefers the
 * cleanup wrapper's copy, which reads 0 once it has freed. Every method except getCPtr first
 * defers to a set patchRedirect through PatchProxy.a.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoFaceInfo {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePtr;
    /**
     * Copy of cMemoryOwn from construction; freeing is guarded by the cleanup wrapper's own owned
     * flag.
     */
    protected transient boolean owned;
    private transient CustomCleanupWrapper cleanupWrapper;

    public VideoFaceInfo() {
        this(VideoFaceInfoModuleJNI.new_VideoFaceInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 288430).a) {
                return;
            }
        }
    }

    /**
     * No upcast happens here, because there is no native base class; the address is stored as
     * given.
     */
    public VideoFaceInfo(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 288413).a) {
                return;
            }
        }
        this.nativePtr = cPtr;
        this.owned = cMemoryOwn;
        // Only owned records get a cleanup runnable; borrowed addresses are left for their owner
        // to free.
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            VideoFaceInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Returns 0 for null; otherwise it returns the wrapper's address when owning, else nativePtr.
     * Example: an owning record at address A returns A, and 0 after the Cleaner has run.
     */
    public static long getCPtr(VideoFaceInfo videoFaceInfo) {
        if (videoFaceInfo == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = videoFaceInfo.cleanupWrapper;
        if (customCleanupWrapper != null) {
            return videoFaceInfo.cleanupWrapper.address;
        }
        return videoFaceInfo.nativePtr;
    }

    /**
     * Frees the record at cPtr unconditionally; pass only an address this side owns.
     */
    public static void delete(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 288420).a) {
                return;
            }
        }
        VideoFaceInfoModuleJNI.delete_VideoFaceInfo(cPtr);
    }

    /**
     * Static, so it keeps no link to the wrapper whose collection triggers it.
     */
    private final static class CustomCleanupWrapper
    implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long address;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 288412).a) {
                    return;
                }
            }
            // A zero address means nothing to free. Clearing owned before the call means a second
            // run() never frees the same record again.
            if (this.address != 0L) {
                if (this.owned) {
                    this.owned = false;
                    VideoFaceInfo.delete(this.address);
                }
                this.address = 0L;
            }
        }

        /**
         * If redirected, address stays 0, so run() later frees nothing.
         */
        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 288411).a) {
                    return;
                }
            }
            this.address = cPtr;
            this.owned = cMemoryOwn;
        }
    }
}
