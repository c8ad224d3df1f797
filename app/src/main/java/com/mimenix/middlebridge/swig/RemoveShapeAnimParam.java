/*
 * Wraps a native remove-shape-animation parameter, holding its pointer and, when it owns the
 * native memory, a cleanup runnable that frees it. The runnable is registered with a cleaner at
 * construction, so memory is freed either by an explicit delete() or after the wrapper becomes
 * unreachable. getCPtr reads the pointer from the runnable when one exists, so it returns 0 once
 * the memory has been freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveShapeAnimParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw native address as given to the constructor; delete() sets it to 0.
     */
    private transient long nativePtr;
    /**
     * Null for non-owning wrappers, such as views returned by getParam on a request.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public RemoveShapeAnimParam(long j, boolean z) {
        // The parent gets the upcast address and the ownership flag; the third argument is always
        // false here.
        super(RemoveShapeAnimParamModuleJNI.RemoveShapeAnimParam_SWIGUpcast(j), z, false);
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 244545).a) {
            return;
        }
        this.nativePtr = j;
        // Only owning instances get a cleaner, so a borrowed pointer is never freed by this
        // wrapper.
        if (z) {
            this.cleanupWrap = new CustomCleanupWrapper(j, z);
            RemoveShapeAnimParamModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Static nested class with no reference to the outer object, so registering it with the
     * cleaner does not keep that object reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean memOwn;

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 244543).a) {
                this.memOwn = z;
                this.cPtr = j;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244544).a) {
                long j = this.cPtr;
                if (j != 0) {
                    // memOwn is cleared before the native delete so a second run, for example the
                    // cleaner after an explicit delete(), skips the free; cPtr is zeroed either
                    // way.
                    if (this.memOwn) {
                        this.memOwn = false;
                        RemoveShapeAnimParam.deleteInner(j);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    public static long getCPtr(RemoveShapeAnimParam removeShapeAnimParam) {
        if (removeShapeAnimParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = removeShapeAnimParam.cleanupWrap;
        // After the runnable has run, its cPtr is 0, so this returns 0 for a freed owning
        // instance.
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : removeShapeAnimParam.nativePtr;
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244548).a) {
            // swigCMemOwn comes from the parent and is cleared before cleanup, so a repeated
            // delete() frees nothing more.
            if (this.nativePtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativePtr = 0;
            }
            // Called on every path, including when this wrapper never owned memory.
            super.delete();
        }
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 244551).a) {
            RemoveShapeAnimParamModuleJNI.delete_RemoveShapeAnimParam(j);
        }
    }

    public RemoveShapeAnimParam() {
        // Allocates a new native object and takes ownership, so it is freed on delete() or by the
        // cleaner.
        this(RemoveShapeAnimParamModuleJNI.new_RemoveShapeAnimParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 244555).a) {
        }
    }
}
