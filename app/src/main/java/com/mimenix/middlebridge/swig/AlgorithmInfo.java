/*
 * Holds a native AlgorithmInfo object by raw pointer and arranges for it to be freed when this
 * object owns it. The no-argument constructor allocates the object through AdapterParamModuleJNI
 * and claims ownership. The two-argument constructor then wraps the pointer in a
 * CustomCleanupWrapper and hands it to AdapterParamModuleJNI.setupCleanup. When that wrapper runs,
 * it frees the object through deleteNative. A borrowed pointer gets no wrapper, so this class
 * never frees it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AlgorithmInfo {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;
    /**
     * Protected, unlike the other fields, so subclasses can read or change ownership.
     */
    protected transient boolean swigCMemOwn;

    public AlgorithmInfo() {
        this(AdapterParamModuleJNI.new_AlgorithmInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188956).a) {
        }
    }

    /**
     * Static nested class with no reference to the outer AlgorithmInfo, so registering it for
     * cleanup cannot keep that object alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long ptr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188929).a) {
                long pointer = this.ptr;
                if (pointer != 0) {
                    if (this.owned) {
                        // Clearing owned and then zeroing ptr means a repeated run never deletes
                        // the same native object twice.
                        this.owned = false;
                        AlgorithmInfo.deleteNative(pointer);
                    }
                    this.ptr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (!(changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 188928).a)) {
                return;
            }
            this.owned = owned;
            this.ptr = pointer;
        }
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Skipped when the patch proxy handles the call.
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 188930).a) {
            AdapterParamModuleJNI.delete_AlgorithmInfo(pointer);
        }
    }

    public AlgorithmInfo(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (!(changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 188942).a)) {
            return;
        }
        // Only an owning instance builds a wrapper; the pointer and owned flag are copied into it
        // at construction.
        if (cMemoryOwn) {
            this.swigCMemOwn = true;
            this.nativePointer = cPtr;
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrapper);
            return;
        }
        // Borrowed pointer: whoever created the native object must still delete it.
        this.swigCMemOwn = false;
        this.nativePointer = cPtr;
        this.cleanupWrapper = null;
    }
}
