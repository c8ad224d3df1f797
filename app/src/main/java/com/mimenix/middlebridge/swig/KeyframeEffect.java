/*
 * Wraps a native keyframe-effect object for Java, keeping its native address and, when it owns the
 * object, freeing it once the wrapper is unreachable. The constructor gives the Keyframe base an
 * upcast address and keeps the original address for this class's own native calls. For owned
 * objects it registers a cleaner that runs the static nested CustomCleanupWrapper, which frees the
 * object through deleteNative. getCPtr hands the address to callers, and getNodeName forwards to
 * the native side. Each method first offers the call to the PatchProxy redirect when one is
 * installed, and skips its body when the result's flag a is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class KeyframeEffect extends Keyframe {
    public static ChangeQuickRedirect redirect;

    private transient long nativePtr;
    private transient boolean owned;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * If the redirect handles construction, nativePtr stays 0, owned false and cleanupWrapper
     * null, and no cleaner is registered. The base class receives the address returned by the
     * native upcast call, while nativePtr keeps the address passed in.
     */
    public KeyframeEffect(long nativePtr, boolean cMemoryOwn) {
        super(KeyframeEffectModuleJNI.KeyframeEffect_SWIGSmartPtrUpcast(nativePtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(nativePtr), new Boolean(cMemoryOwn)}, this, changeQuickRedirect, false, 225739).a) {
            this.nativePtr = nativePtr;
            this.owned = cMemoryOwn;
            // A wrapper exists only for owned objects, so an unowned instance never frees memory
            // it was only lent.
            this.cleanupWrapper = !cMemoryOwn ? null : new CustomCleanupWrapper(nativePtr, cMemoryOwn);
            if (this.owned) {
                // The wrapper is a static nested class holding just the address, so the Cleaner
                // task does not keep this object reachable and can actually fire.
                KeyframeEffectModuleJNI.registerCleaner(this, this.cleanupWrapper);
            }
        }
    }

    /**
     * Returns 0 for null, the wrapper's address when a wrapper exists, otherwise nativePtr; for an
     * owned object at address P this is P until the wrapper runs, then 0.
     */
    public static long getCPtr(KeyframeEffect keyframeEffect) {
        if (keyframeEffect == null) {
            return 0;
        }
        return keyframeEffect.cleanupWrapper != null ? keyframeEffect.cleanupWrapper.address : keyframeEffect.nativePtr;
    }

    public static void deleteNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(j)}, null, changeQuickRedirect, true, 225743).a) {
            KeyframeEffectModuleJNI.delete_KeyframeEffect(j);
        }
    }

    /**
     * When the redirect's result has flag a set, its value b is returned instead of calling the
     * native side.
     */
    @Override // com.mimenix.middlebridge.swig.Keyframe
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 225746);
            if (proxyResult.a) {
                return (String) proxyResult.b;
            }
        }
        // The wrapper is passed with the address, which keeps it reachable during the native call
        // so its cleaner cannot free the object mid-call.
        return KeyframeEffectModuleJNI.KeyframeEffect_getNodeName(this.nativePtr, this);
    }

    // Deletes the owned native object once, when run.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        /**
         * Zeroed by the first run, which is how later runs and getCPtr see the object as already
         * freed.
         */
        public transient long address;
        protected transient boolean owned;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(j), new Boolean(z)}, this, changeQuickRedirect, false, 225736).a) {
                this.owned = z;
                this.address = j;
            }
        }

        /**
         * owned is cleared before the native delete, so a second run never frees twice; an unowned
         * wrapper only zeroes its address.
         */
        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 225737).a) {
                long j = this.address;
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        KeyframeEffect.deleteNative(j);
                    }
                    this.address = 0;
                }
            }
        }
    }
}
