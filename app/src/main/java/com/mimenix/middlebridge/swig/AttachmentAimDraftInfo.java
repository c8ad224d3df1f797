/*
 * Wraps a native draft-info object as a Node and frees it through a Cleaner when the Java wrapper
 * owns it. The constructor stores the raw pointer, hands an upcast copy to Node, and for owned
 * memory registers a CustomCleanupWrapper. That task calls releaseNative once the wrapper is
 * unreachable. getNodeName goes straight to native code. Each method is gated on quickRedirect,
 * and its normal body runs when that is null or the PatchProxy result's a is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAimDraftInfo extends Node {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Remains set after cleanup, and this class offers no accessor that reads the wrapper's zeroed
     * copy instead.
     */
    private transient long nativePtr;
    private transient boolean owned;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Holds only copies of the pointer and the ownership flag. Referencing the outer wrapper would
     * keep it reachable and stop the Cleaner from ever running.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 191156).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    // Example: with owned true and a nonzero pointer, the first run deletes the
                    // object and zeroes the pointer, and a second run sees 0 and does nothing.
                    // With owned false, the pointer is zeroed and nothing is deleted.
                    if (this.owned) {
                        this.owned = false;
                        AttachmentAimDraftInfo.releaseNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 191155).a) {
                this.owned = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }
    }

    /**
     * The native object created here is owned, so cleanup will delete it.
     */
    public AttachmentAimDraftInfo() {
        this(AttachmentAimDraftInfoModuleJNI.new_AttachmentAimDraftInfo__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 191172).a) {
        }
    }

    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 191159).a) {
            AttachmentAimDraftInfoModuleJNI.delete_AttachmentAimDraftInfo(cPtr);
        }
    }

    public AttachmentAimDraftInfo(long cPtr, boolean cMemoryOwn) {
        // Node gets the pointer upcast by native code; this class keeps cPtr for its own calls.
        super(AttachmentAimDraftInfoModuleJNI.AttachmentAimDraftInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 191157).a) {
            this.nativePtr = cPtr;
            this.owned = cMemoryOwn;
            // Only owned instances get a cleanup task. For borrowed pointers cleanupWrapper stays
            // null and nothing is deleted on the Java side.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AttachmentAimDraftInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 191162);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        // Passing this with the pointer keeps the wrapper alive, and so its native object unfreed,
        // for the length of the call.
        return AttachmentAimDraftInfoModuleJNI.AttachmentAimDraftInfo_getNodeName(this.nativePtr, this);
    }
}
