/*
 * Java handle for a native ObjectInfo that keeps the raw pointer and, when owning, a
 * CustomCleanupWrapper. The constructor hands that wrapper to AdapterParamModuleJNI.setupCleanup.
 * This class has no delete(), so the wrapper's run() is the only code here that calls
 * releaseNative. run() frees at most once and then zeroes its pointer, which getCPtr reads before
 * the stored handle.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ObjectInfo {
    /**
     * Set from the constructor's clean argument; nothing in this class reads it again.
     */
    protected transient boolean swigCMemOwn;
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativeHandle;
    private transient CustomCleanupWrapper cleanupWrapper;

    public ObjectInfo(long pointer, boolean clean) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, clean, this, changeQuickRedirect, false, 237239).a) {
            this.nativeHandle = pointer;
            this.swigCMemOwn = clean;
            if (!clean) {
                this.cleanupWrapper = null;
                return;
            }
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, clean);
            this.cleanupWrapper = customCleanupWrapper;
            // The cleanup action is handed to the adapter module, which decides when run() is
            // called.
            AdapterParamModuleJNI.setupCleanup(this, customCleanupWrapper);
        }
    }

    // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed.
    public static long getCPtr(ObjectInfo obj) {
        if (obj == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.nativePtr;
        }
        return obj.nativeHandle;
    }

    /**
     * Holds only the pointer and the flag, not the ObjectInfo, so holding it does not keep the
     * outer object alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long ptr, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 237237).a) {
                this.owned = own;
                this.nativePtr = ptr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237238).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        // Cleared before freeing, so a repeated run() skips the native delete.
                        this.owned = false;
                        ObjectInfo.releaseNative(ptr);
                    }
                    // Zeroed in both the owned and the unowned case, so getCPtr yields 0 after any
                    // run.
                    this.nativePtr = 0L;
                }
            }
        }
    }

    /**
     * Deletes the native ObjectInfo at ptr with no check for 0 or for an earlier free; callers
     * must pass a live pointer exactly once.
     */
    public static void releaseNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 237243).a) {
            AdapterParamModuleJNI.delete_ObjectInfo(ptr);
        }
    }

    /**
     * Creates a new native object and owns it, so cleanup is set up.
     */
    public ObjectInfo() {
        this(AdapterParamModuleJNI.new_ObjectInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237251).a) {
        }
    }
}
