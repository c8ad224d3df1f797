/*
 * Java handle for a native export-cancel response, mirrored by its RespStruct base through an
 * upcast pointer. Constructors either allocate a new struct or adopt an existing pointer. Adopted
 * pointers are owned by default through the one-argument form. Owned structs get a
 * CustomCleanupWrapper registered with ExportCancelModuleJNI.registerCleaner, and delete() frees
 * early through that wrapper before passing on to the base class's delete().
 */
package com.mimenix.middlebridge.swig;

public class ExportCancelRespStruct extends RespStruct {

    public static com.bytedance.hotfix.base.ChangeQuickRedirect patchRedirect;
    private transient boolean swigCMemOwn;
    private static final class CustomCleanupWrapper implements Runnable {
        public static com.bytedance.hotfix.base.ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // Whichever of delete() or the cleaner runs first does the freeing; the zeroed pointer
            // turns later calls into no-ops.
            if ((changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 211225).a) && this.pointer != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    ExportCancelRespStruct.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 211224).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }
    private transient CustomCleanupWrapper cleanupWrapper;
     
    private transient long swigPointer;


    /**
     * Shortcut that always takes ownership of cPtr, so the struct is freed by delete() or by the
     * cleaner.
     */
    public ExportCancelRespStruct(long cPtr) {
        this(cPtr, true);
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && com.bytedance.hotfix.PatchProxy.a(cPtr, this, changeQuickRedirect, false, 211229).a) {
        }
    }

    public static void deleteNative(long cPtr) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if ((changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(cPtr, null, changeQuickRedirect, true, 211230).a)) {
            ExportCancelModuleJNI.delete_ExportCancelRespStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 211228).a) {
            return;
        }
        // Example: an owned handle runs the wrapper, clears swigCMemOwn and sets swigPointer to 0.
        // A repeat call skips this block and only calls super.delete().
        if (this.swigPointer != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // Going through the wrapper also zeroes the wrapper's pointer, so the
                    // registered cleaner does not free the same struct again.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigPointer = 0;
        }
        super.delete();
    }

    public ExportCancelRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base receives the upcast pointer; this class keeps the original cPtr in swigPointer.
        super(ExportCancelModuleJNI.ExportCancelRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if ((changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 211227).a)) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigPointer = cPtr;
            if (this.swigCMemOwn) {
                // Only owned memory gets a wrapper and a registered cleaner. With cMemoryOwn
                // false, cleanupWrapper is set to null below.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                ExportCancelModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public ExportCancelRespStruct() {
        // Allocates a new native response struct and takes ownership of it.
        this(ExportCancelModuleJNI.new_ExportCancelRespStruct(), true);
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 211232).a) {
        }
    }
}
