/*
 * Exposes one native AttachmentOverdubSentenceIds object as a Node and frees its native memory
 * when the wrapper is no longer reachable. A wrapper either allocates and owns a new native object
 * or borrows an existing pointer. Ownership registers a CustomCleanupWrapper with the Cleaner, and
 * that cleanup object deletes the native object exactly once. Pointer lookups through getCPtr go
 * via the cleanup object when present, so they yield 0 after deletion instead of a stale address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentOverdubSentenceIds extends Node {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Present only for owned memory; shared with the Cleaner, and it is the source getCPtr reads
     * first.
     */
    private transient AttachmentOverdubSentenceIds.CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigOwnsMemory;
    /**
     * Address of the native object as this type; the base Node keeps its own upcast address.
     */
    private transient long swigPointer;

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            final PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 193912);
            if (result.a) {
                return (String) result.b;
            }
        }
        // The wrapper travels with the pointer, so the Cleaner cannot free the native object while
        // this call runs.
        return AttachmentOverdubSentenceIdsModuleJNI.AttachmentOverdubSentenceIds_getNodeName(this.swigPointer, this);
    }

    /**
     * Example: an owning wrapper over address P gives P before cleanup and 0 after; null gives 0,
     * and a borrowed wrapper gives its own field.
     */
    public static long getCPtr(AttachmentOverdubSentenceIds attachmentOverdubSentenceIds) {
        if (attachmentOverdubSentenceIds == null) {
            return 0;
        }
        AttachmentOverdubSentenceIds.CustomCleanupWrapper customCleanupWrapper = attachmentOverdubSentenceIds.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.swigPointer : attachmentOverdubSentenceIds.swigPointer;
    }

    /**
     * Holds no reference to the wrapper it belongs to, because it is a static nested class; any
     * such reference would keep the wrapper alive forever.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long swigPointer;

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 193904).a) {
                this.owned = ownsMemory;
                this.swigPointer = pointer;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 193905).a) {
                long pointer = this.swigPointer;
                if (pointer != 0) {
                    if (this.owned) {
                        // Clearing the flag first means a repeated run skips the delete.
                        this.owned = false;
                        AttachmentOverdubSentenceIds.deleteNative(pointer);
                    }
                    // Zeroed even when the pointer was not owned, so getCPtr then reports 0.
                    this.swigPointer = 0;
                }
            }
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 193909).a) {
            AttachmentOverdubSentenceIdsModuleJNI.delete_AttachmentOverdubSentenceIds(cPtr);
        }
    }

    public AttachmentOverdubSentenceIds() {
        // A fresh native object from the no-argument overload, owned by this wrapper and freed by
        // its Cleaner.
        this(AttachmentOverdubSentenceIdsModuleJNI.new_AttachmentOverdubSentenceIds__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193920).a) {
        }
    }

    public AttachmentOverdubSentenceIds(long cPtr, boolean cMemoryOwn) {
        // Node is built from the upcast address, and the original address is stored afterwards.
        super(AttachmentOverdubSentenceIdsModuleJNI.AttachmentOverdubSentenceIds_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // When the patch hook handles the call, the fields are left at 0, false and null.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 193906).a) {
            this.swigPointer = cPtr;
            this.swigOwnsMemory = cMemoryOwn;
            // Borrowed pointers get no cleanup registration and are never deleted from this side.
            if (cMemoryOwn) {
                AttachmentOverdubSentenceIds.CustomCleanupWrapper customCleanupWrapper = new AttachmentOverdubSentenceIds.CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AttachmentOverdubSentenceIdsModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
