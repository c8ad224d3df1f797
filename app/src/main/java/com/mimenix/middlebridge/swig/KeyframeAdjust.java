/*
 * Java handle for an adjustment keyframe, layered over Keyframe the same way Keyframe sits over
 * Node. The superclass receives a pointer converted by KeyframeAdjust_SWIGSmartPtrUpcast. This
 * class keeps the raw KeyframeAdjust pointer, its own ownership flag and its own cleanup wrapper
 * in private fields separate from Keyframe's. An owning handle registers the wrapper through
 * KeyframeAdjustModuleJNI.registerCleaner, and the wrapper frees the pointer with
 * delete_KeyframeAdjust once. getNodeName asks the KeyframeAdjust-specific native function using
 * this level's pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class KeyframeAdjust extends Keyframe {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean memOwn;
    private transient long nativePtr;

    public KeyframeAdjust(long cPtr, boolean cMemOwn) {
        // With cMemOwn true, Keyframe's constructor registers its own wrapper first, so an owning
        // handle carries one cleanup per class level, each for its own pointer.
        super(KeyframeAdjustModuleJNI.KeyframeAdjust_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 225637).a) {
            return;
        }
        this.nativePtr = cPtr;
        this.memOwn = cMemOwn;
        if (cMemOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
            this.cleanupWrap = customCleanupWrapper;
            KeyframeAdjustModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Null gives 0. An owning handle reports the wrapper's pointer, which becomes 0 once the
     * wrapper frees it. Otherwise the stored raw pointer is returned.
     */
    public static long getCPtr(KeyframeAdjust keyframeAdjust) {
        if (keyframeAdjust == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = keyframeAdjust.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : keyframeAdjust.nativePtr;
    }

    public static void deleteKeyframeAdjust(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 225628).a) {
            return;
        }
        KeyframeAdjustModuleJNI.delete_KeyframeAdjust(cPtr);
    }

    /**
     * Uses this class's raw pointer, not the converted one held by Keyframe, and passes the Java
     * object along so it stays reachable during the native call.
     */
    @Override
    public String getNodeName() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 225630);
            if (result.a) {
                return (String) result.b;
            }
        }
        return KeyframeAdjustModuleJNI.KeyframeAdjust_getNodeName(this.nativePtr, this);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean memOwn;
        public transient long nativePtr;

        public CustomCleanupWrapper(long nativePtr, boolean memOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(nativePtr, memOwn, this, changeQuickRedirect, false, 225623).a) {
                return;
            }
            this.memOwn = memOwn;
            this.nativePtr = nativePtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225624).a) {
                return;
            }
            long ptr = this.nativePtr;
            // Frees at most once. The flag is cleared before the delete and the pointer is zeroed
            // afterwards, so a second run does nothing.
            if (ptr != 0) {
                if (this.memOwn) {
                    this.memOwn = false;
                    KeyframeAdjust.deleteKeyframeAdjust(ptr);
                }
                this.nativePtr = 0L;
            }
        }
    }
}
