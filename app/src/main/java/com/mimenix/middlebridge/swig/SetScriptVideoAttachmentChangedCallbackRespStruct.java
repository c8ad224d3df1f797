/*
 * Wraps a native response struct in a Java object that can free its own native memory. Each
 * constructor passes an upcast pointer to the RespStruct base, then keeps the original pointer and
 * ownership flag here. When this object owns the struct, a CustomCleanupWrapper is registered with
 * the module's Cleaner so the struct is freed once this object becomes unreachable. delete() runs
 * that same wrapper early and clears the pointer, so an explicit delete followed by the Cleaner
 * frees the struct once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetScriptVideoAttachmentChangedCallbackRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * True while this object must free the native struct; delete() clears it after running the
     * cleanup.
     */
    private transient boolean swigCMemOwn;

    public SetScriptVideoAttachmentChangedCallbackRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the upcast pointer, while this class keeps the original pointer for
        // its own cleanup and delete.
        super(SetScriptVideoAttachmentChangedCallbackModuleJNI.SetScriptVideoAttachmentChangedCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 257963).a) {
            this.swigPointer = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Only an owning object gets a Cleaner; a borrowed pointer (cMemoryOwn false) is never
            // freed from Java.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                SetScriptVideoAttachmentChangedCallbackModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public SetScriptVideoAttachmentChangedCallbackRespStruct() {
        // Allocates a new native struct and takes ownership of it, so it is released by delete()
        // or by the Cleaner.
        this(SetScriptVideoAttachmentChangedCallbackModuleJNI.new_SetScriptVideoAttachmentChangedCallbackRespStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 257971).a) {
        }
    }

    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigPointer;

    /**
     * Synchronized so that concurrent delete calls cannot both see a nonzero pointer and run the
     * cleanup together.
     */
    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 257965).a) {
            if (this.swigPointer != 0) {
                if (this.swigCMemOwn) {
                    if (this.cleanupWrapper != null) {
                        // Running the shared wrapper zeroes its pointer, so the later call from
                        // the Cleaner does nothing.
                        this.cleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigPointer = 0L;
            }
            // The base class releases its own upcast handle whether or not this object owned the
            // struct.
            super.delete();
        }
    }

    /**
     * Frees the native struct at cPtr without any Java-side state checks, so callers must pass
     * each pointer only once.
     */
    public static void deleteCObject(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 257968).a) {
            SetScriptVideoAttachmentChangedCallbackModuleJNI.delete_SetScriptVideoAttachmentChangedCallbackRespStruct(cPtr);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;

        protected transient boolean cMemOwn;
        public transient long swigPointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 257961).a) {
                if (this.swigPointer != 0) {
                    if (this.cMemOwn) {
                        // Ownership is cleared before the native delete, so a second run cannot
                        // free the same pointer twice.
                        this.cMemOwn = false;
                        SetScriptVideoAttachmentChangedCallbackRespStruct.deleteCObject(this.swigPointer);
                    }
                    this.swigPointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 257960).a) {
                this.cMemOwn = cMemoryOwn;
                this.swigPointer = cPtr;
            }
        }
    }
}
