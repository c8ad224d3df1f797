/*
 * Wraps a native file-duration-callback response struct. It hands the upcast pointer to the
 * RespStruct base and keeps its own raw pointer for freeing. An owning instance registers a
 * CustomCleanupWrapper with a Cleaner, and delete() runs that same wrapper. Because run() zeroes
 * the wrapper's pointer after freeing, the struct is freed at most once, whichever path comes
 * first. A non-owning instance never frees the struct. Each method first offers the call to
 * changeQuickRedirect and skips its body when that reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetFileDurationCallbackRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw pointer to this subclass's struct, separate from the base class's upcast pointer;
     * delete() sets it to 0.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Null for a non-owning instance. Otherwise it is the same object the Cleaner holds, so both
     * free paths share its state.
     */
    private transient SetFileDurationCallbackRespStruct.CustomCleanupWrapper cleanupWrap;

    public SetFileDurationCallbackRespStruct() {
        // Allocates a new native response struct and takes ownership, so it will be freed by
        // delete() or by the Cleaner.
        this(SetFileDurationCallbackModuleJNI.new_SetFileDurationCallbackRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = SetFileDurationCallbackRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254863).a) {
        }
    }

    public SetFileDurationCallbackRespStruct(long j, boolean z) {
        super(SetFileDurationCallbackModuleJNI.SetFileDurationCallbackRespStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = SetFileDurationCallbackRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 254855).a) {
            return;
        }
        this.swigCPtr = j;
        this.swigCMemOwnDerived = z;
        if (z) {
            // The wrapper holds only the pointer and flag, never this object, so the instance can
            // still become unreachable and trigger the Cleaner.
            this.cleanupWrap = new SetFileDurationCallbackRespStruct.CustomCleanupWrapper(j, z);
            SetFileDurationCallbackModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SetFileDurationCallbackRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254857).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                SetFileDurationCallbackRespStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
                if (cleanupWrap != null) {
                    cleanupWrap.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    // Frees the native struct at most once, and only while it still owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        /**
         * Zeroed by run() after the first free, which is what turns any second run into a no-op.
         */
        public transient long swigCPtr;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = SetFileDurationCallbackRespStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 254852).a) {
                return;
            }
            this.swigCMemOwn = z;
            this.swigCPtr = j;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = SetFileDurationCallbackRespStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254853).a) {
                return;
            }
            // The owner flag is cleared before deleteInner and the pointer afterwards, so repeated
            // runs free nothing more.
            long swigCPtr = this.swigCPtr;
            if (swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    SetFileDurationCallbackRespStruct.deleteInner(swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    /**
     * Static so the cleanup wrapper can free the struct from the pointer alone.
     */
    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect = SetFileDurationCallbackRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 254859).a) {
            return;
        }
        SetFileDurationCallbackModuleJNI.delete_SetFileDurationCallbackRespStruct(j);
    }
}
