/*
 * Wraps the native response struct of the synchronous bounding-box query, whose fields the JNI
 * module reads as raw pointers. When constructed with ownership, which the no-argument constructor
 * always uses after allocating a new struct, it registers a CustomCleanupWrapper so the struct is
 * freed when this object is collected. delete() runs the same wrapper early, and the wrapper's
 * cleared state keeps the free from happening twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDigitalHumanBoundingBoxPositionRecursiveRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean cMemOwn;
    private transient long nativePointer;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Static and holding only the pointer and flag, so the cleaner's task does not keep the
     * response object alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (patchRedirect == null || !PatchProxy.a(pointer, owned, this, patchRedirect, false, 215728).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override
        public final void run() {
            // owned is cleared before the native delete and pointer is zeroed afterwards, so a
            // second run from delete() or the cleaner does nothing.
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 215729).a) && this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    GetDigitalHumanBoundingBoxPositionRecursiveRespStruct.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 215734).a) {
            // Only a pointer that is still set and owned is freed; nativePointer is zeroed either
            // way, then the base delete runs.
            if (this.nativePointer != 0) {
                if (this.cMemOwn) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 215736).a) {
            GetDigitalHumanBoundingBoxPositionRecursiveModuleJNI.delete_GetDigitalHumanBoundingBoxPositionRecursiveRespStruct(cPtr);
        }
    }

    public GetDigitalHumanBoundingBoxPositionRecursiveRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class takes the pointer produced by the upcast native call; nativePointer keeps
        // the value that was passed in.
        super(GetDigitalHumanBoundingBoxPositionRecursiveModuleJNI.GetDigitalHumanBoundingBoxPositionRecursiveRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 215731).a) {
            this.nativePointer = cPtr;
            this.cMemOwn = cMemoryOwn;
            // Registers a cleaner only when owning; a borrowed pointer is never freed by this
            // object.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetDigitalHumanBoundingBoxPositionRecursiveModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public GetDigitalHumanBoundingBoxPositionRecursiveRespStruct() {
        // Allocates a new native response struct and takes ownership of it.
        this(GetDigitalHumanBoundingBoxPositionRecursiveModuleJNI.new_GetDigitalHumanBoundingBoxPositionRecursiveRespStruct(), true);
        // Patch hook only; nothing follows it here.
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 215739).a) {
        }
    }
}
