/*
 * Wraps a native preview-seek-done response struct as a raw pointer plus an ownership flag. The
 * struct is released either by an explicit delete() or by a Cleaner once the handle is garbage
 * collected. The constructor stores the pointer and passes its upcast form to RespStruct. When the
 * handle owns the memory, the constructor also registers a CustomCleanupWrapper. Both delete() and
 * the Cleaner call the wrapper's run(): the first run frees through deleteStruct, and later runs
 * do nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterPreviewSeekDoneCallbackRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    /**
     * True while this handle must free the native struct, and cleared by delete().
     */
    private transient boolean swigCMemOwn;

    /**
     * Static nested, so it holds only the pointer and flag and never the handle. A reference back
     * to the handle would keep the handle reachable, and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long cPointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 242224).a) {
                this.ownsMemory = cMemoryOwn;
                this.cPointer = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 242225).a) {
                long pointer = this.cPointer;
                // Zeroing cPointer afterwards makes later runs no-ops. For example, delete() runs
                // this and frees the struct; when the Cleaner fires later it sees 0 and frees
                // nothing.
                if (pointer != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        RegisterPreviewSeekDoneCallbackRespStruct.deleteStruct(pointer);
                    }
                    this.cPointer = 0;
                }
            }
        }
    }

    public static void deleteStruct(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = RegisterPreviewSeekDoneCallbackRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 242230).a) {
            RegisterPreviewSeekDoneCallbackModuleJNI.delete_RegisterPreviewSeekDoneCallbackRespStruct(cPtr);
        }
    }

    public RegisterPreviewSeekDoneCallbackRespStruct(long cPtr, boolean cMemoryOwn) {
        // RespStruct receives the pointer returned by the upcast call, while this class keeps the
        // original cPtr for its own free.
        super(RegisterPreviewSeekDoneCallbackModuleJNI.RegisterPreviewSeekDoneCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = RegisterPreviewSeekDoneCallbackRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 242227).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // A non-owning handle gets no wrapper and no Cleaner, so neither delete() nor garbage
            // collection frees its struct.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                RegisterPreviewSeekDoneCallbackModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = RegisterPreviewSeekDoneCallbackRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 242228).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public RegisterPreviewSeekDoneCallbackRespStruct() {
        // Allocates a new native struct and takes ownership of it, so it is freed by delete() or
        // by the Cleaner.
        this(RegisterPreviewSeekDoneCallbackModuleJNI.new_RegisterPreviewSeekDoneCallbackRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = RegisterPreviewSeekDoneCallbackRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 242233).a) {
        }
    }
}
