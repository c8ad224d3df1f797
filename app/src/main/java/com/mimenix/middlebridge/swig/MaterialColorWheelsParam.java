/*
 * Holds a pointer to a native color-wheels parameter block and frees an owned one exactly once.
 * Owning constructors register a CustomCleanupWrapper with a Cleaner via
 * MaterialColorWheelsParamModuleJNI, and delete() runs that same wrapper early. The wrapper zeroes
 * its own pointer after freeing, so whichever path runs second does nothing, and a borrowed
 * pointer is never freed here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialColorWheelsParam extends ActionParam {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only when the block is owned; the Cleaner and delete() share this single instance.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;

    /**
     * Kept static so the cleanup action does not hold the outer object, which would stop the
     * Cleaner from ever running.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsNative;
        public transient long nativePtr;

        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 231346).a) {
                this.ownsNative = ownsNative;
                this.nativePtr = nativePtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 231347).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.ownsNative) {
                        this.ownsNative = false;
                        MaterialColorWheelsParam.deleteNative(ptr);
                    }
                    this.nativePtr = 0L;
                }
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = MaterialColorWheelsParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 231372).a) {
            if (this.nativePtr != 0) {
                // Dropping the inherited ownership flag before running the wrapper means a
                // repeated delete() never frees again.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper wrapper = this.cleanupWrapper;
                    if (wrapper != null) {
                        wrapper.run();
                    }
                }
                // Zeroed whether or not a free happened, so this wrapper no longer exposes the
                // pointer.
                this.nativePtr = 0L;
            }
            // The parent class releases its own state only after this level is done.
            super.delete();
        }
    }

    /**
     * Unconditional free of ptr; callers must own the pointer and call this at most once.
     */
    public static void deleteNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = MaterialColorWheelsParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 231351).a) {
            MaterialColorWheelsParamModuleJNI.delete_MaterialColorWheelsParam(ptr);
        }
    }

    /**
     * Creates a new native block and owns it, so a Cleaner is registered.
     */
    public MaterialColorWheelsParam() {
        this(MaterialColorWheelsParamModuleJNI.new_MaterialColorWheelsParam(), true);
        ChangeQuickRedirect changeQuickRedirect = MaterialColorWheelsParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 231376).a) {
        }
    }

    public MaterialColorWheelsParam(long nativePtr, boolean ownsMemory) {
        // The upcast pointer goes to ActionParam, while the original pointer is kept here for
        // cleanup.
        super(MaterialColorWheelsParamModuleJNI.MaterialColorWheelsParam_SWIGUpcast(nativePtr), ownsMemory, false);
        ChangeQuickRedirect changeQuickRedirect = MaterialColorWheelsParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, ownsMemory, this, changeQuickRedirect, false, 231361).a) {
            this.nativePtr = nativePtr;
            // A borrowed pointer gets no wrapper, so neither delete() nor garbage collection frees
            // it.
            if (ownsMemory) {
                MaterialColorWheelsParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsMemory));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
