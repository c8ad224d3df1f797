/*
 * Wraps a native task-payload-update response struct and tracks whether Java must free it. The
 * two-argument constructor keeps the raw pointer and the ownership flag, and hands the upcast
 * pointer to RespStruct. When it owns the memory, it registers a CustomCleanupWrapper with the
 * Cleaner. Both delete() and the Cleaner end in that wrapper's run(), which calls deleteNative at
 * most once: it clears owned before freeing and zeroes cPtr afterward. The no-argument constructor
 * allocates a fresh native struct and takes ownership of it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetOnTaskPayloadUpdateCallbackRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Holds the same runnable the Cleaner holds, so delete() and the Cleaner share its owned and
     * cPtr state. It is null when this object does not own the native memory.
     */
    private transient SetOnTaskPayloadUpdateCallbackRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    public SetOnTaskPayloadUpdateCallbackRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the upcast pointer, while swigCPtr below keeps cPtr as passed.
        super(SetOnTaskPayloadUpdateCallbackModuleJNI.SetOnTaskPayloadUpdateCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 257080).a) {
        } else {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (this.swigCMemOwn) {
                // The wrapper captures only cPtr and the flag, not this, so registering it does
                // not keep this object reachable.
                SetOnTaskPayloadUpdateCallbackModuleJNI.registerCleaner(this, this.cleanupWrapper = new SetOnTaskPayloadUpdateCallbackRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    /**
     * Frees the struct at cPtr with no checks of its own; it relies on CustomCleanupWrapper.run to
     * call it only for an owned, non-zero pointer.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 257083).a) {
            SetOnTaskPayloadUpdateCallbackModuleJNI.delete_SetOnTaskPayloadUpdateCallbackRespStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257081).a) {
            // A zero pointer means delete already ran, so a repeat call skips to super.delete().
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    SetOnTaskPayloadUpdateCallbackRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
                    if (wrapper != null) {
                        // run() clears the wrapper's owned flag, so when the Cleaner later runs
                        // the same wrapper it finds nothing to free.
                        wrapper.run();
                    }

                    this.swigCMemOwn = false;
                }

                this.swigCPtr = 0L;
            }

            // Reached on first and repeat calls alike, so the base class always gets its own
            // delete.
            super.delete();
        }
    }

    public SetOnTaskPayloadUpdateCallbackRespStruct() {
        // Passes true, so the new struct is freed by delete() or by the Cleaner.
        this(SetOnTaskPayloadUpdateCallbackModuleJNI.new_SetOnTaskPayloadUpdateCallbackRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257087).a) {
        }
    }

    // Frees the owned native object at most once, on delete() or through the registered cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 257077).a) {
            } else {
                this.owned = owned;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257078).a) {
                // Example: delete() calls run() with owned true, which frees the struct and sets
                // cPtr to 0. The Cleaner's later run sees 0 and does nothing.
                if (this.cPtr != 0L) {
                    if (this.owned) {
                        // Cleared before the native call, so even if deleteNative throws, a later
                        // run skips the free.
                        this.owned = false;
                        SetOnTaskPayloadUpdateCallbackRespStruct.deleteNative(this.cPtr);
                    }

                    this.cPtr = 0L;
                }

            }
        }
    }
}
