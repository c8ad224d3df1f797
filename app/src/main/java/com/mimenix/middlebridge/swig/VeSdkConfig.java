/*
 * Wraps a native VeSdkConfig object through a long handle. The no-argument constructor allocates
 * one through LVVEModuleJNI and owns it. The two-argument constructor adopts an existing handle,
 * with or without ownership. An owned instance hands a CustomCleanupWrapper, holding only the
 * pointer and ownership flag, to LVVEModuleJNI.setupCleanup. That wrapper's run frees the native
 * object through deleteNative at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VeSdkConfig {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanup;
    private transient long nativeHandle;
    protected transient boolean owned;

    /**
     * Declared static, so it holds no reference back to the VeSdkConfig that owns it.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(j), Boolean.valueOf(z), this, changeQuickRedirect, false, 275743).a) {
                this.owned = z;
                this.pointer = j;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 275744).a) && this.pointer != 0) {
                if (this.owned) {
                    // Owned is cleared before the delete and pointer is zeroed after it. Either
                    // guard makes a repeated run do nothing, so the native object is deleted once
                    // at most.
                    this.owned = false;
                    VeSdkConfig.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }
    }

    public VeSdkConfig() {
        this(LVVEModuleJNI.new_VeSdkConfig(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 275779).a) {
        }
    }

    public static void deleteNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(j), null, changeQuickRedirect, true, 275748).a) {
            LVVEModuleJNI.delete_VeSdkConfig(j);
        }
    }

    public void setEffectModelsDir(String str) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 275765).a) {
            LVVEModuleJNI.VeSdkConfig_effect_models_dir_set(this.nativeHandle, this, str);
        }
    }

    public void setResourcePlatformBusinessId(String str) {
        // Unlike the other setter, this one calls the native setter directly without consulting
        // quickRedirect.
        LVVEModuleJNI.VeSdkConfig_resource_platform_business_id_set(this.nativeHandle, this, str);
    }

    public VeSdkConfig(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // If the redirect handles this constructor, nativeHandle stays 0, owned stays false and no
        // cleanup is registered.
        if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(j), Boolean.valueOf(z), this, changeQuickRedirect, false, 275764).a) {
            this.nativeHandle = j;
            this.owned = z;
            // With z false no cleanup exists, so this wrapper never frees the native object.
            // Whatever owns that object must keep it alive while this wrapper is used.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanup = customCleanupWrapper;
                LVVEModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }
}
