/*
 * Wraps a native response struct for the effect-render-index callback and manages when its memory
 * is released. An owning instance registers a CustomCleanupWrapper with the module's Cleaner, and
 * delete() runs the same wrapper early, so the native delete happens at most once whichever path
 * comes first. Before running its own body, every method checks the static changeQuickRedirect
 * hook and returns early if PatchProxy handles the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetEffectRenderIndexCallbackRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    public SetEffectRenderIndexCallbackRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the upcast pointer while this class keeps cPtr unchanged. A
        // wrapper is created only when Java owns the memory; with cMemoryOwn false, cleanupWrap
        // stays null and nothing here frees the struct.
        super(SetEffectRenderIndexCallbackModuleJNI.SetEffectRenderIndexCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 254706).a) {
            return;
        }

        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(this.swigCPtr, cMemoryOwn);
            SetEffectRenderIndexCallbackModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Static so the wrapper can free the struct by pointer alone, without referencing this object.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 254710).a) {
            return;
        }

        SetEffectRenderIndexCallbackModuleJNI.delete_SetEffectRenderIndexCallbackRespStruct(cPtr);
    }

    public SetEffectRenderIndexCallbackRespStruct() {
        this(SetEffectRenderIndexCallbackModuleJNI.new_SetEffectRenderIndexCallbackRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 254714).a) {

        }
    }

    /**
     * Synchronized so that two threads can't both see a nonzero pointer and free it twice. If this
     * object owns the struct, it frees it through the wrapper and drops ownership; the pointer is
     * zeroed even for a borrowed struct, and the base class then releases its own handle.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 254707).a) {
            return;
        }

        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }

                this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    /**
     * Kept static and given only the pointer and the ownership flag, because a Cleaner action that
     * referenced the wrapped object would keep it reachable forever.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 254703).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 254704).a) {
                return;
            }
            // For example, after delete() calls run(), swigCPtr here is 0, so the Cleaner's later
            // call skips the native delete. A borrowed pointer (flag false) is only zeroed.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    SetEffectRenderIndexCallbackRespStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }
}
