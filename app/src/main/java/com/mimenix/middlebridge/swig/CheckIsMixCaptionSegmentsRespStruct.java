/*
 * Wraps a native response object reached through a raw pointer and frees it either on an explicit
 * delete() or through a CustomCleanupWrapper that the constructor passes to
 * CheckIsMixCaptionSegmentsModuleJNI.registerCleaner. The constructor hands RespStruct an upcast
 * pointer and keeps the raw one here. When it owns the memory, it also builds a cleaner holding
 * its own copy of that pointer. delete() releases through the cleaner's run(), which zeroes the
 * cleaner's pointer, so a later run() through this same object frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CheckIsMixCaptionSegmentsRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Raw native address; zero after delete(), which is what makes repeated delete() calls do
     * nothing here.
     */
    private transient long swigCPtr;
    /**
     * True only while this wrapper is responsible for freeing the native object; delete() clears
     * it after releasing.
     */
    private transient boolean swigCMemOwn;
    /**
     * Null when the pointer was borrowed (cMemoryOwn false); otherwise the same instance is handed
     * to registerCleaner, so delete() and that registration share its owned and nativePtr state.
     */
    private transient CheckIsMixCaptionSegmentsRespStruct.CustomCleanupWrapper objCleaner;

    @Override
    public synchronized void delete() {
        // Each method body in this file runs only when patchRedirect is null or the PatchProxy
        // result's a flag is false; otherwise the body is skipped entirely.
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 201012).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    if (this.objCleaner != null) {
                        // Going through the cleaner rather than calling deleteNative directly
                        // zeroes the cleaner's nativePtr, so when the same cleaner runs again it
                        // stops at its zero check.
                        this.objCleaner.run();
                    }

                    this.swigCMemOwn = false;
                }

                this.swigCPtr = 0L;
            }

            // Reached on every delete() that passes the guard, even when this object had nothing
            // left to free.
            super.delete();
        }
    }

    public static void deleteNative(long pointer) {
        if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 201014).a) {
            CheckIsMixCaptionSegmentsModuleJNI.delete_CheckIsMixCaptionSegmentsRespStruct(pointer);
        }

    }

    public CheckIsMixCaptionSegmentsRespStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast runs before any field here is set, so the base class holds the converted
        // pointer while swigCPtr keeps the original cPtr.
        super(CheckIsMixCaptionSegmentsModuleJNI.CheckIsMixCaptionSegmentsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 201011).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Example: new CheckIsMixCaptionSegmentsRespStruct(p, false) leaves objCleaner null,
            // and delete() then just zeroes swigCPtr without freeing p.
            if (cMemoryOwn) {
                this.objCleaner = new CheckIsMixCaptionSegmentsRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                CheckIsMixCaptionSegmentsModuleJNI.registerCleaner(this, this.objCleaner);
            } else {
                this.objCleaner = null;
            }

        }
    }

    public CheckIsMixCaptionSegmentsRespStruct() {
        this(CheckIsMixCaptionSegmentsModuleJNI.new_CheckIsMixCaptionSegmentsRespStruct(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 201018).a) {
        }
    }

    /**
     * Static nested and holding only a pointer and a flag, so it keeps no reference to the outer
     * wrapper.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 201009).a) && this.nativePtr != 0L) {
                if (this.owned) {
                    // Cleared before deleteNative so a second run() cannot free the same pointer
                    // again.
                    this.owned = false;
                    CheckIsMixCaptionSegmentsRespStruct.deleteNative(this.nativePtr);
                }

                // Zeroed even for unowned pointers, so every later run() exits at the nativePtr
                // check.
                this.nativePtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 201008).a) {
                this.owned = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }
    }
}
