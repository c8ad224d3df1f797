/*
 * Wraps a native NonTextBindEffectInfo that is also a Node. The constructor converts its address
 * with NonTextBindEffectInfo_SWIGSmartPtrUpcast, passes the result to Node, and keeps the original
 * address in its own swigCPtr for its own natives. When owned, Node and this class each register a
 * cleaner: Node's frees the upcast address through delete_Node, and this class's frees the
 * original through delete_NonTextBindEffectInfo. getNodeName is overridden to query the native
 * side through this class's own address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class NonTextBindEffectInfo extends Node {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Hides Node.getCPtr for this type and reads this class's wrapper instead. For an owned object
     * built on 0x20, it returns 0x20 until cleanup and 0 afterwards.
     */
    public static long getCPtr(NonTextBindEffectInfo nonTextBindEffectInfo) {
        if (nonTextBindEffectInfo == null) {
            return 0;
        }
        // The wrapper's pointer is reset to 0 once the native object is released
        return nonTextBindEffectInfo.cleanupWrapper != null ? nonTextBindEffectInfo.cleanupWrapper.cPtr : nonTextBindEffectInfo.swigCPtr;
    }

    public static void delete(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 236849).a) {
            NonTextBindEffectInfoModuleJNI.delete_NonTextBindEffectInfo(cPtr);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 236842).a) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        NonTextBindEffectInfo.delete(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236841).a) {
                this.owned = cMemoryOwn;
                this.cPtr = cPtr;
            }
        }
    }

    public NonTextBindEffectInfo(long cPtr, boolean cMemoryOwn) {
        // The upcast runs before any field of this class is set, because super must be the first
        // statement; Node therefore stores the converted address.
        super(NonTextBindEffectInfoModuleJNI.NonTextBindEffectInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236843).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                // This registration is separate from the one Node's constructor already made for
                // the upcast address.
                NonTextBindEffectInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 236852);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Passes this class's swigCPtr, the original address, rather than the upcast address that
        // Node holds.
        return NonTextBindEffectInfoModuleJNI.NonTextBindEffectInfo_getNodeName(this.swigCPtr, this);
    }
}
