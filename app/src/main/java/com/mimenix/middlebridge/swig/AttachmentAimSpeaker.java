/*
 * Wraps a native speaker node so Java code can hold it as a Node. A wrapper is built around a
 * native address, either adopted from a caller or freshly created by the no-argument constructor.
 * When it owns that address, a static nested cleanup runnable is registered so the native object
 * is deleted once the wrapper becomes unreachable. getCPtr hands the address on to other native
 * calls, and getNodeName forwards to AttachmentAimSpeakerModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAimSpeaker extends Node {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Address as passed to the constructor, before the Node upcast; this class's own native calls
     * use it.
     */
    private transient long nativePtr;
    /**
     * Records whether this wrapper owns the object; freeing consults only the copy held in
     * cleanupWrapper.
     */
    private transient boolean ownsNative;
    /**
     * Non-null only for owning wrappers; holds the copy of the address that cleanup clears.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Static so it holds no hidden reference to the outer wrapper; such a reference would keep the
     * wrapper reachable, and the cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long nativePtr;
        protected transient boolean ownsNative;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 191335).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.ownsNative) {
                        // Clearing the flag before deleting means a second run finds ownsNative
                        // false and never deletes the same address twice.
                        this.ownsNative = false;
                        AttachmentAimSpeaker.deleteNative(ptr);
                    }
                    // Zeroing the address makes getCPtr report 0 for this wrapper after cleanup.
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // If PatchProxy handles construction, both fields keep their defaults of 0 and false,
            // so run then does nothing.
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 191334).a) {
                this.ownsNative = ownsNative;
                this.nativePtr = nativePtr;
            }
        }
    }

    /**
     * Returns 0 for a null wrapper. An owning wrapper reports the cleaner's copy, which is 0 once
     * cleanup has run; a non-owning wrapper reports its constructor address.
     */
    public static long getCPtr(AttachmentAimSpeaker attachmentAimSpeaker) {
        if (attachmentAimSpeaker == null) {
            return 0;
        }
        if (attachmentAimSpeaker.cleanupWrapper != null) {
            return attachmentAimSpeaker.cleanupWrapper.nativePtr;
        }
        return attachmentAimSpeaker.nativePtr;
    }

    /**
     * Static and taking only the address, so the cleanup runnable can call it without touching the
     * wrapper.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 191339).a) {
            AttachmentAimSpeakerModuleJNI.delete_AttachmentAimSpeaker(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 191342);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Passes the address from before the upcast, not the one given to Node.
        return AttachmentAimSpeakerModuleJNI.AttachmentAimSpeaker_getNodeName(this.nativePtr, this);
    }

    /**
     * cMemoryOwn true makes this wrapper delete the native object after it is collected. false
     * registers no cleaner and leaves deletion to whoever owns the object.
     */
    public AttachmentAimSpeaker(long cPtr, boolean cMemoryOwn) {
        // The upcast must run inside the super call, before any field below is set; Node receives
        // the converted address.
        super(AttachmentAimSpeakerModuleJNI.AttachmentAimSpeaker_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 191336).a) {
            this.nativePtr = cPtr;
            this.ownsNative = cMemoryOwn;
            if (cMemoryOwn) {
                // The cleaner gets its own copy of the address and flag because it must not read
                // them from the wrapper it outlives.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                AttachmentAimSpeakerModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public AttachmentAimSpeaker() {
        // Creates a fresh native speaker with no arguments and takes ownership of it, so the
        // cleaner frees it.
        this(AttachmentAimSpeakerModuleJNI.new_AttachmentAimSpeaker__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 191352).a) {
        }
    }
}
