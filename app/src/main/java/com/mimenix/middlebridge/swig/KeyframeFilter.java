/*
 * Wraps a native keyframe-filter object, keeping its native address and freeing it after the
 * wrapper becomes unreachable when it owns it. Construction hands an upcast address to the
 * Keyframe base, stores the given address for this class's native calls, and for owned objects
 * registers a cleaner running the static nested CustomCleanupWrapper. That wrapper frees the
 * object through deleteNative; getCPtr exposes the current address and getNodeName reads from the
 * native side. Every method first gives an installed PatchProxy redirect the chance to handle the
 * call, and skips its body when the returned flag a is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class KeyframeFilter extends Keyframe {
    public static ChangeQuickRedirect redirect;

    private transient long nativePtr;
    private transient boolean owned;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * A handled redirect leaves nativePtr 0, owned false and cleanupWrapper null with no cleaner
     * registered. The base gets the upcast address, nativePtr the address as passed.
     */
    public KeyframeFilter(long nativePtr, boolean cMemoryOwn) {
        super(KeyframeFilterModuleJNI.KeyframeFilter_SWIGSmartPtrUpcast(nativePtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(nativePtr), new Boolean(cMemoryOwn)}, this, changeQuickRedirect, false, 225754).a) {
            this.nativePtr = nativePtr;
            this.owned = cMemoryOwn;
            // Only owned objects get a wrapper, so memory merely lent to this instance is never
            // freed here.
            this.cleanupWrapper = !cMemoryOwn ? null : new CustomCleanupWrapper(nativePtr, cMemoryOwn);
            if (this.owned) {
                // Because the wrapper is static and keeps only the address, it holds no reference
                // to this object and the Cleaner can still fire.
                KeyframeFilterModuleJNI.registerCleaner(this, this.cleanupWrapper);
            }
        }
    }

    /**
     * Null gives 0; an owned object gives the wrapper's address, which turns from P to 0 once the
     * wrapper has run; an unowned one gives nativePtr.
     */
    public static long getCPtr(KeyframeFilter keyframeFilter) {
        if (keyframeFilter == null) {
            return 0;
        }
        return keyframeFilter.cleanupWrapper != null ? keyframeFilter.cleanupWrapper.address : keyframeFilter.nativePtr;
    }

    public static void deleteNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(j)}, null, changeQuickRedirect, true, 225758).a) {
            KeyframeFilterModuleJNI.delete_KeyframeFilter(j);
        }
    }

    /**
     * A redirect result with flag a set supplies the returned string from its field b.
     */
    @Override // com.mimenix.middlebridge.swig.Keyframe
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 225761);
            if (proxyResult.a) {
                return (String) proxyResult.b;
            }
        }
        // Passing the wrapper alongside the address keeps it reachable for the call's duration, so
        // the cleaner cannot free the object meanwhile.
        return KeyframeFilterModuleJNI.KeyframeFilter_getNodeName(this.nativePtr, this);
    }

    // Deletes the owned native object once, when run.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        /**
         * Set to 0 by the first run, marking the object freed for later runs and for getCPtr.
         */
        public transient long address;
        protected transient boolean owned;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(j), new Boolean(z)}, this, changeQuickRedirect, false, 225751).a) {
                this.owned = z;
                this.address = j;
            }
        }

        /**
         * Clearing owned before the native delete makes a repeated run a no-op; an unowned wrapper
         * just zeroes its address.
         */
        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 225752).a) {
                long j = this.address;
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        KeyframeFilter.deleteNative(j);
                    }
                    this.address = 0;
                }
            }
        }
    }
}
