/*
 * Wraps a native AddObjectLockedParam behind a Java handle. The constructors store the raw pointer
 * and, when the handle owns the memory, create a CustomCleanupWrapper and register it through
 * AddObjectLockedParamModuleJNI.registerCleaner. Both delete() and the cleaner go through
 * CustomCleanupWrapper.run, which calls deleteInner at most once. getCPtr reads the pointer from
 * that wrapper when one exists. Each guarded body runs only when changeQuickRedirect is null or
 * the PatchProxy.a result's a flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddObjectLockedParam extends ActionParam {
    private transient long swigCPtr;
    private transient AddObjectLockedParam.CustomCleanupWrapper cleanupWrap;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Static nested, so it holds its own copies of the pointer and ownership flag and no reference
     * to the enclosing object. A Cleaner action that referenced its referent would keep it
     * reachable, and the cleanup would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = AddObjectLockedParam.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185760).a) {
                long ptr = swigCPtr;
                if (ptr != 0) {
                    // Clearing the flag before deleting, then zeroing the pointer, makes a second
                    // run a no-op. So delete() followed by the cleaner frees the native object
                    // once.
                    if (swigCMemOwn) {
                        swigCMemOwn = false;
                        AddObjectLockedParam.deleteInner(ptr);
                    }
                    swigCPtr = 0;
                }
            }
        }

        protected transient boolean swigCMemOwn;

        public transient long swigCPtr;

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = AddObjectLockedParam.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 185759).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AddObjectLockedParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185787).a) {
            // Only the owning path runs the wrapper; a handle built with cMemoryOwn false has
            // cleanupWrap null and just drops its pointer.
            if (swigCPtr != 0) {
                if (swigCMemOwn) {
                    swigCMemOwn = false;
                    AddObjectLockedParam.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                swigCPtr = 0;
            }
            // super.delete() is reached even when this pointer was already 0, so the base handle
            // is released as well.
            super.delete();
        }
    }

    public static long getCPtr(AddObjectLockedParam addObjectLockedParam) {
        if (addObjectLockedParam == null) {
            return 0;
        }
        AddObjectLockedParam.CustomCleanupWrapper customCleanupWrapper = addObjectLockedParam.cleanupWrap;
        // For an owning handle the wrapper's pointer wins, so after delete() or the cleaner zeroes
        // it this returns 0 even though the wrapper is still attached.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : addObjectLockedParam.swigCPtr;
    }

    public static void deleteInner(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = AddObjectLockedParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 185762).a) {
            AddObjectLockedParamModuleJNI.delete_AddObjectLockedParam(ptr);
        }
    }

    public AddObjectLockedParam(long swigCPtr, boolean cMemoryOwn) {
        // The base class receives the pointer converted by AddObjectLockedParam_SWIGUpcast, while
        // this class keeps the unconverted one for its own native calls.
        super(AddObjectLockedParamModuleJNI.AddObjectLockedParam_SWIGUpcast(swigCPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = AddObjectLockedParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, cMemoryOwn, this, changeQuickRedirect, false, 185774).a) {
            this.swigCPtr = swigCPtr;
            if (cMemoryOwn) {
                AddObjectLockedParam.CustomCleanupWrapper customCleanupWrapper = new AddObjectLockedParam.CustomCleanupWrapper(swigCPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                AddObjectLockedParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public AddObjectLockedParam() {
        this(AddObjectLockedParamModuleJNI.new_AddObjectLockedParam(), true);
        ChangeQuickRedirect changeQuickRedirect = AddObjectLockedParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185794).a) {
        }
    }

}
