/*
 * Java proxy for a native prompt-info node that is reached through a raw pointer stored as a long.
 * The no-argument constructor asks native code for a new object and takes ownership of it. The
 * two-argument constructor wraps a pointer it is given. Owned proxies register a
 * CustomCleanupWrapper with a Cleaner, so the native object is deleted after the proxy becomes
 * unreachable. Each method first checks the static quickRedirect, and skips its own body when the
 * PatchProxy result is flagged.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAimPromptInfo extends Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient AttachmentAimPromptInfo.CustomCleanupWrapper cleanupWrapper;
    /**
     * This is the caller's original address. Node receives the upcast address instead, so the two
     * values can differ.
     */
    private transient long nativePointer;
    private transient boolean owned;

    // Frees the native object once, if owned; registered with a Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 191210).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 191211).a) {
                long pointer = this.pointer;
                // A zero pointer means there is nothing to free, which also makes any later run a
                // no-op.
                if (pointer != 0) {
                    if (this.owned) {
                        // The flag is cleared before the delete call, so a second run() on the
                        // same wrapper cannot delete the object again.
                        this.owned = false;
                        AttachmentAimPromptInfo.deleteNative(pointer);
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
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 191219);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // Passes the object's own pointer, not the upcast one held by Node, together with the
        // proxy itself.
        return AttachmentAimPromptInfoModuleJNI.AttachmentAimPromptInfo_getNodeName(this.nativePointer, this);
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 191215).a) {
            AttachmentAimPromptInfoModuleJNI.delete_AttachmentAimPromptInfo(pointer);
        }
    }

    public AttachmentAimPromptInfo(long nativePointer, boolean owned) {
        // The upcast pointer has to be computed inside the super() call, before any field here
        // exists. Node receives the same ownership flag.
        super(AttachmentAimPromptInfoModuleJNI.AttachmentAimPromptInfo_SWIGSmartPtrUpcast(nativePointer), owned);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // If the patch takes over construction, none of these fields are set: nativePointer stays
        // 0 and no Cleaner is registered.
        if (changeQuickRedirect == null || !PatchProxy.a(nativePointer, owned, this, changeQuickRedirect, false, 191212).a) {
            this.nativePointer = nativePointer;
            this.owned = owned;
            if (owned) {
                // The wrapper is a static nested class that keeps only the pointer and the flag,
                // not the proxy. A Cleaner action that referenced the proxy would keep it
                // reachable, and the action would never run.
                AttachmentAimPromptInfo.CustomCleanupWrapper customCleanupWrapper = new AttachmentAimPromptInfo.CustomCleanupWrapper(nativePointer, owned);
                this.cleanupWrapper = customCleanupWrapper;
                AttachmentAimPromptInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public AttachmentAimPromptInfo() {
        // The native no-argument constructor returns a fresh object. Passing true makes this proxy
        // its owner and registers the Cleaner.
        this(AttachmentAimPromptInfoModuleJNI.new_AttachmentAimPromptInfo__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 191233).a) {
            return;
        }
    }
}
