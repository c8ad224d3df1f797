/*
 * Wraps a native render start parameter struct behind a long handle and frees it through a cleaner
 * once the Java object becomes unreachable. The no-argument constructor asks
 * DigitalHumanLocalRenderStartParamModuleJNI to allocate a native instance and passes it on as
 * owned. The two-argument constructor copies the handle and ownership flag into a
 * CustomCleanupWrapper and registers it with the module. When that Runnable runs, it calls
 * deleteNative at most once and then zeroes its handle.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanLocalRenderStartParam {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * True when this wrapper must free the native struct; when false, no cleaner is registered for
     * the handle.
     */
    protected transient boolean memoryOwned;
    private transient long nativeHandle;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Static nested, so it holds no reference to the outer object; such a reference would keep the
     * owner reachable, and the cleaner would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean memoryOwned;
        public transient long nativeHandle;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.patchRedirect;
            // Zeroing the handle makes a second run a no-op, and memoryOwned is cleared before the
            // delete so the struct is freed only once.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207599).a) && nativeHandle != 0) {
                if (memoryOwned) {
                    memoryOwned = false;
                    DigitalHumanLocalRenderStartParam.deleteNative(nativeHandle);
                }
                nativeHandle = 0;
            }
        }

        public CustomCleanupWrapper(long handle, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(handle, owned, this, changeQuickRedirect, false, 207598).a) {
                memoryOwned = owned;
                nativeHandle = handle;
            }
        }
    }

    public DigitalHumanLocalRenderStartParam() {
        this(DigitalHumanLocalRenderStartParamModuleJNI.new_DigitalHumanLocalRenderStartParam(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 207626).a) {
        }
    }

    public static void deleteNative(long handle) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(handle, null, changeQuickRedirect, true, 207603).a) {
            DigitalHumanLocalRenderStartParamModuleJNI.delete_DigitalHumanLocalRenderStartParam(handle);
        }
    }

    public DigitalHumanLocalRenderStartParam(long handle, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // When patchRedirect is set and PatchProxy.a reports a result, the whole body is skipped
        // and the fields keep their defaults of 0, false and null.
        if (changeQuickRedirect == null || !PatchProxy.a(handle, owned, this, changeQuickRedirect, false, 207611).a) {
            nativeHandle = handle;
            memoryOwned = owned;
            // Unowned handles get no cleaner, so the caller stays responsible for that native
            // memory.
            if (owned) {
                cleanupWrapper = new CustomCleanupWrapper(handle, owned);
                DigitalHumanLocalRenderStartParamModuleJNI.registerCleaner(this, cleanupWrapper);
                return;
            }
            cleanupWrapper = null;
        }
    }
}
