/*
 * Wraps a native AudioUpdateMaterialParam that extends ActionParam, handing the base class an
 * upcast address while keeping the unconverted one in nativeHandle. When owned, a
 * CustomCleanupWrapper is registered so the Cleaner frees the native object after this wrapper
 * becomes unreachable, and delete() can run the same wrapper sooner. The wrapper's pointer and
 * flag make the native delete happen once. getCPtr prefers the wrapper's pointer, which reads 0
 * once freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioUpdateMaterialParam extends ActionParam {
    /**
     * Unconverted native address; delete() zeroes it, and getCPtr returns it only for instances
     * without a cleanup wrapper.
     */
    private transient long nativeHandle;
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect redirector;

    @Override
    public synchronized void delete() {
        if (redirector == null || !PatchProxy.a(this, redirector, false, 197413).a) {
            if (this.nativeHandle != 0) {
                if (this.swigCMemOwn) {
                    // Clearing the inherited flag before running the wrapper keeps a repeated
                    // delete() from entering this branch again.
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativeHandle = 0;
            }
            // ActionParam.delete() runs last, after this class's own address has already been set
            // to 0.
            super.delete();
        }
    }

    // Frees the native object at most once, either on delete() or through the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirector;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (redirector == null || !PatchProxy.a(this, redirector, false, 197409).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        AudioUpdateMaterialParam.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (redirector == null || !PatchProxy.a(nativePtr, owned, this, redirector, false, 197408).a) {
                this.owned = owned;
                this.nativePtr = nativePtr;
            }
        }
    }

    public static long getCPtr(AudioUpdateMaterialParam audioUpdateMaterialParam) {
        if (audioUpdateMaterialParam == null) {
            return 0;
        }
        // Example: an owned instance on address A returns A, then 0 after delete() or the Cleaner
        // has run its wrapper. A non-owned instance returns nativeHandle, which is 0 after
        // delete().
        return audioUpdateMaterialParam.cleanupWrapper != null ? audioUpdateMaterialParam.cleanupWrapper.nativePtr : audioUpdateMaterialParam.nativeHandle;
    }

    public static void deleteNative(long ptr) {
        if (redirector == null || !PatchProxy.a(ptr, null, redirector, true, 197415).a) {
            AudioUpdateMaterialParamModuleJNI.delete_AudioUpdateMaterialParam(ptr);
        }
    }

    public AudioUpdateMaterialParam() {
        // The address from the native constructor is adopted as owned, so a cleanup is always
        // registered on this path.
        this(AudioUpdateMaterialParamModuleJNI.new_AudioUpdateMaterialParam(), true);
        if (redirector == null || !PatchProxy.a(this, redirector, false, 197420).a) {
        }
    }

    public AudioUpdateMaterialParam(long handle, boolean owned) {
        super(AudioUpdateMaterialParamModuleJNI.AudioUpdateMaterialParam_SWIGUpcast(handle), owned, false);
        CustomCleanupWrapper customCleanupWrapper;
        if (redirector == null || !PatchProxy.a(handle, owned, this, redirector, false, 197410).a) {
            this.nativeHandle = handle;
            if (owned) {
                customCleanupWrapper = new CustomCleanupWrapper(handle, owned);
                this.cleanupWrapper = customCleanupWrapper;
                AudioUpdateMaterialParamModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
