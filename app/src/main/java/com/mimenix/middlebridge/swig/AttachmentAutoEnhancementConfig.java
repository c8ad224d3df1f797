/*
 * Wraps a native auto-enhancement config object as a Node, exposing its node name and tying the
 * native memory's lifetime to the Java wrapper. A wrapper either allocates a new native object,
 * which it owns, or adopts a given handle with an ownership flag. For owned handles, a
 * CustomCleanupWrapper is registered through the module's registerCleaner, and when the wrapper
 * becomes unreachable its run calls destroy to delete the native object. Both constructors and
 * each method check the static patchRedirect927 before their own work.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAutoEnhancementConfig extends Node {

    @Override
        public String getNodeName() {
            ChangeQuickRedirect changeQuickRedirect = AttachmentAutoEnhancementConfig.patchRedirect927;
            if (changeQuickRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 191673);
                if (dispatch.a) {
                    // Returns the value taken from the dispatch result in place of calling native
                    // code.
                    return (String) dispatch.b;
                }
            }
            // Native code is addressed through nativeHandle, the handle as given, with this passed
            // alongside it.
            return AttachmentAutoEnhancementConfigModuleJNI.AttachmentAutoEnhancementConfig_getNodeName(this.nativeHandle, this);
        }

    // Cleanup action registered with the Cleaner; null when the native object is not owned.
    private transient AttachmentAutoEnhancementConfig.CustomCleanupWrapper cleanupWrapper46;
    public static ChangeQuickRedirect patchRedirect927;
    /**
     * Holds the handle passed to the constructor; it stays 0 when that constructor is intercepted.
     */
    private transient long nativeHandle;
    private transient boolean ownsNative;

    public AttachmentAutoEnhancementConfig() {
        // Allocates the native object with the no-argument native constructor and takes ownership,
        // which registers a cleaner.
        this(AttachmentAutoEnhancementConfigModuleJNI.new_AttachmentAutoEnhancementConfig__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect927;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 191682).a) {
        }
    }

    public static void destroy(long handle) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect927;
        if (changeQuickRedirect != null && PatchProxy.a(handle, null, changeQuickRedirect, true, 191670).a) {
            return;
        }
        // Deletes the native object at handle unconditionally, so it must be called at most once
        // per handle.
        AttachmentAutoEnhancementConfigModuleJNI.delete_AttachmentAutoEnhancementConfig(handle);
    }

    public AttachmentAutoEnhancementConfig(long handle, boolean owns) {
        // Node stores the upcast value, while this class keeps the handle unchanged for its own
        // native calls.
        super(AttachmentAutoEnhancementConfigModuleJNI.AttachmentAutoEnhancementConfig_SWIGSmartPtrUpcast(handle), owns);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect927;
        if (changeQuickRedirect != null && PatchProxy.a(handle, owns, this, changeQuickRedirect, false, 191665).a) {
            return;
        }
        this.nativeHandle = handle;
        this.ownsNative = owns;
        // Only owned handles register a cleaner; with owns false, freeing the object is left to
        // its holder.
        if (owns) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(handle, owns);
            this.cleanupWrapper46 = customCleanupWrapper;
            AttachmentAutoEnhancementConfigModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper46 = null;
        }
    }

    /**
     * Kept static so it references no wrapper instance, which would otherwise keep the wrapper
     * reachable and stop the cleaner from running.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect cleanupPatchRedirect;
        protected transient boolean owned;
        public transient long address;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = cleanupPatchRedirect;
            // Skipped entirely once address is 0, so repeated runs after the first do nothing.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 191664).a) && this.address != 0) {
                if (this.owned) {
                    // owned is cleared before destroy, so the handle is deleted at most once even
                    // if destroy is reached again.
                    this.owned = false;
                    AttachmentAutoEnhancementConfig.destroy(this.address);
                }
                this.address = 0L;
            }
        }

        public CustomCleanupWrapper(long address, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = cleanupPatchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(address, owned, this, changeQuickRedirect, false, 191663).a) {
                this.owned = owned;
                this.address = address;
            }
        }
    }
}
