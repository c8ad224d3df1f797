/*
 * Java wrapper over a native alignment parameter object, which is an action parameter passed to
 * native code. It either allocates a new native object or adopts a pointer. When it owns the
 * memory, it registers a CustomCleanupWrapper with a Cleaner. Unlike the struct wrappers, it keeps
 * ownership in the inherited swigCMemOwn flag rather than in a field of its own. Each method first
 * offers the call to the patch proxy through quickRedirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentAlignmentParam extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient SegmentAlignmentParam.CustomCleanupWrapper cleanupWrapper;
    /**
     * Holds the original pointer. It is 0 after delete(), which turns a second delete() into just
     * the parent's delete.
     */
    private transient long nativePointer;

    public SegmentAlignmentParam() {
        // Creates a new, owned native object, so the delegated constructor registers the cleaner.
        this(SegmentAlignmentParamModuleJNI.new_SegmentAlignmentParam(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 251585);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251582).a) {
            if (this.nativePointer != 0) {
                if (this.swigCMemOwn) {
                    // Cleared before the wrapper runs, so the inherited flag already shows no
                    // ownership while the native free takes place.
                    this.swigCMemOwn = false;
                    SegmentAlignmentParam.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativePointer = 0L;
            }
            super.delete();
        }
    }

    /**
     * Returns 0 for null. Otherwise it prefers the wrapper's pointer, which is 0 once the wrapper
     * has run.
     */
    public static long getCPointer(SegmentAlignmentParam param) {
        if (param == null) {
            return 0L;
        }
        SegmentAlignmentParam.CustomCleanupWrapper wrapper = param.cleanupWrapper;
        return wrapper != null ? wrapper.pointer : param.nativePointer;
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 251575).a) {
            SegmentAlignmentParamModuleJNI.delete_SegmentAlignmentParam(pointer);
        }
    }

    public SegmentAlignmentParam(long pointer, boolean memOwn) {
        // The parent gets the upcast pointer, the ownership flag and a third argument of false.
        // This class keeps the original pointer.
        super(SegmentAlignmentParamModuleJNI.SegmentAlignmentParam_SWIGUpcast(pointer), memOwn, false);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, memOwn, this, changeQuickRedirect, false, 251572).a) {
            this.nativePointer = pointer;
            if (memOwn) {
                SegmentAlignmentParam.CustomCleanupWrapper customCleanupWrapper = new SegmentAlignmentParam.CustomCleanupWrapper(pointer, memOwn);
                this.cleanupWrapper = customCleanupWrapper;
                // The static nested wrapper holds no reference to this param, so the Cleaner can
                // fire once the param is unreachable.
                SegmentAlignmentParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            } else {
                // Borrowed pointer: no cleaner is registered, and nothing here frees it.
                this.cleanupWrapper = null;
            }
        }
    }

    // Frees the native object once, if this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251571).a) && this.pointer != 0) {
                if (this.ownsMemory) {
                    // Cleared first, so a repeated run() cannot free the object twice.
                    this.ownsMemory = false;
                    SegmentAlignmentParam.deleteNative(this.pointer);
                }
                this.pointer = 0L;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 251570).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }
}
