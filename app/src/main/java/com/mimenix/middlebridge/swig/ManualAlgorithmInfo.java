/*
 * Wraps a native ManualAlgorithmInfo that is allocated and freed through AdapterParamModuleJNI.
 * For owned memory, the constructor builds a CustomCleanupWrapper and hands it, together with this
 * object, to AdapterParamModuleJNI.setupCleanup. The runnable's run frees the address at most once
 * and then zeroes it. getCPointer yields the address to pass into native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ManualAlgorithmInfo {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * The raw address, read by getCPointer only when no runnable exists, that is, when the memory
     * is borrowed.
     */
    private transient long nativePointer;
    protected transient boolean owned;

    // Frees the native object when run, if it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 229692);
                if (proxy.a) {
                    return;
                }
            }
            this.owned = cMemoryOwn;
            this.pointer = cPtr;
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 229693).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    // Only owned memory reaches delete_ManualAlgorithmInfo, and the flag is
                    // cleared just before that call, so a second run cannot free again.
                    if (this.owned) {
                        this.owned = false;
                        ManualAlgorithmInfo.deleteNative(cPtr);
                    }
                    // Zeroing the pointer here is also what makes getCPointer report 0 after the
                    // free.
                    this.pointer = 0;
                }
            }
        }
    }

    public static long getCPointer(ManualAlgorithmInfo manualAlgorithmInfo) {
        if (manualAlgorithmInfo == null) {
            return 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = manualAlgorithmInfo.cleanupWrapper;
            // For owned objects the runnable's pointer is the one source of truth. For example,
            // after run it is 0, even though nativePointer still holds the old address.
            return customCleanupWrapper != null ? customCleanupWrapper.pointer : manualAlgorithmInfo.nativePointer;
        }
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 229700).a) {
            AdapterParamModuleJNI.delete_ManualAlgorithmInfo(cPtr);
        }
    }

    public ManualAlgorithmInfo(long cPtr, boolean cMemoryOwn) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 229694).a) {
            this.nativePointer = cPtr;
            this.owned = cMemoryOwn;
            // Borrowed addresses are never handed to setupCleanup.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AdapterParamModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public ManualAlgorithmInfo() {
        // Allocates through AdapterParamModuleJNI and marks the result as owned.
        this(AdapterParamModuleJNI.new_ManualAlgorithmInfo(), true);
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 229704);
            if (proxy.a) {
                return;
            }
        }
    }
}
