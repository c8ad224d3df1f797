/*
 * Owns or borrows a native color-curves parameter block and makes sure an owned one is freed
 * exactly once. The constructors store the pointer and, when owning, register a
 * CustomCleanupWrapper with a Cleaner so garbage collection frees it; delete() runs that same
 * wrapper early. Because the wrapper zeroes its own pointer after freeing, whichever of delete()
 * and the Cleaner runs second finds 0 and does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialColorCurvesParam extends ActionParam {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only for owned pointers; it is shared by delete() and the registered Cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;

    /**
     * Static nested class, so it holds no reference to the outer object; otherwise the Cleaner
     * would keep that object reachable and never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsNative;
        public transient long nativePtr;

        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 231318).a) {
                this.ownsNative = ownsNative;
                this.nativePtr = nativePtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 231319).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.ownsNative) {
                        this.ownsNative = false;
                        MaterialColorCurvesParam.deleteNative(ptr);
                    }
                    this.nativePtr = 0L;
                }
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = MaterialColorCurvesParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 231336).a) {
            if (this.nativePtr != 0) {
                // swigCMemOwn is the inherited ownership flag; clearing it before running the
                // wrapper means a repeated delete() skips the free.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper wrapper = this.cleanupWrapper;
                    if (wrapper != null) {
                        wrapper.run();
                    }
                }
                // The pointer is zeroed even for a non-owned block, so later calls through this
                // wrapper see 0 instead of memory it does not own.
                this.nativePtr = 0L;
            }
            // The parent is told to release its own view of the object after this class has
            // finished.
            super.delete();
        }
    }

    /**
     * Frees the native block directly, with no ownership check; callers must pass a pointer they
     * own, once.
     */
    public static void deleteNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = MaterialColorCurvesParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 231325).a) {
            MaterialColorCurvesParamModuleJNI.delete_MaterialColorCurvesParam(ptr);
        }
    }

    /**
     * Allocates a new native block and takes ownership, so it gets a Cleaner.
     */
    public MaterialColorCurvesParam() {
        this(MaterialColorCurvesParamModuleJNI.new_MaterialColorCurvesParam(), true);
        ChangeQuickRedirect changeQuickRedirect = MaterialColorCurvesParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 231341).a) {
        }
    }

    public MaterialColorCurvesParam(long nativePtr, boolean ownsMemory) {
        // The parent receives the upcast pointer, while this class keeps the original one for its
        // own calls and cleanup.
        super(MaterialColorCurvesParamModuleJNI.MaterialColorCurvesParam_SWIGUpcast(nativePtr), ownsMemory, false);
        ChangeQuickRedirect changeQuickRedirect = MaterialColorCurvesParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, ownsMemory, this, changeQuickRedirect, false, 231321).a) {
            this.nativePtr = nativePtr;
            // Only owned blocks get a cleanup wrapper; a borrowed pointer is never freed from this
            // object.
            if (ownsMemory) {
                MaterialColorCurvesParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsMemory));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
