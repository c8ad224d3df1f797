/*
 * Wraps a native image-interpretation parameter struct that extends ActionParam. An owning
 * instance creates a cleanup wrapper and registers it through
 * ImageInterpretationParamModuleJNI.registerCleaner, which uses sun.misc.Cleaner. The struct is
 * then freed by an explicit delete() or by the cleaner once the object becomes unreachable. Unlike
 * the other wrappers, the ownership flag read by delete() is the inherited swigCMemOwn.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ImageInterpretationParam extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;
    private transient long cPtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Must not reference the outer object: the Cleaner runs it only after that object becomes
     * phantom-reachable, and a back reference would keep it reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long cPtr;
        protected transient boolean ownsMemory;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (!(patchRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, patchRedirect, false, 223388).a)) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (!(patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 223389).a)) {
                // ownsMemory is cleared before freeing and cPtr is zeroed afterwards, so a cleaner
                // run after delete() finds ptr == 0.
                long ptr = this.cPtr;
                if (ptr != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        ImageInterpretationParam.freeNative(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        // Synchronized against concurrent deletes. The inherited swigCMemOwn is cleared before the
        // wrapper runs. cPtr is zeroed whether or not memory was owned, and then super.delete()
        // runs.
        if (!(patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 223416).a)) {
            if (this.cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.cPtr = 0;
            }
            super.delete();
        }
    }

    public static long getCPtr(ImageInterpretationParam imageInterpretationParam) {
        // A null argument yields 0. Otherwise the wrapper's pointer is returned when one exists,
        // which is 0 after freeing, or else this object's own cPtr.
        if (imageInterpretationParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = imageInterpretationParam.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : imageInterpretationParam.cPtr;
    }

    public static void freeNative(long cPtr) {
        if (!(patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 223393).a)) {
            ImageInterpretationParamModuleJNI.delete_ImageInterpretationParam(cPtr);
        }
    }

    public ImageInterpretationParam(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the upcast pointer, the ownership flag and a third argument of
        // false. Only an owning instance builds and registers a wrapper.
        super(ImageInterpretationParamModuleJNI.ImageInterpretationParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (!(patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 223405).a)) {
            this.cPtr = cPtr;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                ImageInterpretationParamModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public ImageInterpretationParam() {
        // Allocates a new native parameter struct and takes ownership of it.
        this(ImageInterpretationParamModuleJNI.new_ImageInterpretationParam(), true);
        if (!(patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 223421).a)) {
        }
    }
}
