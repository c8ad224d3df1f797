/*
 * Wraps a native matting-info response struct, pairing its address with an ownership flag. The
 * no-argument constructor allocates and owns a fresh struct. The two-argument constructor adopts
 * an address and, when told it owns it, registers a CustomCleanupWrapper with a Cleaner. Whichever
 * comes first, delete() or collection of the wrapper, frees the memory, and the zeroed wrapper
 * pointer keeps the other from freeing it again.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetSegmentMattingInfoRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsMemory;
    /**
     * Holds the address of the struct as created; the superclass holds the upcast value.
     */
    private transient long swigCPtr;

    /**
     * CustomCleanupWrapper.run calls this after clearing its own owner flag, so the same wrapper
     * cannot free the struct twice.
     */
    public static void destroyNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 219246).a) {
            GetSegmentMattingInfoModuleJNI.delete_GetSegmentMattingInfoRespStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        CustomCleanupWrapper customCleanupWrapper;
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219243).a) {
            // A zero swigCPtr means delete() already ran, so the release step is skipped while
            // super.delete() is still invoked.
            if (this.swigCPtr != 0) {
                // The release goes through the cleanup wrapper rather than destroyNative, so the
                // wrapper's pointer is zeroed and the registered Cleaner later does nothing.
                if (this.ownsMemory && (customCleanupWrapper = this.cleanupWrapper) != null) {
                    customCleanupWrapper.run();
                }
                this.ownsMemory = false;
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public GetSegmentMattingInfoRespStruct() {
        this(GetSegmentMattingInfoModuleJNI.new_GetSegmentMattingInfoRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219249).a) {
        }
    }

    public GetSegmentMattingInfoRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the upcast result for cPtr; the fields below keep cPtr itself.
        super(GetSegmentMattingInfoModuleJNI.GetSegmentMattingInfoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219241).a) {
            this.swigCPtr = cPtr;
            this.ownsMemory = cMemoryOwn;
            // Without ownership no Cleaner is registered and cleanupWrapper is null, so the struct
            // is never freed from this side.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetSegmentMattingInfoModuleJNI.registerCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owner;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219239).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    // Frees the struct only while owner is set, and zeroes pointer afterwards, so
                    // any later run is a no-op.
                    if (this.owner) {
                        this.owner = false;
                        GetSegmentMattingInfoRespStruct.destroyNative(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219238).a) {
                this.owner = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }
}
