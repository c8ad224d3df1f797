/*
 * Wraps a native info object as a Node and ties the native object's lifetime to the Java wrapper
 * when the wrapper owns it. The constructor keeps the raw pointer, passes an upcast copy to Node,
 * and for owned memory registers a CustomCleanupWrapper. That task calls releaseNative after the
 * wrapper becomes unreachable. getNodeName reads its value from native code. Every method checks
 * quickRedirect first and runs its normal body only when that is null or the PatchProxy result's a
 * is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAimInfo extends Node {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Raw pointer passed to this class's native calls; it is not cleared when cleanup runs.
     */
    private transient long nativePtr;
    private transient boolean owned;
    /**
     * Non-null only for owned instances, and shares no state with the wrapper apart from the
     * copied pointer and flag.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Must stay free of any reference to the outer object, or the object would never become
     * phantom reachable and the delete would never happen.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 191182).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    // owned is cleared before the delete and the pointer is zeroed after it, so
                    // the native object is released at most once even if run is called again.
                    if (this.owned) {
                        this.owned = false;
                        AttachmentAimInfo.releaseNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 191181).a) {
                this.owned = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }
    }

    /**
     * Allocates a new native object through the no-argument native constructor and takes ownership
     * of it.
     */
    public AttachmentAimInfo() {
        this(AttachmentAimInfoModuleJNI.new_AttachmentAimInfo__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 191201).a) {
        }
    }

    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 191188).a) {
            AttachmentAimInfoModuleJNI.delete_AttachmentAimInfo(cPtr);
        }
    }

    public AttachmentAimInfo(long cPtr, boolean cMemoryOwn) {
        // Node is built from the upcast pointer; nativePtr keeps the original cPtr for calls made
        // from this class.
        super(AttachmentAimInfoModuleJNI.AttachmentAimInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 191183).a) {
            this.nativePtr = cPtr;
            this.owned = cMemoryOwn;
            // Owned memory gets a Cleaner task. Borrowed memory gets none and stays the
            // responsibility of its owner.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AttachmentAimInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            // A handled redirect returns its b value as the node name and skips the native call.
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 191191);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        // Passing this keeps the wrapper reachable until the native call returns, so the Cleaner
        // cannot delete the object during it.
        return AttachmentAimInfoModuleJNI.AttachmentAimInfo_getNodeName(this.nativePtr, this);
    }
}
