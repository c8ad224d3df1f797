/*
 * Holds the native address of a face bounding box response and frees it when owned. An owned
 * response gets a CustomCleanupWrapper registered with a Cleaner. delete() runs that same wrapper
 * first, so the struct is freed once, and a later Cleaner run sees a zero pointer and does
 * nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetFaceBoundingBoxInfosRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;

    /**
     * The class is static because a Cleaner action must not reference the response it cleans up.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePointer;

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (patchRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 216523).a) {
                this.ownsMemory = ownsMemory;
                this.nativePointer = pointer;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 216524).a) {
                long pointer = this.nativePointer;
                if (pointer != 0) {
                    // ownsMemory is cleared before the native delete, so a second run, or a run
                    // after ownership was dropped, never frees the struct.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        GetFaceBoundingBoxInfosRespStruct.deleteStruct(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }
    }

    public static void deleteStruct(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 216530).a) {
            GetFaceBoundingBoxInfosModuleJNI.delete_GetFaceBoundingBoxInfosRespStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 216527).a) {
            // A borrowed response only loses its nativePointer here. An owned response is freed
            // through the wrapper, and cMemOwn becomes false.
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

    public GetFaceBoundingBoxInfosRespStruct(long cPtr, boolean cMemoryOwn) {
        // The RespStruct base receives the upcast address, while this class keeps the unconverted
        // cPtr.
        super(GetFaceBoundingBoxInfosModuleJNI.GetFaceBoundingBoxInfosRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 216526).a) {
            this.nativePointer = cPtr;
            this.cMemOwn = cMemoryOwn;
            // Only (cPtr, true) creates and registers a wrapper. With false, cleanupWrapper is
            // null, and the native response stays under its owner's control.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetFaceBoundingBoxInfosModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public GetFaceBoundingBoxInfosRespStruct() {
        // Owns the native response it allocates, so the response is released on delete() or
        // collection.
        this(GetFaceBoundingBoxInfosModuleJNI.new_GetFaceBoundingBoxInfosRespStruct(), true);
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 216532);
        }
    }
}
