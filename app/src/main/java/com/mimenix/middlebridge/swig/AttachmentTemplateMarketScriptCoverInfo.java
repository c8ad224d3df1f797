/*
 * Wraps one native script cover object as a Node subtype, keeping its raw address and, when it
 * owns that object, a cleanup runnable registered through the JNI module's Cleaner. The
 * constructor passes an upcast address to the Node base, then stores the address and registers
 * cleanup only for owned objects. getNodeName and deleteNative forward to the JNI module, and the
 * runnable frees the native object at most once after the proxy becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentTemplateMarketScriptCoverInfo extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Address of the native object, passed as the first argument of each native call on this
     * proxy.
     */
    private transient long nativePtr;
    private transient boolean ownsNative;
    /**
     * Null when the object is borrowed (owned false), because no cleanup is registered then.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Static nested, so it holds no reference to the outer proxy. An inner class would keep the
     * proxy reachable, and the Cleaner would never run it.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 195751).a) {
                return;
            }
            long ptr = this.nativePtr;
            if (ptr != 0) {
                // Frees the native object only once, and only when owned.
                if (this.owned) {
                    this.owned = false;
                    AttachmentTemplateMarketScriptCoverInfo.deleteNative(ptr);
                }
                // The address is zeroed even when the object is not owned, so any later run does
                // nothing.
                this.nativePtr = 0L;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            if (changeQuickRedirect != null && PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 195750).a) {
                return;
            }
            this.owned = owned;
            this.nativePtr = ptr;
        }
    }

    @Override
    public String getNodeName() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 195760);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return AttachmentTemplateMarketScriptCoverInfoModuleJNI.AttachmentTemplateMarketScriptCoverInfo_getNodeName(this.nativePtr, this);
    }

    public static void deleteNative(long ptr) {
        if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 195757).a) {
            return;
        } else {
            AttachmentTemplateMarketScriptCoverInfoModuleJNI.delete_AttachmentTemplateMarketScriptCoverInfo(ptr);
        }
    }

    public AttachmentTemplateMarketScriptCoverInfo(long ptr, boolean owned) {
        // Java runs super first, so the Node base receives the upcast address. If the hotfix then
        // returns early, the fields keep their defaults of 0, false and null, and no cleaner is
        // registered.
        super(AttachmentTemplateMarketScriptCoverInfoModuleJNI.AttachmentTemplateMarketScriptCoverInfo_SWIGSmartPtrUpcast(ptr), owned);
        if (changeQuickRedirect != null && PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 195752).a) {
            return;
        }
        this.nativePtr = ptr;
        this.ownsNative = owned;
        if (owned) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, owned);
            this.cleanupWrapper = customCleanupWrapper;
            AttachmentTemplateMarketScriptCoverInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public AttachmentTemplateMarketScriptCoverInfo() {
        // Creates a fresh native object and takes ownership of it, so cleanup is registered unless
        // a patch intercepts the two-argument constructor.
        this(AttachmentTemplateMarketScriptCoverInfoModuleJNI.new_AttachmentTemplateMarketScriptCoverInfo__SWIG_3(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 195769).a) {
        }
    }
}
