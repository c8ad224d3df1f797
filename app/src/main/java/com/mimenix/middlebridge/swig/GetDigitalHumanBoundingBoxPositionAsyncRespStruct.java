/*
 * Wraps one native asynchronous bounding-box response struct, with the same ownership scheme as
 * the request wrapper. The no-argument constructor allocates and owns a new struct, and the
 * two-argument constructor adopts a pointer. An owning instance registers a static cleanup
 * runnable with a Cleaner, so the struct is freed once the wrapper becomes unreachable. delete()
 * runs that runnable early under the object's lock, which leaves the Cleaner's later run with
 * nothing to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDigitalHumanBoundingBoxPositionAsyncRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 215661).a) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            // ownsMemory is cleared before the delete and cPtr is zeroed after it, so running this
            // from both delete() and the Cleaner frees the struct only once.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215662).a) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        GetDigitalHumanBoundingBoxPositionAsyncRespStruct.deleteNative(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215667).a) {
            // Memory is released only when this instance owns it; for a borrowed pointer, delete()
            // just forgets the address.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public GetDigitalHumanBoundingBoxPositionAsyncRespStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast pointer goes to the RespStruct base, whereas swigCPtr and the cleanup
        // runnable keep the pointer exactly as the allocator or caller supplied it.
        super(GetDigitalHumanBoundingBoxPositionAsyncModuleJNI.GetDigitalHumanBoundingBoxPositionAsyncRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 215664).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetDigitalHumanBoundingBoxPositionAsyncModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static void deleteNative(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 215669).a) {
            GetDigitalHumanBoundingBoxPositionAsyncModuleJNI.delete_GetDigitalHumanBoundingBoxPositionAsyncRespStruct(cPtr);
        }
    }

    public GetDigitalHumanBoundingBoxPositionAsyncRespStruct() {
        // new_ allocates the native struct, and passing true makes this wrapper responsible for
        // freeing it.
        this(GetDigitalHumanBoundingBoxPositionAsyncModuleJNI.new_GetDigitalHumanBoundingBoxPositionAsyncRespStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215672).a) {
        }
    }
}
