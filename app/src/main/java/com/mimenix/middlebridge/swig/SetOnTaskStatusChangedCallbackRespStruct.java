/*
 * Wraps a native task-status-changed response struct and tracks whether Java must free it. The
 * two-argument constructor keeps the raw pointer and the ownership flag, and gives RespStruct the
 * upcast pointer. When it owns the memory, it registers a CustomCleanupWrapper with the Cleaner.
 * delete() and the Cleaner both end in that wrapper's run(), which frees at most once, because it
 * clears owned before calling deleteNative and then zeroes cPtr. The no-argument constructor
 * allocates a new native struct and owns it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetOnTaskStatusChangedCallbackRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Shared with the Cleaner, so delete() and the Cleaner use one owned/cPtr state. It is null
     * when the native memory is not owned.
     */
    private transient SetOnTaskStatusChangedCallbackRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    public SetOnTaskStatusChangedCallbackRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the upcast pointer, while swigCPtr keeps the original cPtr.
        super(SetOnTaskStatusChangedCallbackModuleJNI.SetOnTaskStatusChangedCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 257150).a) {
        } else {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (this.swigCMemOwn) {
                // Built from cPtr and the flag only, never this, so the Cleaner registration does
                // not pin this object in memory.
                SetOnTaskStatusChangedCallbackModuleJNI.registerCleaner(this, this.cleanupWrapper = new SetOnTaskStatusChangedCallbackRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    /**
     * Frees the struct unconditionally; the guards live in CustomCleanupWrapper.run.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 257153).a) {
            SetOnTaskStatusChangedCallbackModuleJNI.delete_SetOnTaskStatusChangedCallbackRespStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257158).a) {
            // Zero marks a struct that was already deleted, so a second delete() goes straight to
            // super.delete().
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    SetOnTaskStatusChangedCallbackRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
                    if (wrapper != null) {
                        // This clears the wrapper's owned flag, so the Cleaner's later run of the
                        // same wrapper frees nothing.
                        wrapper.run();
                    }

                    this.swigCMemOwn = false;
                }

                this.swigCPtr = 0L;
            }

            // Called on every pass, including repeat deletes, so the base class can release its
            // side too.
            super.delete();
        }
    }

    public SetOnTaskStatusChangedCallbackRespStruct() {
        // true: this object owns the new struct until delete() or the Cleaner frees it.
        this(SetOnTaskStatusChangedCallbackModuleJNI.new_SetOnTaskStatusChangedCallbackRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257161).a) {
        }
    }

    // Frees the owned native object at most once, on delete() or through the registered cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 257148).a) {
            } else {
                this.owned = owned;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257149).a) {
                // Example: the first run, with owned true, frees the struct and sets cPtr to 0.
                // Any later run sees 0 and returns.
                if (this.cPtr != 0L) {
                    if (this.owned) {
                        // Cleared before the free, so if deleteNative throws, a retry still skips
                        // the free.
                        this.owned = false;
                        SetOnTaskStatusChangedCallbackRespStruct.deleteNative(this.cPtr);
                    }

                    this.cPtr = 0L;
                }

            }
        }
    }
}
