/*
 * Wraps a native video-algorithm attachment, addressed by a long handle, as a Node. The wrapper
 * can read the node name, and it frees the native object once it is no longer reachable. A new
 * wrapper either builds its own native object or adopts a handle it is given. Only an owned handle
 * gets a CustomCleanupWrapper registered with the module's Cleaner hook, and that runnable calls
 * destroy, which asks native code to delete the object. Both constructors and each method consult
 * the static patchRedirect926 first, and the methods with an early return take it when the
 * returned result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAttachmentVideoAlgorithm extends Node {

    @Override
        public String getNodeName() {
            ChangeQuickRedirect changeQuickRedirect = AttachmentAttachmentVideoAlgorithm.patchRedirect926;
            if (changeQuickRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 191633);
                if (dispatch.a) {
                    return (String) dispatch.b;
                }
            }
            // Passes nativeHandle, the handle as received, rather than the upcast value stored by
            // Node.
            return AttachmentAttachmentVideoAlgorithmModuleJNI.AttachmentAttachmentVideoAlgorithm_getNodeName(this.nativeHandle, this);
        }

    // Cleanup action registered with the Cleaner; null when the native object is not owned.
    private transient AttachmentAttachmentVideoAlgorithm.CustomCleanupWrapper cleanupWrapper45;
    /**
     * Static and shared across instances; a null value means no method is diverted.
     */
    public static ChangeQuickRedirect patchRedirect926;
    /**
     * Assigned only in the two-argument constructor, after the redirect check.
     */
    private transient long nativeHandle;
    private transient boolean ownsNative;

    public AttachmentAttachmentVideoAlgorithm() {
        // Asks native code for a new default object and adopts it as owned, which registers a
        // cleaner.
        this(AttachmentAttachmentVideoAlgorithmModuleJNI.new_AttachmentAttachmentVideoAlgorithm__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect926;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 191654).a) {
        }
    }

    public static void destroy(long handle) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect926;
        if (changeQuickRedirect != null && PatchProxy.a(handle, null, changeQuickRedirect, true, 191630).a) {
            return;
        }
        AttachmentAttachmentVideoAlgorithmModuleJNI.delete_AttachmentAttachmentVideoAlgorithm(handle);
    }

    public AttachmentAttachmentVideoAlgorithm(long handle, boolean owns) {
        // The super call must come first in Java, so the upcast runs before the redirect is even
        // read.
        super(AttachmentAttachmentVideoAlgorithmModuleJNI.AttachmentAttachmentVideoAlgorithm_SWIGSmartPtrUpcast(handle), owns);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect926;
        if (changeQuickRedirect != null && PatchProxy.a(handle, owns, this, changeQuickRedirect, false, 191640).a) {
            // Returning here leaves nativeHandle at 0 and ownsNative false, with no cleaner
            // registered.
            return;
        }
        this.nativeHandle = handle;
        this.ownsNative = owns;
        // A borrowed handle (owns false) never gets a cleaner, so Java never deletes it.
        if (owns) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(handle, owns);
            this.cleanupWrapper45 = customCleanupWrapper;
            AttachmentAttachmentVideoAlgorithmModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper45 = null;
        }
    }

    /**
     * Holds only the address and an ownership flag, never the outer wrapper, so the wrapper can
     * still become unreachable and trigger the Cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect cleanupPatchRedirect;
        protected transient boolean owned;
        public transient long address;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = cleanupPatchRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 191627).a) && this.address != 0) {
                // Clearing owned before calling destroy, and zeroing address afterward, makes a
                // repeated run a no-op: a second call finds address 0 and returns.
                if (this.owned) {
                    this.owned = false;
                    AttachmentAttachmentVideoAlgorithm.destroy(this.address);
                }
                this.address = 0L;
            }
        }

        /**
         * Copies the values only when not intercepted; otherwise address stays 0 and run later
         * does nothing.
         */
        public CustomCleanupWrapper(long address, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = cleanupPatchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(address, owned, this, changeQuickRedirect, false, 191626).a) {
                this.owned = owned;
                this.address = address;
            }
        }
    }
}
