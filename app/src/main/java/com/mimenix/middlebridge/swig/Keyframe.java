/*
 * Java handle for a native keyframe that is also a Node. The constructor gives the Node superclass
 * a pointer converted by Keyframe_SWIGSmartPtrUpcast, while keeping the unconverted Keyframe
 * pointer in its own private fields. An owning handle registers a CustomCleanupWrapper that frees
 * that pointer through delete_Keyframe at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Keyframe extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean memOwn;
    private transient long nativePtr;

    public Keyframe(long cPtr, boolean cMemOwn) {
        // Node's constructor runs first with the converted value and the same ownership flag. If
        // the hook then handles the call, this level's fields keep their default values.
        super(KeyframeModuleJNI.Keyframe_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 225615).a) {
            return;
        }
        this.nativePtr = cPtr;
        this.memOwn = cMemOwn;
        // Ties the wrapper to this handle's reachability, so the Keyframe pointer is freed once
        // the handle is collected.
        if (cMemOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
            this.cleanupWrap = customCleanupWrapper;
            KeyframeModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Frees with no ownership check. The wrapper calls it only after clearing its flag.
     */
    public static void deleteNative(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 225619).a) {
            return;
        }
        KeyframeModuleJNI.delete_Keyframe(cPtr);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean memOwn;
        public transient long nativePtr;

        public CustomCleanupWrapper(long nativePtr, boolean memOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(nativePtr, memOwn, this, changeQuickRedirect, false, 225612).a) {
                return;
            }
            this.memOwn = memOwn;
            this.nativePtr = nativePtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225613).a) {
                return;
            }
            long ptr = this.nativePtr;
            // A zero pointer means the wrapper has already run. Clearing the flag before the free
            // makes a repeat run skip deleteNative.
            if (ptr != 0) {
                if (this.memOwn) {
                    this.memOwn = false;
                    Keyframe.deleteNative(ptr);
                }
                this.nativePtr = 0L;
            }
        }
    }
}
