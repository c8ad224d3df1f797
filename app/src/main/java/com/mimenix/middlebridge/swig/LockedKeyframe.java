/*
 * Wraps a native LockedKeyframe node whose methods live in LockedKeyframeModuleJNI. The
 * constructor records the pointer and, when it owns the memory, registers a CustomCleanupWrapper
 * that frees the keyframe once. getCPtr reports the pointer, preferring the wrapper's copy.
 * getNodeName forwards to native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LockedKeyframe extends Node {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwn;
    private transient long nativePtr;

    public LockedKeyframe(long cPtr, boolean cMemoryOwn) {
        // Node receives the upcast pointer, while nativePtr keeps the original for this class's
        // own native calls.
        super(LockedKeyframeModuleJNI.LockedKeyframe_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 228955).a) {
            return;
        }
        this.nativePtr = cPtr;
        this.memOwn = cMemoryOwn;
        // Only owning instances get a cleaner. A borrowed keyframe is never freed from Java.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            LockedKeyframeModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long cPtr;
        protected transient boolean ownsMemory;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (patchRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, patchRedirect, false, 228953).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 228954).a) {
                return;
            }
            long ptr = this.cPtr;
            if (ptr != 0) {
                // Dropping ownership before the delete makes any repeated run a no-op.
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    LockedKeyframe.deleteStruct(ptr);
                }
                this.cPtr = 0L;
            }
        }
    }

    public static long getCPtr(LockedKeyframe lockedKeyframe) {
        if (lockedKeyframe == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = lockedKeyframe.cleanupWrapper;
        // The wrapper's cPtr is 0 after cleanup, so a freed owning keyframe reports 0. A borrowing
        // one reports the pointer it was given.
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : lockedKeyframe.nativePtr;
    }

    public static void deleteStruct(long cPtr) {
        if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 228961).a) {
            return;
        }
        LockedKeyframeModuleJNI.delete_LockedKeyframe(cPtr);
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 228964);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // Without a redirect, the name comes from native code via the pointer stored at
        // construction. A redirect returns proxy.b instead.
        return LockedKeyframeModuleJNI.LockedKeyframe_getNodeName(this.nativePtr, this);
    }
}
