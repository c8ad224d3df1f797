/*
 * Wraps a native handwriting keyframe, keeping its native address and, when it owns the object,
 * freeing it after the wrapper is no longer reachable. The constructor passes the native upcast of
 * the address to the Keyframe base and keeps the original for this class's calls, registering a
 * cleaner for owned objects. That cleaner runs the static nested CustomCleanupWrapper, which frees
 * the object via deleteNative. getCPtr returns the current address and getNodeName queries the
 * native side. Each method lets an installed PatchProxy redirect handle the call first and skips
 * its own body when the result's flag a is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class KeyframeHandwrite extends Keyframe {
    public static ChangeQuickRedirect redirect;

    private transient long nativePtr;
    private transient boolean owned;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * When the redirect takes the constructor, all three fields keep their defaults and no cleaner
     * exists. The base class stores the upcast address, nativePtr the address received.
     */
    public KeyframeHandwrite(long nativePtr, boolean cMemoryOwn) {
        super(KeyframeHandwriteModuleJNI.KeyframeHandwrite_SWIGSmartPtrUpcast(nativePtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(nativePtr), new Boolean(cMemoryOwn)}, this, changeQuickRedirect, false, 225767).a) {
            this.nativePtr = nativePtr;
            this.owned = cMemoryOwn;
            // No wrapper is made for unowned objects, so nothing here frees memory another owner
            // holds.
            this.cleanupWrapper = !cMemoryOwn ? null : new CustomCleanupWrapper(nativePtr, cMemoryOwn);
            if (this.owned) {
                // The wrapper is static and refers only to the address, so registering it does not
                // keep this instance alive.
                KeyframeHandwriteModuleJNI.registerCleaner(this, this.cleanupWrapper);
            }
        }
    }

    /**
     * Gives 0 for null, the wrapper's address for an owned object (P before the wrapper runs, 0
     * after), and nativePtr for an unowned one.
     */
    public static long getCPtr(KeyframeHandwrite keyframeHandwrite) {
        if (keyframeHandwrite == null) {
            return 0;
        }
        return keyframeHandwrite.cleanupWrapper != null ? keyframeHandwrite.cleanupWrapper.address : keyframeHandwrite.nativePtr;
    }

    public static void deleteNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(j)}, null, changeQuickRedirect, true, 225773).a) {
            KeyframeHandwriteModuleJNI.delete_KeyframeHandwrite(j);
        }
    }

    /**
     * With a redirect result whose flag a is set, the string comes from its field b and the native
     * side is not called.
     */
    @Override // com.mimenix.middlebridge.swig.Keyframe
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 225777);
            if (proxyResult.a) {
                return (String) proxyResult.b;
            }
        }
        // The wrapper goes with the address so that it remains reachable during the native call
        // and its cleaner cannot run meanwhile.
        return KeyframeHandwriteModuleJNI.KeyframeHandwrite_getNodeName(this.nativePtr, this);
    }

    // Deletes the owned native object once, when run.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        /**
         * The first run zeroes this, which later runs and getCPtr treat as already freed.
         */
        public transient long address;
        protected transient boolean owned;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(j), new Boolean(z)}, this, changeQuickRedirect, false, 225765).a) {
                this.owned = z;
                this.address = j;
            }
        }

        /**
         * Because owned is cleared before calling deleteNative, running again never deletes the
         * same object twice; unowned wrappers only reset the address.
         */
        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 225766).a) {
                long j = this.address;
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        KeyframeHandwrite.deleteNative(j);
                    }
                    this.address = 0;
                }
            }
        }
    }
}
