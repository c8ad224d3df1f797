/*
 * Java proxy for a native server edit-context node, held by a raw pointer in a long. A constructor
 * either wraps a given pointer or creates a new native object and owns it. When owned, a
 * CustomCleanupWrapper is registered with a Cleaner and deletes the native object once the proxy
 * is unreachable. Each method runs its own body only when quickRedirect is null or the PatchProxy
 * result is not flagged.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAimServerEditContext extends Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient AttachmentAimServerEditContext.CustomCleanupWrapper cleanupWrapper;
    /**
     * Keeps the address exactly as passed in. The base class gets the upcast form instead.
     */
    private transient long nativePointer;
    private transient boolean owned;

    // Frees the native object once, if owned; registered with a Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        /**
         * Copies the pointer and the flag, so the cleanup action can still run after the proxy
         * itself is gone.
         */
        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 191242).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 191243).a) {
                long pointer = this.pointer;
                // Checking for zero first means a wrapper that has already run, or one built on a
                // null pointer, does nothing.
                if (pointer != 0) {
                    if (this.owned) {
                        // The flag is dropped before deleteNative, so a repeated run cannot delete
                        // the object twice.
                        this.owned = false;
                        AttachmentAimServerEditContext.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 191253);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // Sends the object's own pointer, not the upcast one given to Node.
        return AttachmentAimServerEditContextModuleJNI.AttachmentAimServerEditContext_getNodeName(this.nativePointer, this);
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 191250).a) {
            // The cleanup wrapper calls this only while its owned flag is set.
            AttachmentAimServerEditContextModuleJNI.delete_AttachmentAimServerEditContext(pointer);
        }
    }

    public AttachmentAimServerEditContext(long nativePointer, boolean owned) {
        // Node has to be constructed first, so the upcast happens inside the super() argument,
        // with the same ownership flag.
        super(AttachmentAimServerEditContextModuleJNI.AttachmentAimServerEditContext_SWIGSmartPtrUpcast(nativePointer), owned);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // When the patch handles construction, nativePointer stays 0 and no cleanup is registered
        // for the native object.
        if (changeQuickRedirect == null || !PatchProxy.a(nativePointer, owned, this, changeQuickRedirect, false, 191244).a) {
            this.nativePointer = nativePointer;
            this.owned = owned;
            if (owned) {
                // The wrapper holds only the pointer and the flag, never this proxy, so the proxy
                // can still become unreachable and trigger the Cleaner.
                AttachmentAimServerEditContext.CustomCleanupWrapper customCleanupWrapper = new AttachmentAimServerEditContext.CustomCleanupWrapper(nativePointer, owned);
                this.cleanupWrapper = customCleanupWrapper;
                AttachmentAimServerEditContextModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                // A borrowed pointer gets no cleanup here, so freeing it is left to whoever owns
                // it.
                this.cleanupWrapper = null;
            }
        }
    }

    public AttachmentAimServerEditContext() {
        // Creates a new native object and passes true, so this proxy owns it and registers a
        // Cleaner.
        this(AttachmentAimServerEditContextModuleJNI.new_AttachmentAimServerEditContext__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 191263).a) {
            return;
        }
    }
}
