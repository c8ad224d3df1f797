/*
 * Wraps a native MakeUpInfo object that has no Java base class. The constructor keeps the raw
 * address. For owned memory it registers a CustomCleanupWrapper with MakeUpInfoModuleJNI, so
 * delete_MakeUpInfo runs once this wrapper becomes unreachable. getCPointer supplies the live
 * address for native calls and returns 0 once the runnable has freed it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MakeUpInfo {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;
    /**
     * Set from the constructor argument. The runnable keeps its own copy of the flag, and that
     * copy is the one run checks before freeing.
     */
    protected transient boolean owned;

    // Frees the native object when run, if it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 229669);
                if (proxy.a) {
                    return;
                }
            }
            this.owned = cMemoryOwn;
            this.pointer = cPtr;
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 229670).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    // Memory that is not owned is skipped here, so a borrowed MakeUpInfo is never
                    // passed to delete_MakeUpInfo.
                    if (this.owned) {
                        this.owned = false;
                        MakeUpInfo.deleteNative(cPtr);
                    }
                    // Zeroing the pointer makes any later run a no-op and makes getCPointer return
                    // 0.
                    this.pointer = 0;
                }
            }
        }
    }

    public static long getCPointer(MakeUpInfo makeUpInfo) {
        if (makeUpInfo == null) {
            return 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = makeUpInfo.cleanupWrapper;
            // Reads the address from the runnable when one exists, so a freed object reports 0. A
            // null argument also gives 0.
            return customCleanupWrapper != null ? customCleanupWrapper.pointer : makeUpInfo.nativePointer;
        }
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 229677).a) {
            MakeUpInfoModuleJNI.delete_MakeUpInfo(cPtr);
        }
    }

    public MakeUpInfo(long cPtr, boolean cMemoryOwn) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 229672).a) {
            this.nativePointer = cPtr;
            this.owned = cMemoryOwn;
            // A Cleaner is registered only for owned memory. Borrowed addresses keep a null
            // runnable.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                MakeUpInfoModuleJNI.registerCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public MakeUpInfo() {
        // The new native object is owned by this wrapper and is freed through the registered
        // Cleaner.
        this(MakeUpInfoModuleJNI.new_MakeUpInfo(), true);
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 229687);
            if (proxy.a) {
                return;
            }
        }
    }
}
