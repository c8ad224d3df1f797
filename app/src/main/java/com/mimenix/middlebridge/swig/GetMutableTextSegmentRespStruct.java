/*
 * Gives Java control over a native response struct for the text segment call by keeping its
 * pointer and whether Java owns it. Construction either allocates and owns a new struct or adopts
 * an existing pointer. When owning, it registers a CustomCleanupWrapper through
 * GetMutableTextSegmentModuleJNI.registerCleaner. The struct is freed only by that wrapper's
 * run(), triggered by delete() or by the Cleaner, and the cleared pointer stops a second free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetMutableTextSegmentRespStruct extends RespStruct {
    /**
     * The unconverted pointer, kept apart from the upcast copy in RespStruct; delete() resets it
     * to 0.
     */
    private transient long nativePointer;
    private transient boolean ownsMemory;
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Does not check ownership; run() checks ownsMemory before reaching it.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 217940).a) {
            GetMutableTextSegmentModuleJNI.delete_GetMutableTextSegmentRespStruct(cPtr);
        }
    }

    /**
     * Has no link to the outer object, so the Cleaner can still collect that object and then free
     * the struct.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            long ptr;
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // A pointer of 0 marks a finished cleanup, which makes every later run a no-op.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217935).a) && (ptr = this.pointer) != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    // ownsMemory is already false at this point, so this wrapper cannot issue the
                    // same free again.
                    GetMutableTextSegmentRespStruct.deleteNative(ptr);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 217934).a) {
                this.ownsMemory = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }

    public GetMutableTextSegmentRespStruct() {
        // The native allocation in this(...) runs before the hook and cannot be skipped by it.
        this(GetMutableTextSegmentModuleJNI.new_GetMutableTextSegmentRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 217943);
        }
    }

    public GetMutableTextSegmentRespStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast runs before the hook check, so the base class always receives the converted
        // pointer.
        super(GetMutableTextSegmentModuleJNI.GetMutableTextSegmentRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 217937).a) {
            this.nativePointer = cPtr;
            this.ownsMemory = cMemoryOwn;
            // Only owning instances register for cleanup; adopted memory remains the
            // responsibility of its owner.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetMutableTextSegmentModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217938).a) {
            if (this.nativePointer != 0) {
                if (this.ownsMemory) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsMemory = false;
                }
                this.nativePointer = 0;
            }
            // Releases the base wrapper's state once this class is done with its own.
            super.delete();
        }
    }
}
