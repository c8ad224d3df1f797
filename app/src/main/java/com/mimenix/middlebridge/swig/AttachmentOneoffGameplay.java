/*
 * Wraps one native AttachmentOneoffGameplay object as a Node and decides when its native memory is
 * freed. Construction either allocates a fresh native object that the wrapper owns or adopts an
 * existing pointer. An owning wrapper registers a CustomCleanupWrapper with the Cleaner, which
 * deletes the native object after the Java object becomes unreachable. getCPtr reads the pointer
 * through that cleanup object when one exists, so it reports 0 once the memory is gone.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentOneoffGameplay extends Node {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Set only for owning wrappers; the Cleaner holds the same object, and its pointer is the one
     * getCPtr reports.
     */
    private transient AttachmentOneoffGameplay.CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigOwnsMemory;
    private transient long swigPointer;

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            final PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 193854);
            if (result.a) {
                return (String) result.b;
            }
        }
        // The wrapper is passed along with its pointer, so it stays reachable, and its cleaner
        // cannot fire, during the native call.
        return AttachmentOneoffGameplayModuleJNI.AttachmentOneoffGameplay_getNodeName(this.swigPointer, this);
    }

    /**
     * Returns 0 for null. For an owning wrapper over address P, this is P until the cleaner runs
     * and 0 afterwards; a non-owning wrapper reports its own field.
     */
    public static long getCPtr(AttachmentOneoffGameplay attachmentOneoffGameplay) {
        if (attachmentOneoffGameplay == null) {
            return 0;
        }
        AttachmentOneoffGameplay.CustomCleanupWrapper customCleanupWrapper = attachmentOneoffGameplay.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.swigPointer : attachmentOneoffGameplay.swigPointer;
    }

    /**
     * Being a static nested class, it keeps no hidden reference to the wrapper it cleans up, which
     * is what lets that wrapper be collected at all.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long swigPointer;

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 193849).a) {
                this.owned = ownsMemory;
                this.swigPointer = pointer;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 193850).a) {
                long pointer = this.swigPointer;
                if (pointer != 0) {
                    if (this.owned) {
                        // owned is cleared before the delete, so a second run cannot free the same
                        // address twice.
                        this.owned = false;
                        AttachmentOneoffGameplay.deleteNative(pointer);
                    }
                    // Zeroed even for a non-owned pointer, which makes getCPtr return 0 from then
                    // on.
                    this.swigPointer = 0;
                }
            }
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 193852).a) {
            AttachmentOneoffGameplayModuleJNI.delete_AttachmentOneoffGameplay(cPtr);
        }
    }

    public AttachmentOneoffGameplay() {
        // Allocates through the no-argument overload and takes ownership, so the Cleaner deletes
        // this native object later.
        this(AttachmentOneoffGameplayModuleJNI.new_AttachmentOneoffGameplay__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193876).a) {
        }
    }

    public AttachmentOneoffGameplay(long cPtr, boolean cMemoryOwn) {
        // Node receives the upcast base address, while this class keeps the original pointer
        // below.
        super(AttachmentOneoffGameplayModuleJNI.AttachmentOneoffGameplay_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // If the patch hook handles this constructor, none of these fields are assigned and they
        // keep their defaults of 0, false and null.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 193865).a) {
            this.swigPointer = cPtr;
            this.swigOwnsMemory = cMemoryOwn;
            if (cMemoryOwn) {
                AttachmentOneoffGameplay.CustomCleanupWrapper customCleanupWrapper = new AttachmentOneoffGameplay.CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AttachmentOneoffGameplayModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
