/*
 * Holds a Java handle to a native AnimMaterialParam object and releases that object at most once,
 * through delete() or a Cleaner. Ownership works the same way as in the other parameter wrappers:
 * an owning handle gets a CustomCleanupWrapper registered with a Cleaner, and delete() runs that
 * same wrapper. The wrapper's zeroed pointer makes the second release a no-op. getCPtr turns a
 * handle into the address that native calls expect, and returns 0 once the handle has been
 * emptied.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AnimMaterialParam extends ActionParam {
    private transient long nativePointer;
    /**
     * Set only when the handle owns the native object. Because the class is static, it holds no
     * reference back to this handle.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect quickRedirect;

    /**
     * j is the native address and z the ownership flag. Only an owning handle registers a Cleaner.
     */
    public AnimMaterialParam(long j, boolean z) {
        super(AnimMaterialParamModuleJNI.AnimMaterialParam_SWIGUpcast(j), z, false);
        if (quickRedirect != null && PatchProxy.a(j, z, this, quickRedirect, false, 189317).a) {
            return;
        }
        this.nativePointer = j;
        if (z) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
            this.cleanupWrapper = customCleanupWrapper;
            AnimMaterialParamModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 189331).a) {
            return;
        }
        long j = this.nativePointer;
        if (j != 0) {
            // The flag is cleared before the wrapper runs, so repeated delete() calls free the
            // native object only once.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.nativePointer = 0;
        }
        super.delete();
    }

    /**
     * Returns the address to pass to native code, or 0 for null. The wrapper's pointer is used
     * when a wrapper exists. After delete() on an owning handle that pointer is 0, so this returns
     * 0. A non-owning handle has no wrapper and reports nativePointer, which delete() also zeroes.
     */
    public static long getCPtr(AnimMaterialParam animMaterialParam) {
        if (animMaterialParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = animMaterialParam.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : animMaterialParam.nativePointer;
    }

    public static void deleteNative(long j) {
        if (quickRedirect != null && PatchProxy.a(j, null, quickRedirect, true, 189304).a) {
            return;
        }
        AnimMaterialParamModuleJNI.delete_AnimMaterialParam(j);
    }

    /**
     * Allocates a new native object and takes ownership of it.
     */
    public AnimMaterialParam() {
        this(AnimMaterialParamModuleJNI.new_AnimMaterialParam(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 189335).a) {
        }
    }

    // Releases the native object at most once, either from delete() or from the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean owned;
        public transient long pointer;
        public static ChangeQuickRedirect quickRedirect;

        public CustomCleanupWrapper(long j, boolean z) {
            if (quickRedirect != null && PatchProxy.a(j, z, this, quickRedirect, false, 189299).a) {
                return;
            }
            this.owned = z;
            this.pointer = j;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 189300).a) {
                return;
            }
            // A zero pointer means the object was already released or never held, so a second run
            // does nothing. owned is cleared before deleteNative is called.
            long j = this.pointer;
            if (j != 0) {
                if (this.owned) {
                    this.owned = false;
                    AnimMaterialParam.deleteNative(j);
                }
                this.pointer = 0;
            }
        }
    }
}
