/*
 * Wraps a native response struct and owns its pointer when constructed with cMemOwn true. A static
 * CustomCleanupWrapper, registered with a Cleaner, frees the struct through releasePointer exactly
 * once, whether reached from delete() or from collection of this object. Only delete() is
 * overridden here; other behaviour is inherited from RespStruct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CheckIsAIVideoToMusicTemplateDraftRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Static, so the registered runnable holds no reference to the response object and cannot keep
     * it alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200980).a)) {
                long cPtr = this.pointer;
                // A zero pointer means it was already released or never set. Clearing ownsMemory
                // before releasing means a repeated run cannot free the same pointer twice.
                if (cPtr != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        CheckIsAIVideoToMusicTemplateDraftRespStruct.releasePointer(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if ((changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 200979).a)) {
                this.ownsMemory = cMemOwn;
                this.pointer = cPtr;
            }
        }
    }

    public static void releasePointer(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 200986).a) {
            CheckIsAIVideoToMusicTemplateDraftModuleJNI.delete_CheckIsAIVideoToMusicTemplateDraftRespStruct(cPtr);
        }
    }

    /**
     * Allocates a new native response struct owned by this wrapper.
     */
    public CheckIsAIVideoToMusicTemplateDraftRespStruct() {
        this(CheckIsAIVideoToMusicTemplateDraftModuleJNI.new_CheckIsAIVideoToMusicTemplateDraftRespStruct(), true);
        if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200988).a)) {
            return;
        }
    }

    public CheckIsAIVideoToMusicTemplateDraftRespStruct(long cPtr, boolean cMemOwn) {
        // The upcast pointer goes to RespStruct, and the raw pointer stays here for deletion.
        super(CheckIsAIVideoToMusicTemplateDraftModuleJNI.CheckIsAIVideoToMusicTemplateDraftRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if ((changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 200982).a)) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            // Borrowed pointers get no cleanup wrapper, so this class never frees them.
            if (cMemOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                CheckIsAIVideoToMusicTemplateDraftModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 200984).a) {
            return;
        }
        // delete() is synchronized, so two concurrent calls cannot both enter this block; after
        // the first, swigCPtr is 0 and only super.delete() runs.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                if (this.cleanupWrapper != null) {
                    this.cleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }
}
