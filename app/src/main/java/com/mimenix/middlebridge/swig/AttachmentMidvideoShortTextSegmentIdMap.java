/*
 * Wraps a native segment-id map object held as a raw long pointer and reports its node name
 * through the JNI bridge class. A wrapper comes either from the no-argument constructor, which
 * asks native code for a new object and owns it, or from an existing pointer plus an ownership
 * flag. For owned pointers, a cleanup runnable that holds only the pointer is registered against
 * the wrapper. getCPtr reads that runnable's copy of the pointer, so callers see zero once the
 * native object has been released.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMidvideoShortTextSegmentIdMap extends Node {
    /**
     * Static hook read at the start of each constructor and method; while it is null, every body
     * runs its own code unchanged.
     */
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean swigCMemOwn;
    private transient AttachmentMidvideoShortTextSegmentIdMap.CustomCleanupWrapper cleanupWrapper;
    /**
     * Raw pointer exactly as passed in; nothing in this class ever zeroes it, unlike the copy
     * inside the cleanup wrapper.
     */
    private transient long swigCPtr;

    public AttachmentMidvideoShortTextSegmentIdMap() {
        // Delegates with ownership set to true, so the new native object is freed by the
        // registered cleanup rather than by the caller.
        this(AttachmentMidvideoShortTextSegmentIdMapModuleJNI.new_AttachmentMidvideoShortTextSegmentIdMap__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193412).a) {
        }
    }

    public AttachmentMidvideoShortTextSegmentIdMap(long cPtr, boolean cMemoryOwn) {
        // Node receives the value returned by the upcast call, while swigCPtr below keeps cPtr
        // unchanged for this class's own native calls.
        super(AttachmentMidvideoShortTextSegmentIdMapModuleJNI.AttachmentMidvideoShortTextSegmentIdMap_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // If the hook is set and the result of PatchProxy.a has a set to true, the whole body is
        // skipped, and swigCPtr, swigCMemOwn and cleanupWrapper keep their default values.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 193396).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                // Owned native memory is released when this object becomes unreachable
                AttachmentMidvideoShortTextSegmentIdMap.CustomCleanupWrapper customCleanupWrapper = new AttachmentMidvideoShortTextSegmentIdMap.CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AttachmentMidvideoShortTextSegmentIdMapModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            // A borrowed pointer gets no cleanup, so getCPtr falls back to swigCPtr, and freeing
            // the native object stays with whoever owns it.
            this.cleanupWrapper = null;
        }
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 193403);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AttachmentMidvideoShortTextSegmentIdMapModuleJNI.AttachmentMidvideoShortTextSegmentIdMap_getNodeName(this.swigCPtr, this);
    }

    /**
     * Being a static nested class, it holds only the pointer and the flag, with no reference back
     * to the wrapper, so it cannot keep the wrapper reachable and block its own cleanup.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 193395).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        // Clearing owned before the delete call means a repeated run cannot free
                        // the same pointer a second time.
                        this.owned = false;
                        AttachmentMidvideoShortTextSegmentIdMap.delete(ptr);
                    }
                    // The pointer is zeroed even when it was not owned, so after a run getCPtr
                    // returns 0 instead of the old address.
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 193394).a) {
                this.owned = owned;
                this.nativePtr = cPtr;
            }
        }
    }

    /**
     * Frees the native object by raw pointer through the JNI class; the cleanup runnable frees
     * owned pointers through this method.
     */
    public static void delete(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 193400).a) {
            AttachmentMidvideoShortTextSegmentIdMapModuleJNI.delete_AttachmentMidvideoShortTextSegmentIdMap(cPtr);
        }
    }

    // Prefers the cleanup wrapper's pointer, which is reset to zero once the native object is freed
    public static long getCPtr(AttachmentMidvideoShortTextSegmentIdMap attachmentMidvideoShortTextSegmentIdMap) {
        if (attachmentMidvideoShortTextSegmentIdMap == null) {
            return 0;
        }
        AttachmentMidvideoShortTextSegmentIdMap.CustomCleanupWrapper customCleanupWrapper = attachmentMidvideoShortTextSegmentIdMap.cleanupWrapper;
        // For example, a null argument gives 0, a borrowed wrapper gives its swigCPtr, and an
        // owned wrapper whose cleanup has already run gives 0.
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : attachmentMidvideoShortTextSegmentIdMap.swigCPtr;
    }
}
