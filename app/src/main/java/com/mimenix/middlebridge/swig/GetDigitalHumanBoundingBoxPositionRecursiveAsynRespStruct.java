/*
 * Wraps a native response struct from the Asyn JNI module and ties its lifetime to this Java
 * object. Construction with ownership, including the no-argument constructor, which allocates a
 * new struct, registers a CustomCleanupWrapper so the native memory is freed when the object is
 * collected. delete() runs the same wrapper early, and because the wrapper clears its flag and
 * zeroes its pointer, the struct is freed at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDigitalHumanBoundingBoxPositionRecursiveAsynRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean cMemOwn;
    private transient long nativePointer;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Static and holding only the pointer and its flag, so the cleaner's task keeps no reference
     * back to the struct it watches.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (patchRedirect == null || !PatchProxy.a(pointer, owned, this, patchRedirect, false, 215697).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override
        public final void run() {
            // Clearing owned before the native delete and zeroing pointer afterwards makes any
            // repeated call, whether from the cleaner or from delete(), a no-op.
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 215698).a) && this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    GetDigitalHumanBoundingBoxPositionRecursiveAsynRespStruct.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 215703).a) {
            // Frees only when a pointer is still held and owned, then zeroes nativePointer; a
            // borrowed pointer is just forgotten and never freed here.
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
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 215705).a) {
            GetDigitalHumanBoundingBoxPositionRecursiveAsynModuleJNI.delete_GetDigitalHumanBoundingBoxPositionRecursiveAsynRespStruct(cPtr);
        }
    }

    public GetDigitalHumanBoundingBoxPositionRecursiveAsynRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class is built from the upcast pointer returned by the JNI module, while
        // nativePointer keeps the value that was passed in.
        super(GetDigitalHumanBoundingBoxPositionRecursiveAsynModuleJNI.GetDigitalHumanBoundingBoxPositionRecursiveAsynRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 215700).a) {
            this.nativePointer = cPtr;
            this.cMemOwn = cMemoryOwn;
            // With ownership, a cleaner is registered for this object; without it, no wrapper
            // exists and the native memory is left to its owner.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetDigitalHumanBoundingBoxPositionRecursiveAsynModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public GetDigitalHumanBoundingBoxPositionRecursiveAsynRespStruct() {
        // Allocates a new native response struct and owns it.
        this(GetDigitalHumanBoundingBoxPositionRecursiveAsynModuleJNI.new_GetDigitalHumanBoundingBoxPositionRecursiveAsynRespStruct(), true);
        // Patch hook only; nothing follows it here.
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 215708).a) {
        }
    }
}
