/*
 * Wraps a native face-adjust parameters object as a Node, keeping the derived-type pointer and a
 * flag saying whether this wrapper owns it. The constructor gives Node the upcast pointer. When
 * the wrapper owns the object, the constructor also registers a cleanup runnable through
 * FaceAdjustParamsInfoModuleJNI.registerCleaner, and that runnable deletes the native object via
 * releaseNative once the wrapper becomes unreachable. getNativePointer reads the pointer back from
 * that runnable when one exists, so after cleanup it reports 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FaceAdjustParamsInfo extends Node {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Pointer to the derived native type, which is kept apart from the upcast pointer held by
     * Node.
     */
    private transient long nativeHandle;
    private transient boolean ownsNative;
    private transient CustomCleanupWrapper cleanupWrapper;

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            // If a patch is installed and reports that it handled the call, its result.b is
            // returned as the name and native code is not asked.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 211889);
            if (result.a) {
                return (String) result.b;
            }
        }
        return FaceAdjustParamsInfoModuleJNI.FaceAdjustParamsInfo_getNodeName(this.nativeHandle, this);
    }

    /**
     * This class holds only the pointer and the ownership flag, never the wrapper itself. Because
     * of that, the Cleaner's reference to the runnable does not keep the wrapper reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePointer;
        protected transient boolean ownsNative;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211881).a) {
                long j = this.nativePointer;
                if (j != 0) {
                    if (this.ownsNative) {
                        // The flag is cleared before deleting, so a second run finds it false and
                        // does not delete the same address twice.
                        this.ownsNative = false;
                        FaceAdjustParamsInfo.releaseNative(j);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 211880).a) {
                this.ownsNative = z;
                this.nativePointer = j;
            }
        }
    }

    public static long getNativePointer(FaceAdjustParamsInfo faceAdjustParamsInfo) {
        if (faceAdjustParamsInfo == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = faceAdjustParamsInfo.cleanupWrapper;
        // Example: an owning wrapper built on address 0x10 returns 0x10 until cleanup runs, and 0
        // afterwards. A non-owning wrapper has no runnable, so this returns nativeHandle, and null
        // input returns 0.
        return customCleanupWrapper != null ? customCleanupWrapper.nativePointer : faceAdjustParamsInfo.nativeHandle;
    }

    public static void releaseNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 211886).a) {
            FaceAdjustParamsInfoModuleJNI.delete_FaceAdjustParamsInfo(j);
        }
    }

    public FaceAdjustParamsInfo(long j, boolean z) {
        // super runs before the patch check, so Node receives the upcast pointer even when a patch
        // takes over the remaining field setup.
        super(FaceAdjustParamsInfoModuleJNI.FaceAdjustParamsInfo_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 211882).a) {
            this.nativeHandle = j;
            this.ownsNative = z;
            // A non-owning wrapper registers no cleanup, so freeing the native object stays with
            // whoever handed in the pointer.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrapper = customCleanupWrapper;
                FaceAdjustParamsInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
