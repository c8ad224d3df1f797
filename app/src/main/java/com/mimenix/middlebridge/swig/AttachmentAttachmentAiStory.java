/*
 * Wraps a native attachment object, addressed by a long handle, as a Node so Java code can read
 * its node name and have the native memory released after the wrapper is garbage collected. A
 * wrapper either creates a fresh native object or adopts a handle passed in. When it owns the
 * handle, it registers a CustomCleanupWrapper through the module's registerCleaner, and that
 * runnable later calls destroy to delete the native object. Both constructors and each method
 * first read a static redirect field, and the methods with an early return skip their normal body
 * when the returned result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAttachmentAiStory extends Node {

    @Override
        public String getNodeName() {
            // Read into a local once, so the null check and the dispatch use the same value.
            ChangeQuickRedirect changeQuickRedirect = AttachmentAttachmentAiStory.patchRedirect925;
            if (changeQuickRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 191606);
                if (dispatch.a) {
                    return (String) dispatch.b;
                }
            }
            // Uses the raw handle kept by this class, not the upcast value given to Node, and
            // passes this along with it as the native signature requires.
            return AttachmentAttachmentAiStoryModuleJNI.AttachmentAttachmentAiStory_getNodeName(this.nativeHandle, this);
        }

    // Cleanup action registered with the Cleaner; null when the native object is not owned.
    private transient AttachmentAttachmentAiStory.CustomCleanupWrapper cleanupWrapper44;
    /**
     * Shared by every instance; while it is null, each method below runs its normal body.
     */
    public static ChangeQuickRedirect patchRedirect925;
    /**
     * Set only by the two-argument constructor and stays 0 if that constructor is intercepted.
     */
    private transient long nativeHandle;
    private transient boolean ownsNative;

    public AttachmentAttachmentAiStory() {
        // Creates the native object through the no-argument native constructor and marks it owned,
        // so a cleaner is registered for it.
        this(AttachmentAttachmentAiStoryModuleJNI.new_AttachmentAttachmentAiStory__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect925;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 191617).a) {
        }
    }

    public static void destroy(long handle) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect925;
        if (changeQuickRedirect != null && PatchProxy.a(handle, null, changeQuickRedirect, true, 191602).a) {
            return;
        }
        AttachmentAttachmentAiStoryModuleJNI.delete_AttachmentAttachmentAiStory(handle);
    }

    public AttachmentAttachmentAiStory(long handle, boolean owns) {
        // Node receives whatever the native upcast returns for handle, while nativeHandle below
        // keeps the handle unchanged.
        super(AttachmentAttachmentAiStoryModuleJNI.AttachmentAttachmentAiStory_SWIGSmartPtrUpcast(handle), owns);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect925;
        if (changeQuickRedirect != null && PatchProxy.a(handle, owns, this, changeQuickRedirect, false, 191595).a) {
            return;
        }
        this.nativeHandle = handle;
        this.ownsNative = owns;
        // Only owned handles get a cleaner; a borrowed handle (owns false) is never deleted from
        // Java, so its lifetime stays with whoever passed it in.
        if (owns) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(handle, owns);
            this.cleanupWrapper44 = customCleanupWrapper;
            AttachmentAttachmentAiStoryModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper44 = null;
        }
    }

    /**
     * Static nested, so the runnable holds no reference to the outer wrapper; such a reference
     * would keep the wrapper reachable and the Cleaner would never run it.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect cleanupPatchRedirect;
        protected transient boolean owned;
        public transient long address;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = cleanupPatchRedirect;
            // A zero address means there is nothing left to release, so the body is skipped.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 191594).a) && this.address != 0) {
                if (this.owned) {
                    // owned is cleared before destroy and address is zeroed after, so if run is
                    // called twice for handle 42, the first call deletes it and the second sees
                    // address 0 and returns.
                    this.owned = false;
                    AttachmentAttachmentAiStory.destroy(this.address);
                }
                this.address = 0L;
            }
        }

        public CustomCleanupWrapper(long address, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = cleanupPatchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(address, owned, this, changeQuickRedirect, false, 191593).a) {
                this.owned = owned;
                this.address = address;
            }
        }
    }
}
