/*
 * Wraps a native beauty-body preset serialize response for the RespStruct base and frees it at
 * most once. Owning instances register a static CustomCleanupWrapper with a Cleaner when
 * constructed. delete() runs the same wrapper, and because the wrapper clears its flag and zeroes
 * its pointer, the Cleaner's later call does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SerializeBeautyBodyPresetRespStruct extends RespStruct {
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;
    public static ChangeQuickRedirect changeQuickRedirect;

    public SerializeBeautyBodyPresetRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base receives the upcast pointer, not cPtr itself. If the patch hook returns early,
        // the cleanup wrapper stays null.
        super(SerializeBeautyBodyPresetModuleJNI.SerializeBeautyBodyPresetRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 252819).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        this.swigCPtr = cPtr;
        // Only owning instances register a cleanup action, and the early return skips the null
        // assignment below.
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            SerializeBeautyBodyPresetModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    // Frees the native object at most once, either on delete() or when the owner is collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 252817).a) {
                return;
            }
            // A zero pointer means cleanup already ran. The flag check lets a non-owning wrapper
            // just drop the pointer.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    SerializeBeautyBodyPresetRespStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 252816).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    /**
     * Frees the native response through JNI. In this class, run() is the caller.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 252823).a) {
            return;
        }
        SerializeBeautyBodyPresetModuleJNI.delete_SerializeBeautyBodyPresetRespStruct(cPtr);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 252821).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public SerializeBeautyBodyPresetRespStruct() {
        // Allocates a native response and takes ownership of it.
        this(SerializeBeautyBodyPresetModuleJNI.new_SerializeBeautyBodyPresetRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 252825).a) {
            return;
        }
    }
}
