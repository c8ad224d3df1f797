/*
 * Wraps the native light-source default-settings response by pointer and frees it through delete()
 * or a Cleaner when this instance owns it. The constructor gives the base class the upcast
 * pointer. When owning, it registers a static CustomCleanupWrapper that holds a copy of the
 * pointer and flag. delete() drives that same wrapper, so both paths end in releaseNative and only
 * the first one frees anything.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitLightSourceDefaultSettingsRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    public InitLightSourceDefaultSettingsRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the native upcast of cPtr, while swigCPtr keeps the original for
        // releaseNative.
        super(InitLightSourceDefaultSettingsModuleJNI.InitLightSourceDefaultSettingsRespStruct_SWIGSmartPtrUpcast(cPtr),
                cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223929).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (this.swigCMemOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                // Registered against this instance, so the Cleaner fires once the struct is
                // unreachable. The wrapper holds no reference back to it.
                InitLightSourceDefaultSettingsModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            // Without ownership no cleanup is registered, and releaseNative is never reached from
            // this instance.
            this.cleanupWrapper = null;
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223926).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223927).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Ownership is cleared before freeing, so a repeated run skips the native
                        // delete.
                        this.swigCMemOwn = false;
                        InitLightSourceDefaultSettingsRespStruct.releaseNative(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223931).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Going through the wrapper zeroes its pointer, so the Cleaner that fires
                        // later does nothing.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                // The pointer is zeroed whether or not owned. A second delete() then only reaches
                // super.delete().
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 223933).a) {
            InitLightSourceDefaultSettingsModuleJNI.delete_InitLightSourceDefaultSettingsRespStruct(cPtr);
        }
    }

    public InitLightSourceDefaultSettingsRespStruct() {
        // The newly created native response is owned by this wrapper.
        this(InitLightSourceDefaultSettingsModuleJNI.new_InitLightSourceDefaultSettingsRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        PatchProxy.a(this, changeQuickRedirect, false, 223936);
    }
}
