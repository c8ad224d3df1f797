/*
 * Java handle for a native export-cancel request, mirrored by its ReqStruct base through an upcast
 * pointer. Ownership decides cleanup. An owning handle creates a CustomCleanupWrapper and
 * registers it with ExportCancelModuleJNI.registerCleaner, and both that cleaner and an explicit
 * delete() free the struct through the wrapper. delete() then hands over to the base class, and
 * swigSetCMemOwn pushes ownership changes to the wrapper and the base. getObjPointer exposes the
 * same pointer that getCPointer computes.
 */
package com.mimenix.middlebridge.swig;

public class ExportCancelReqStruct extends ReqStruct {

    public static com.bytedance.hotfix.base.ChangeQuickRedirect patchRedirect;
    private transient boolean swigCMemOwn;
    /**
     * Static and self-contained, so the cleaner registered with it keeps no path back to the
     * handle it cleans up.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static com.bytedance.hotfix.base.ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // Zeroing pointer and clearing ownsMemory makes every call after the first a no-op,
            // whichever of delete() or the cleaner comes first.
            if ((changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 211216).a) && this.pointer != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    ExportCancelReqStruct.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 211215).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }
    private transient CustomCleanupWrapper cleanupWrapper;
     
    private transient long swigPointer;


    public ExportCancelReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base is built from the upcast pointer before any field here is set, while this class
        // stores cPtr itself.
        super(ExportCancelModuleJNI.ExportCancelReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if ((changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 211218).a)) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigPointer = cPtr;
            if (this.swigCMemOwn) {
                // Registration happens only for owned memory. A non-owning handle has a null
                // wrapper and never frees its struct.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                ExportCancelModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static long getCPointer(ExportCancelReqStruct exportCancelReqStruct) {
        if (exportCancelReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = exportCancelReqStruct.cleanupWrapper;
        // Example: an owned request at 0x30 gives 0x30 until the wrapper runs, then 0. A
        // non-owning one always gives the stored swigPointer.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : exportCancelReqStruct.swigPointer;
    }

    public static void deleteNative(long cPtr) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if ((changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(cPtr, null, changeQuickRedirect, true, 211221).a)) {
            ExportCancelModuleJNI.delete_ExportCancelReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            com.bytedance.hotfix.PatchProxyResult proxy = com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 211222);
            if (proxy.a) {
                // A handled redirect returns its own pointer from proxy.h.
                return proxy.h;
            }
        }
        return getCPointer(this);
    }

    @Override
    public synchronized void delete() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 211219).a) {
            return;
        }
        // The swigPointer check keeps a second delete() from freeing twice; it then only forwards
        // to super.delete().
        if (this.swigPointer != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // Running the wrapper, rather than deleteNative, also zeroes its pointer so
                    // the registered cleaner later finds nothing to free.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigPointer = 0;
        }
        super.delete();
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if ((changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(own, this, changeQuickRedirect, false, 211217).a)) {
            this.swigCMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public ExportCancelReqStruct() {
        // Allocates a new native request struct and takes ownership of it.
        this(ExportCancelModuleJNI.new_ExportCancelReqStruct(), true);
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 211223).a) {
        }
    }
}
