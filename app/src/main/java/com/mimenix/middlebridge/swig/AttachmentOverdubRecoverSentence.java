/*
 * Presents one native AttachmentOverdubRecoverSentence object as a Node and controls the lifetime
 * of its native memory. A new wrapper either allocates and owns a fresh native object or adopts a
 * pointer created elsewhere. Owning wrappers hand a CustomCleanupWrapper to the Cleaner, which
 * deletes the native object at most once after the wrapper is unreachable. getCPtr prefers the
 * pointer held by that cleanup object, so an owning wrapper reads as 0 once cleanup has run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentOverdubRecoverSentence extends Node {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Non-null only when this wrapper owns the native memory; it carries the live pointer until
     * cleanup.
     */
    private transient AttachmentOverdubRecoverSentence.CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigOwnsMemory;
    /**
     * Subclass address of the native object; Node holds the upcast address separately.
     */
    private transient long swigPointer;

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            final PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 193890);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Passing this alongside the pointer keeps the wrapper reachable, so the native object
        // cannot be deleted mid-call.
        return AttachmentOverdubRecoverSentenceModuleJNI.AttachmentOverdubRecoverSentence_getNodeName(this.swigPointer, this);
    }

    /**
     * Null gives 0; otherwise an owning wrapper answers with its cleanup object's pointer, which
     * becomes 0 after run, and a borrowed wrapper with its own field.
     */
    public static long getCPtr(AttachmentOverdubRecoverSentence attachmentOverdubRecoverSentence) {
        if (attachmentOverdubRecoverSentence == null) {
            return 0;
        }
        AttachmentOverdubRecoverSentence.CustomCleanupWrapper customCleanupWrapper = attachmentOverdubRecoverSentence.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.swigPointer : attachmentOverdubRecoverSentence.swigPointer;
    }

    /**
     * Static nested class with no reference back to its wrapper; anything reachable from here
     * would stop the wrapper from ever being collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long swigPointer;

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 193880).a) {
                this.owned = ownsMemory;
                this.swigPointer = pointer;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 193881).a) {
                long pointer = this.swigPointer;
                if (pointer != 0) {
                    if (this.owned) {
                        // Flag dropped before deleting, so repeated runs free the address once.
                        this.owned = false;
                        AttachmentOverdubRecoverSentence.deleteNative(pointer);
                    }
                    // Reset for owned and borrowed pointers alike, leaving getCPtr to report 0.
                    this.swigPointer = 0;
                }
            }
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 193887).a) {
            AttachmentOverdubRecoverSentenceModuleJNI.delete_AttachmentOverdubRecoverSentence(cPtr);
        }
    }

    public AttachmentOverdubRecoverSentence() {
        // The no-argument native constructor is paired with ownership true, so the Cleaner later
        // frees this object.
        this(AttachmentOverdubRecoverSentenceModuleJNI.new_AttachmentOverdubRecoverSentence__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193900).a) {
        }
    }

    public AttachmentOverdubRecoverSentence(long cPtr, boolean cMemoryOwn) {
        // Super receives the upcast Node address, and the original pointer is stored below.
        super(AttachmentOverdubRecoverSentenceModuleJNI.AttachmentOverdubRecoverSentence_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // When the patch hook takes over, these assignments are skipped and the fields stay 0,
        // false and null.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 193883).a) {
            this.swigPointer = cPtr;
            this.swigOwnsMemory = cMemoryOwn;
            // Only owning wrappers register for cleanup; a borrowed pointer is never deleted from
            // Java.
            if (cMemoryOwn) {
                AttachmentOverdubRecoverSentence.CustomCleanupWrapper customCleanupWrapper = new AttachmentOverdubRecoverSentence.CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AttachmentOverdubRecoverSentenceModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
