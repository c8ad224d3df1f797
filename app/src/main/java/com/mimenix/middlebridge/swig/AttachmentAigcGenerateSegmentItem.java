/*
 * Wraps a native segment item as a Java Node and manages the lifetime of the native object. The
 * constructor stores the raw pointer, passes an upcast copy to Node, and registers a
 * CustomCleanupWrapper with a Cleaner only when the wrapper owns the memory. That cleanup task
 * calls releaseNative after the wrapper becomes unreachable. getCPtr exposes the pointer to other
 * bindings, and getNodeName forwards to native code. Each method runs its normal body only when
 * quickRedirect is null or the PatchProxy result's a is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAigcGenerateSegmentItem extends Node {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Raw pointer used for this class's native calls; nothing here clears it, even after cleanup
     * has run.
     */
    private transient long nativePtr;
    private transient boolean owned;
    /**
     * Set only for owned instances. Its pointer is zeroed after release, and getCPtr relies on
     * that.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Static nested, so it holds copies of the pointer and the ownership flag instead of a
     * reference to the wrapper. A reference would keep the wrapper reachable, and the Cleaner
     * would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 191123).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    // Clearing owned before the delete and zeroing the pointer afterwards turns
                    // any repeated run into a no-op, so the native object is deleted at most once.
                    // A non-owned pointer is zeroed without being deleted.
                    if (this.owned) {
                        this.owned = false;
                        AttachmentAigcGenerateSegmentItem.releaseNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 191122).a) {
                this.owned = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }
    }

    /**
     * Allocates a fresh native object and wraps it with ownership true, so the Cleaner will delete
     * it.
     */
    public AttachmentAigcGenerateSegmentItem() {
        this(AttachmentAigcGenerateSegmentItemModuleJNI.new_AttachmentAigcGenerateSegmentItem__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 191144).a) {
        }
    }

    /**
     * A null wrapper maps to 0. An owned wrapper returns the cleanup task's copy, which reads 0
     * after release instead of a freed address. A borrowed wrapper returns its raw pointer.
     */
    public static long getCPtr(AttachmentAigcGenerateSegmentItem attachmentAigcGenerateSegmentItem) {
        if (attachmentAigcGenerateSegmentItem == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = attachmentAigcGenerateSegmentItem.cleanupWrapper;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.nativePtr;
        }
        return attachmentAigcGenerateSegmentItem.nativePtr;
    }

    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 191127).a) {
            AttachmentAigcGenerateSegmentItemModuleJNI.delete_AttachmentAigcGenerateSegmentItem(cPtr);
        }
    }

    public AttachmentAigcGenerateSegmentItem(long cPtr, boolean cMemoryOwn) {
        // Node receives the pointer upcast by native code, while this class keeps the original
        // cPtr.
        super(AttachmentAigcGenerateSegmentItemModuleJNI.AttachmentAigcGenerateSegmentItem_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 191124).a) {
            this.nativePtr = cPtr;
            this.owned = cMemoryOwn;
            // With cMemoryOwn false, no Cleaner is registered and the native object is left to its
            // owner.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AttachmentAigcGenerateSegmentItemModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            // When the redirect handles the call, its b value is returned as the node name.
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 191132);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        // Passing this alongside the pointer keeps the wrapper reachable during the native call,
        // so its Cleaner cannot free the object mid-call.
        return AttachmentAigcGenerateSegmentItemModuleJNI.AttachmentAigcGenerateSegmentItem_getNodeName(this.nativePtr, this);
    }
}
