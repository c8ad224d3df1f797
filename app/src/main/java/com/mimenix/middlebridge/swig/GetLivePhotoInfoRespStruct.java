/*
 * Wraps a native response object and exposes its list of live photo info entries through
 * GetLivePhotoInfoModuleJNI. An owning instance registers a CustomCleanupWrapper with a cleaner,
 * and delete runs that same wrapper. The wrapper's run clears pointer and owned, so a second run,
 * from either path, does nothing. When changeQuickRedirect is set, methods first offer the call to
 * PatchProxy and skip their body if it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetLivePhotoInfoRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    public GetLivePhotoInfoRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the upcast pointer; swigCPtr keeps the original for the
        // live_photo_info accessor.
        super(GetLivePhotoInfoModuleJNI.GetLivePhotoInfoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 217275).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // Registering the wrapper frees the native object once this Java object becomes
                // unreachable, even without a delete call; a non-owning instance has no wrapper
                // and frees nothing.
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetLivePhotoInfoModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Static, so the cleaner action holds no reference back to the struct, which would otherwise
     * stay reachable and never be cleaned.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 217272).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 217273).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        GetLivePhotoInfoRespStruct.deleteInner(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftRespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 217277).a) {
            return;
        }
        // Running the shared wrapper here leaves it with pointer 0, so the cleaner's later run is
        // a no-op; after swigCPtr is zeroed, further calls only reach super.delete.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 217280).a) {
            GetLivePhotoInfoModuleJNI.delete_GetLivePhotoInfoRespStruct(cPtr);
        }
    }

    public GetLivePhotoInfoRespStruct(long cPtr) {
        // Treats the pointer as owned, so a cleaner is registered for it.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, this, changeQuickRedirect2, false, 217278).a) {
        }
    }

    public VectorOfLivePhotoInfo getLivePhotoInfo() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 217279);
            if (result.a) {
                return (VectorOfLivePhotoInfo) result.b;
            }
        }
        // Returns null when native gives 0; otherwise wraps with ownership false, so the returned
        // VectorOfLivePhotoInfo is not given ownership of the native vector.
        long livePhotoInfoPtr = GetLivePhotoInfoModuleJNI.GetLivePhotoInfoRespStruct_live_photo_info_get(this.swigCPtr, this);
        if (livePhotoInfoPtr == 0) {
            return null;
        }
        return new VectorOfLivePhotoInfo(livePhotoInfoPtr, false);
    }

    public GetLivePhotoInfoRespStruct() {
        this(GetLivePhotoInfoModuleJNI.new_GetLivePhotoInfoRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 217282).a) {
        }
    }
}
