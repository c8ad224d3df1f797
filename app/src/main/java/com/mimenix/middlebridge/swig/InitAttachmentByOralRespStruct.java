/*
 * Wraps a native oral-attachment response object held as a long pointer, and decides when it is
 * freed. An owning instance creates a CustomCleanupWrapper and registers it with the module's
 * Cleaner. delete() may also run that wrapper early and then zero the pointer. After the wrapper
 * frees, it clears its own pointer and flag, so between the two paths the native object is deleted
 * at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class InitAttachmentByOralRespStruct extends DraftRespStruct {


    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pointer as passed to the constructor, before the upcast handed to the superclass; 0 after
     * delete().
     */
    private transient long swigCPtr;

    private transient boolean swigCMemOwn;

    private transient CustomCleanupWrapper cleanupWrap;



    public InitAttachmentByOralRespStruct(long cPtr, boolean cMemoryOwn) {
        // Upcasting first gives the superclass a pointer of its own type, while this class keeps
        // the original.
        super(InitAttachmentByOralModuleJNI.InitAttachmentByOralRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223701).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // A non-owning instance never registers a cleanup and never frees the native object
            // itself.
            if (cMemoryOwn) {
                // The wrapper frees the native object once this instance becomes unreachable.
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                InitAttachmentByOralModuleJNI.register(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 223702).a) {
                return;
            }
        }
        // A second delete() finds 0 here and only forwards to the superclass.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    // Runs the same Runnable the Cleaner holds, so the later automatic run sees a
                    // zero pointer and returns.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 223705).a) {
            return;
        }
        InitAttachmentByOralModuleJNI.delete_InitAttachmentByOralRespStruct(cPtr);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean swigCMemOwn;

        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean memoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 223698).a) {
                this.swigCMemOwn = memoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223699).a) {
                long ptr = this.swigCPtr;
                // Ownership is cleared before freeing, so a repeated run cannot reach deleteInner
                // again even before the pointer is zeroed.
                if (ptr != 0L) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        InitAttachmentByOralRespStruct.deleteInner(ptr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }
    }

    public InitAttachmentByOralRespStruct() {
        // The freshly allocated native response is owned by this instance.
        this(InitAttachmentByOralModuleJNI.new_InitAttachmentByOralRespStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223707).a) {
        }
    }
}
