/*
 * Represents a native task parameter struct through a long handle and frees it through a cleaner
 * once the wrapper is unreachable. Construction allocates the struct through
 * DigitalHumanTaskParamModuleJNI and records ownership. For owned handles, the constructor hands a
 * CustomCleanupWrapper to registerCleaner, and that Runnable later calls deleteNative. getCPtr
 * returns the handle that other bindings pass into native calls, or 0 for a null wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanTaskParam {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean memoryOwned;
    private transient long nativeHandle;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Keeps its own handle and ownership flag, so it can free the struct without touching the
     * outer object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean memoryOwned;
        public transient long nativeHandle;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.patchRedirect;
            // A handle of 0 marks an already cleaned wrapper, so a second run falls through
            // without deleting anything.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207674).a) && nativeHandle != 0) {
                if (memoryOwned) {
                    memoryOwned = false;
                    DigitalHumanTaskParam.deleteNative(nativeHandle);
                }
                nativeHandle = 0;
            }
        }

        public CustomCleanupWrapper(long handle, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(handle, owned, this, changeQuickRedirect, false, 207673).a) {
                memoryOwned = owned;
                nativeHandle = handle;
            }
        }
    }

    public DigitalHumanTaskParam() {
        this(DigitalHumanTaskParamModuleJNI.new_DigitalHumanTaskParam(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 207685).a) {
        }
    }

    /**
     * Reads the cleaner's copy of the handle when a cleaner exists, otherwise the field; both hold
     * the constructor's handle until cleanup.
     */
    public static long getCPtr(DigitalHumanTaskParam obj) {
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper wrapper = obj.cleanupWrapper;
        if (wrapper != null) {
            return wrapper.nativeHandle;
        }
        return obj.nativeHandle;
    }

    public static void deleteNative(long handle) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(handle, null, changeQuickRedirect, true, 207679).a) {
            DigitalHumanTaskParamModuleJNI.delete_DigitalHumanTaskParam(handle);
        }
    }

    /**
     * The cleaner is created only after both fields are set, so it captures the final handle and
     * ownership flag.
     */
    public DigitalHumanTaskParam(long handle, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(handle, owned, this, changeQuickRedirect, false, 207676).a) {
            nativeHandle = handle;
            memoryOwned = owned;
            if (owned) {
                cleanupWrapper = new CustomCleanupWrapper(handle, owned);
                DigitalHumanTaskParamModuleJNI.registerCleaner(this, cleanupWrapper);
                return;
            }
            cleanupWrapper = null;
        }
    }
}
