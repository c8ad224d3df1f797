/*
 * Java handle for a native ObjectLockedInfo that is also an ActionParam. The constructor gives the
 * superclass an upcast pointer and keeps the raw one. When owning, it registers a
 * CustomCleanupWrapper with ObjectLockedInfoModuleJNI. Native memory is released either by the
 * cleaner after the object becomes unreachable, or by delete(), which runs the same wrapper and
 * then delegates to ActionParam.delete(). getCPtr prefers the wrapper's pointer, which reads 0
 * once either path has freed it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ObjectLockedInfo extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Raw derived pointer; delete() zeroes it, so a second delete() skips the release step.
     */
    private transient long nativeHandle;
    private transient CustomCleanupWrapper cleanupWrapper;

    public ObjectLockedInfo(long pointer, boolean clean) {
        // ActionParam receives the pointer as converted by the native upcast call, along with
        // clean and a false third argument.
        super(ObjectLockedInfoModuleJNI.ObjectLockedInfo_SWIGUpcast(pointer), clean, false);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, clean, this, changeQuickRedirect, false, 237299).a) {
            this.nativeHandle = pointer;
            // Without ownership, no cleaner is registered and this side never frees the struct.
            if (!clean) {
                this.cleanupWrapper = null;
                return;
            }
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, clean);
            this.cleanupWrapper = customCleanupWrapper;
            ObjectLockedInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
        }
    }

    // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed.
    public static long getCPtr(ObjectLockedInfo obj) {
        if (obj == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.nativePtr;
        }
        return obj.nativeHandle;
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long ptr, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 237297).a) {
                this.owned = own;
                this.nativePtr = ptr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237298).a) {
                long ptr = this.nativePtr;
                // Both the cleaner and delete() can reach this point, and the zero check plus the
                // owned flag limit the native free to one call.
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        // The flag was already cleared, so even a reentrant run would not free
                        // twice.
                        ObjectLockedInfo.releaseNative(ptr);
                    }
                    // Zeroing here is what makes getCPtr return 0 after release.
                    this.nativePtr = 0L;
                }
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237309).a) {
            long handle = this.nativeHandle;
            if (handle != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativeHandle = 0L;
            }
            super.delete();
        }
    }

    /**
     * Frees the native ObjectLockedInfo at ptr with no guard; only the wrapper's run() calls it
     * here.
     */
    public static void releaseNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 237303).a) {
            ObjectLockedInfoModuleJNI.delete_ObjectLockedInfo(ptr);
        }
    }

    /**
     * Allocates a new native ObjectLockedInfo and owns it, so a cleaner is registered.
     */
    public ObjectLockedInfo() {
        this(ObjectLockedInfoModuleJNI.new_ObjectLockedInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237312).a) {
        }
    }
}
