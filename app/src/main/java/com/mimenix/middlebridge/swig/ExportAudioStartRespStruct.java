/*
 * Java handle for a native export-audio-start response, parallel to its RespStruct base. The
 * two-argument constructor gives the base an upcast pointer and keeps the original one here. For
 * owned memory, it registers a CustomCleanupWrapper through
 * ExportAudioStartModuleJNI.registerCleaner so deleteNative frees the struct once the handle is
 * unreachable. delete() frees early through that wrapper before calling the base's delete(). The
 * no-argument constructor creates a fresh struct and owns it.
 */
package com.mimenix.middlebridge.swig;

public class ExportAudioStartRespStruct extends RespStruct {

    public static com.bytedance.hotfix.base.ChangeQuickRedirect patchRedirect;
    private transient boolean swigCMemOwn;
    private static final class CustomCleanupWrapper implements Runnable {
        public static com.bytedance.hotfix.base.ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // The pointer check and the reset after freeing let delete() and the cleaner both call
            // run() with at most one free.
            if ((changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 211182).a) && this.pointer != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    ExportAudioStartRespStruct.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 211181).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }
    private transient CustomCleanupWrapper cleanupWrapper;
     
    private transient long swigPointer;


    public static void deleteNative(long cPtr) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if ((changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(cPtr, null, changeQuickRedirect, true, 211186).a)) {
            ExportAudioStartModuleJNI.delete_ExportAudioStartRespStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 211197).a) {
            return;
        }
        // Frees only while the struct is still held and owned; a non-owning handle just forgets
        // the pointer. For example, for an owned handle the wrapper frees, swigCMemOwn becomes
        // false and swigPointer 0, and a second call goes straight to super.delete().
        if (this.swigPointer != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigPointer = 0;
        }
        super.delete();
    }

    public ExportAudioStartRespStruct(long cPtr, boolean cMemoryOwn) {
        // Superclass construction, including the native upcast call, happens before the redirect
        // check below.
        super(ExportAudioStartModuleJNI.ExportAudioStartRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if ((changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 211183).a)) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigPointer = cPtr;
            if (this.swigCMemOwn) {
                // The wrapper copies cPtr and the ownership flag. It is the only caller of
                // deleteNative for this handle.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                ExportAudioStartModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public ExportAudioStartRespStruct() {
        // Allocates a new native response struct and takes ownership of it.
        this(ExportAudioStartModuleJNI.new_ExportAudioStartRespStruct(), true);
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 211200).a) {
        }
    }
}
