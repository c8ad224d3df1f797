/*
 * Holds a Java handle to a native AnimAdjustParam object and makes sure that object is freed at
 * most once, whether by an explicit delete() or by garbage collection. When the handle owns the
 * native object, the constructor builds a CustomCleanupWrapper and registers it with a Cleaner
 * through AnimAdjustParamModuleJNI. delete() runs that same wrapper. The wrapper zeroes its
 * pointer after its first run, so whichever of the two paths comes second does nothing. The base
 * ActionParam gets the upcast address, and delete() clears this class's state before calling
 * super.delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AnimAdjustParam extends ActionParam {
    /**
     * Address of the native object as this subclass sees it; it becomes 0 once delete() has run.
     */
    private transient long nativePointer;
    /**
     * Non-null only for an owning handle. The wrapper class is static, so the Cleaner's hold on it
     * does not keep this handle reachable.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect quickRedirect;

    /**
     * j is the native address and z says whether this handle owns it. With z false, no wrapper or
     * Cleaner is set up, so nothing in this class ever frees the native object.
     */
    public AnimAdjustParam(long j, boolean z) {
        super(AnimAdjustParamModuleJNI.AnimAdjustParam_SWIGUpcast(j), z, false);
        // When quickRedirect is set and PatchProxy.a reports a result through its a flag, the
        // constructor stops here and leaves both fields at their defaults.
        if (quickRedirect != null && PatchProxy.a(j, z, this, quickRedirect, false, 189270).a) {
            return;
        }
        this.nativePointer = j;
        if (z) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
            this.cleanupWrapper = customCleanupWrapper;
            AnimAdjustParamModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 189272).a) {
            return;
        }
        long j = this.nativePointer;
        if (j != 0) {
            // The ownership flag is cleared before the wrapper runs, so a second delete() on the
            // same handle skips the release.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            // The pointer is zeroed for non-owning handles too, so later calls see an emptied
            // handle.
            this.nativePointer = 0;
        }
        super.delete();
    }

    public static void deleteNative(long j) {
        if (quickRedirect != null && PatchProxy.a(j, null, quickRedirect, true, 189274).a) {
            return;
        }
        AnimAdjustParamModuleJNI.delete_AnimAdjustParam(j);
    }

    /**
     * Creates a fresh native object and takes ownership of it. It is then freed by delete() or by
     * the Cleaner, whichever comes first.
     */
    public AnimAdjustParam() {
        this(AnimAdjustParamModuleJNI.new_AnimAdjustParam(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 189278).a) {
        }
    }

    // Releases the native object at most once, either from delete() or from the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean owned;
        public transient long pointer;
        public static ChangeQuickRedirect quickRedirect;

        public CustomCleanupWrapper(long j, boolean z) {
            if (quickRedirect != null && PatchProxy.a(j, z, this, quickRedirect, false, 189268).a) {
                return;
            }
            this.owned = z;
            this.pointer = j;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 189269).a) {
                return;
            }
            // Example: after delete() has run, pointer is 0, so a later Cleaner call returns
            // without freeing anything. If owned was false, the pointer is still zeroed but
            // deleteNative is not called.
            long j = this.pointer;
            if (j != 0) {
                if (this.owned) {
                    this.owned = false;
                    AnimAdjustParam.deleteNative(j);
                }
                this.pointer = 0;
            }
        }
    }
}
