/*
 * Java proxy for a native server-extra node, held as a raw pointer in a long. The no-argument
 * constructor creates and owns a native object, while the two-argument constructor wraps a given
 * pointer. An owned proxy registers a CustomCleanupWrapper with a Cleaner so the native object is
 * deleted once the proxy is unreachable. getPointer exposes the address that native calls should
 * use. Every method first gives a non-null quickRedirect the chance to take over through
 * PatchProxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAimServerExtra extends Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient AttachmentAimServerExtra.CustomCleanupWrapper cleanupWrapper;
    /**
     * The caller's address. Node keeps the upcast form instead, so the two can differ.
     */
    private transient long nativePointer;
    private transient boolean owned;

    // Frees the native object once, if owned; registered with a Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        /**
         * The wrapper copies the pointer and the flag, so it can run after the proxy is collected.
         */
        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 191303).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 191304).a) {
                long pointer = this.pointer;
                // Zero means the object was already freed or was never set, so the run does
                // nothing.
                if (pointer != 0) {
                    if (this.owned) {
                        // The flag is cleared first, which limits the delete to one call per
                        // wrapper.
                        this.owned = false;
                        AttachmentAimServerExtra.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    /**
     * A null proxy gives 0. An owned proxy gives the wrapper's pointer, which becomes 0 once
     * cleanup has run. Otherwise the result is nativePointer. Example: an owned proxy on address P
     * yields P until the Cleaner runs, then 0. A borrowed proxy on P yields P throughout.
     */
    public static long getPointer(AttachmentAimServerExtra attachmentAimServerExtra) {
        if (attachmentAimServerExtra == null) {
            return 0;
        }
        return attachmentAimServerExtra.cleanupWrapper != null ? attachmentAimServerExtra.cleanupWrapper.pointer : attachmentAimServerExtra.nativePointer;
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 191313);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // Passes the object's own pointer, not Node's upcast one.
        return AttachmentAimServerExtraModuleJNI.AttachmentAimServerExtra_getNodeName(this.nativePointer, this);
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 191310).a) {
            // The cleanup wrapper reaches this only while its owned flag is still set.
            AttachmentAimServerExtraModuleJNI.delete_AttachmentAimServerExtra(pointer);
        }
    }

    public AttachmentAimServerExtra(long nativePointer, boolean owned) {
        // The upcast pointer and the ownership flag go to Node before any field of this class is
        // set.
        super(AttachmentAimServerExtraModuleJNI.AttachmentAimServerExtra_SWIGSmartPtrUpcast(nativePointer), owned);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // If the patch handles construction, nativePointer stays 0, the wrapper stays null, and
        // getPointer returns 0.
        if (changeQuickRedirect == null || !PatchProxy.a(nativePointer, owned, this, changeQuickRedirect, false, 191307).a) {
            this.nativePointer = nativePointer;
            this.owned = owned;
            if (owned) {
                // The wrapper holds no reference to this proxy. Holding one would keep the proxy
                // reachable and stop the Cleaner from ever running.
                AttachmentAimServerExtra.CustomCleanupWrapper customCleanupWrapper = new AttachmentAimServerExtra.CustomCleanupWrapper(nativePointer, owned);
                this.cleanupWrapper = customCleanupWrapper;
                AttachmentAimServerExtraModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                // A borrowed pointer gets no cleanup from this proxy.
                this.cleanupWrapper = null;
            }
        }
    }

    public AttachmentAimServerExtra() {
        // The native object created here is owned, so passing true registers a Cleaner that
        // deletes it later.
        this(AttachmentAimServerExtraModuleJNI.new_AttachmentAimServerExtra__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 191324).a) {
            return;
        }
    }
}
