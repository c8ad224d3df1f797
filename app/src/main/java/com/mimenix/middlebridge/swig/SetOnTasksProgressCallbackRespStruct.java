/*
 * Wraps a native tasks-progress response struct and tracks whether Java must free it. The
 * two-argument constructor keeps the raw pointer and the ownership flag, and gives RespStruct the
 * upcast pointer. An owning instance registers a CustomCleanupWrapper with the Cleaner. delete()
 * and the Cleaner both run that wrapper, which calls deleteNative at most once, because it clears
 * owned before the free and zeroes cPtr after it. The no-argument constructor allocates a new
 * native struct and owns it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetOnTasksProgressCallbackRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * The same runnable the Cleaner holds, so delete() and the Cleaner share its state. It is null
     * when the memory is not owned.
     */
    private transient SetOnTasksProgressCallbackRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    public SetOnTasksProgressCallbackRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the upcast pointer; swigCPtr keeps cPtr as given.
        super(SetOnTasksProgressCallbackModuleJNI.SetOnTasksProgressCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 257180).a) {
        } else {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (this.swigCMemOwn) {
                // The wrapper holds only cPtr and the flag, not this, so registration does not
                // keep this object alive.
                SetOnTasksProgressCallbackModuleJNI.registerCleaner(this, this.cleanupWrapper = new SetOnTasksProgressCallbackRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    /**
     * Frees with no checks; CustomCleanupWrapper.run supplies the owned and non-zero guards.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 257185).a) {
            SetOnTasksProgressCallbackModuleJNI.delete_SetOnTasksProgressCallbackRespStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257183).a) {
            // Zero means already deleted, so repeat calls only reach super.delete().
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    SetOnTasksProgressCallbackRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
                    if (wrapper != null) {
                        // This drops the wrapper's owned flag, so the Cleaner's later run of it
                        // frees nothing.
                        wrapper.run();
                    }

                    this.swigCMemOwn = false;
                }

                this.swigCPtr = 0L;
            }

            // Runs on every pass, so the base class's delete is never skipped.
            super.delete();
        }
    }

    public SetOnTasksProgressCallbackRespStruct() {
        // true: the new struct is owned here and freed through delete() or the Cleaner.
        this(SetOnTasksProgressCallbackModuleJNI.new_SetOnTasksProgressCallbackRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257187).a) {
        }
    }

    // Frees the owned native object at most once, on delete() or through the registered cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 257177).a) {
            } else {
                this.owned = owned;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257178).a) {
                // Example: the first run, with owned true, frees the struct and zeroes cPtr. The
                // second run sees 0 and exits.
                if (this.cPtr != 0L) {
                    if (this.owned) {
                        // Cleared before the free, so if deleteNative throws, a later run still
                        // will not free again.
                        this.owned = false;
                        SetOnTasksProgressCallbackRespStruct.deleteNative(this.cPtr);
                    }

                    this.cPtr = 0L;
                }

            }
        }
    }
}
