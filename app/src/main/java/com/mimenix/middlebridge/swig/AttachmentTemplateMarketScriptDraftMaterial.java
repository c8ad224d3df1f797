/*
 * Wraps one native script draft material as a Node subtype, tracking its raw address and whether
 * this proxy owns it. Construction passes an upcast Node address to the base, saves the address
 * and, for owned objects, registers a cleanup runnable with the Cleaner. When the proxy becomes
 * unreachable the runnable calls deleteNative once, and deleteNative forwards to the JNI module's
 * delete entry. A hotfix hook checked at the start of each method can replace its body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentTemplateMarketScriptDraftMaterial extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw native address, passed first to every native call made on this proxy.
     */
    private transient long nativePtr;
    private transient boolean ownsNative;
    /**
     * Left null for borrowed objects, since only owned objects get a runnable.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Declared static so it captures no outer instance. Otherwise the Cleaner's runnable would
     * keep the proxy alive, and cleanup would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 195779).a) {
                return;
            }
            // A zero address means nothing is there to free, so the run ends at once.
            long ptr = this.nativePtr;
            if (ptr != 0) {
                // Frees the native object only once, and only when owned.
                if (this.owned) {
                    this.owned = false;
                    AttachmentTemplateMarketScriptDraftMaterial.deleteNative(ptr);
                }
                // Zeroed whether or not the object was owned, so a repeated run is harmless.
                this.nativePtr = 0L;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            if (changeQuickRedirect != null && PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 195778).a) {
                return;
            }
            this.owned = owned;
            this.nativePtr = ptr;
        }
    }

    @Override
    public String getNodeName() {
        if (changeQuickRedirect != null) {
            // A patched call returns the patch's value cast to String instead of asking the native
            // side.
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 195788);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return AttachmentTemplateMarketScriptDraftMaterialModuleJNI.AttachmentTemplateMarketScriptDraftMaterial_getNodeName(this.nativePtr, this);
    }

    /**
     * Static so the runnable can free an address without holding the proxy.
     */
    public static void deleteNative(long ptr) {
        if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 195784).a) {
            return;
        } else {
            AttachmentTemplateMarketScriptDraftMaterialModuleJNI.delete_AttachmentTemplateMarketScriptDraftMaterial(ptr);
        }
    }

    public AttachmentTemplateMarketScriptDraftMaterial(long ptr, boolean owned) {
        // The base must be built first, so it gets the upcast address. An early hotfix return
        // afterwards leaves the address 0, ownership false and no cleaner.
        super(AttachmentTemplateMarketScriptDraftMaterialModuleJNI.AttachmentTemplateMarketScriptDraftMaterial_SWIGSmartPtrUpcast(ptr), owned);
        if (changeQuickRedirect != null && PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 195780).a) {
            return;
        }
        this.nativePtr = ptr;
        this.ownsNative = owned;
        // Borrowed objects get no cleaner, so their native memory stays with whoever owns it.
        if (owned) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, owned);
            this.cleanupWrapper = customCleanupWrapper;
            AttachmentTemplateMarketScriptDraftMaterialModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public AttachmentTemplateMarketScriptDraftMaterial() {
        // Allocates a new native object and owns it, so the two-argument constructor registers a
        // cleaner for it.
        this(AttachmentTemplateMarketScriptDraftMaterialModuleJNI.new_AttachmentTemplateMarketScriptDraftMaterial__SWIG_3(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 195797).a) {
        }
    }
}
