/*
 * Wraps a natively allocated response struct for Java and ties its release either to an explicit
 * delete() or to a sun.misc.Cleaner. A constructor given ownership builds a CustomCleanupWrapper
 * holding the raw pointer and registers it against this object. delete() and the Cleaner both call
 * that wrapper's run(), which frees the native memory through deleteInner only on its first owning
 * call. Each method first checks the static hotfix redirect and skips its own body when PatchProxy
 * reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetHeaderCallbackRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw native address as received, kept apart from the upcast pointer given to the base class;
     * set to 0 by delete().
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    /**
     * Exists only for instances built with ownership; null when cMemoryOwn was false, so delete()
     * then frees nothing natively.
     */
    private transient SetHeaderCallbackRespStruct.CustomCleanupWrapper cleanupWrap;

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SetHeaderCallbackRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 255368).a) {
            // Runs the wrapper before clearing the flag and pointer; on a second delete() the
            // pointer is already 0 and this block is skipped.
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }

                    this.swigCMemOwn = false;
                }

                this.swigCPtr = 0L;
            }

            // Reached on every call the redirect does not take, including repeated deletes, so the
            // base class always sees delete().
            super.delete();
        }
    }

    public SetHeaderCallbackRespStruct() {
        // Allocates a fresh native struct and takes ownership of it.
        this(SetHeaderCallbackModuleJNI.new_SetHeaderCallbackRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = SetHeaderCallbackRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 255374).a) {}
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = SetHeaderCallbackRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 255370).a) {
            SetHeaderCallbackModuleJNI.delete_SetHeaderCallbackRespStruct(cPtr);
        }
    }

    public SetHeaderCallbackRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the result of the native upcast of cPtr, while this class stores
        // cPtr itself.
        super(SetHeaderCallbackModuleJNI.SetHeaderCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = SetHeaderCallbackRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 255367).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                SetHeaderCallbackModuleJNI.registerCleaner(this, this.cleanupWrap = new SetHeaderCallbackRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    /**
     * Static and holding only a pointer and a flag, never the owning struct, so the owner can
     * still become phantom-reachable and the Cleaner can fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 255365).a) {
                if (this.swigCPtr != 0L) {
                    if (this.swigCMemOwn) {
                        // Clearing the flag before the native delete means a second run, whether
                        // from delete() or the Cleaner, cannot free the same address twice.
                        this.swigCMemOwn = false;
                        SetHeaderCallbackRespStruct.deleteInner(this.swigCPtr);
                    }

                    this.swigCPtr = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 255364).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
