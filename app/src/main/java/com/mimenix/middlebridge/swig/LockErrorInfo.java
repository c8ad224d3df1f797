/*
 * Wraps a native lock-error record whose memory is managed through the player-manager module. When
 * built as owner, it creates a cleanup wrapper and hands it to
 * PlayerManagerModuleJNI.setupCleanup. That wrapper is the only path in this class that calls
 * deleteNative. getCPtr reads the pointer for native calls, and each method yields to the
 * quickRedirect hook when the hook reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LockErrorInfo {
    /**
     * Raw native pointer; it is 0 when unset, including when a redirect handled the constructor.
     */
    private transient long nativeHandle;
    /**
     * Written by the constructor but not read in this class.
     */
    protected transient boolean memOwned;
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect quickRedirect;

    public LockErrorInfo(long cPtr, boolean cMemoryOwn) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 228850).a) {
            this.nativeHandle = cPtr;
            this.memOwned = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                PlayerManagerModuleJNI.setupCleanup(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    // Prefers the pointer held by the cleanup wrapper when one exists.
    public static long getCPtr(LockErrorInfo info) {
        // Once the wrapper has run, its pointer is 0, so this returns 0 even though nativeHandle
        // still holds the old value.
        return info == null ? 0L : (info.cleanupWrapper != null ? info.cleanupWrapper.pointer : info.nativeHandle);
    }

    public static void deleteNative(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 228851).a) {
            PlayerManagerModuleJNI.delete_LockErrorInfo(cPtr);
        }
    }

    public LockErrorInfo() {
        // The native object is freshly allocated and owned, so it gets a wrapper.
        this(PlayerManagerModuleJNI.new_LockErrorInfo(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 228861).a) {
            return;
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean owned;
        public transient long pointer;
        public static ChangeQuickRedirect quickRedirect;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 228848).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 228849).a) {
                if (this.pointer != 0L) {
                    if (this.owned) {
                        // Clearing owned before the delete stops a repeated run from freeing the
                        // pointer twice.
                        this.owned = false;
                        LockErrorInfo.deleteNative(this.pointer);
                    }

                    this.pointer = 0L;
                }

            }
        }
    }
}
