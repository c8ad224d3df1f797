/*
 * Java owner of a native ObjectLockedErrorInfo. The two-argument constructor records the pointer.
 * When told to own it, the constructor registers a CustomCleanupWrapper through
 * ObjectLockedErrorInfoModuleJNI.registerCleaner, which runs the wrapper once this object is
 * unreachable. The wrapper frees the native struct once through releaseNative and zeroes its
 * pointer. There is no explicit delete here, so release comes from that cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ObjectLockedErrorInfo {
    protected transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativeHandle;

    public ObjectLockedErrorInfo(long pointer, boolean clean) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, clean, this, changeQuickRedirect, false, 237280).a) {
            this.nativeHandle = pointer;
            this.swigCMemOwn = clean;
            // Borrowed pointers get no cleaner, so their native memory is left to whoever owns it.
            if (!clean) {
                this.cleanupWrapper = null;
                return;
            }
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, clean);
            this.cleanupWrapper = customCleanupWrapper;
            // The cleaner tracks this object, and the wrapper must not reference it, or it would
            // never become unreachable.
            ObjectLockedErrorInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long ptr, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 237278).a) {
                this.owned = own;
                this.nativePtr = ptr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237279).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    // The flag is reset first, so the native delete happens at most once per
                    // wrapper.
                    if (this.owned) {
                        this.owned = false;
                        ObjectLockedErrorInfo.releaseNative(ptr);
                    }
                    this.nativePtr = 0L;
                }
            }
        }
    }

    /**
     * Calls the native destructor directly; passing the same pointer twice is not guarded here.
     */
    public static void releaseNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 237283).a) {
            ObjectLockedErrorInfoModuleJNI.delete_ObjectLockedErrorInfo(ptr);
        }
    }

    /**
     * A new native instance is allocated and owned, so the cleaner is always registered on this
     * path.
     */
    public ObjectLockedErrorInfo() {
        this(ObjectLockedErrorInfoModuleJNI.new_ObjectLockedErrorInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237291).a) {
        }
    }
}
