/*
 * Wraps a native request object that holds a list of paths, keeping its raw pointer and reading or
 * writing the paths through GetLivePhotoInfoModuleJNI. When the instance owns the native object,
 * one CustomCleanupWrapper is both registered with a cleaner and run by delete. Its run clears its
 * pointer and owned flag, so whichever of the two comes second does nothing. When
 * changeQuickRedirect is set, most methods first offer the call to PatchProxy and skip their own
 * body if the returned result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetLivePhotoInfoReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;

    public GetLivePhotoInfoReqStruct(long cPtr, boolean cMemoryOwn) {
        // DraftReqStruct receives the pointer converted by the native upcast, while swigCPtr keeps
        // the unconverted cPtr that this class hands to its own native accessors.
        super(GetLivePhotoInfoModuleJNI.GetLivePhotoInfoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 217264).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only an owning instance gets a wrapper; registering it frees the native object when
            // this Java object becomes unreachable, even if delete is never called.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetLivePhotoInfoModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Static nested, so it holds no reference to the outer object; a cleaner action that
     * referenced its own object would keep that object reachable and never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 217261).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 217262).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    // With owned false the pointer is dropped without freeing the native object.
                    if (this.owned) {
                        this.owned = false;
                        GetLivePhotoInfoReqStruct.deleteInner(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 217266).a) {
            return;
        }
        // For an owned instance this runs the shared wrapper, so the cleaner later finds pointer
        // 0; zeroing swigCPtr makes a repeated call skip straight to super.delete.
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

    public static long getCPtr(GetLivePhotoInfoReqStruct getLivePhotoInfoReqStruct) {
        if (getLivePhotoInfoReqStruct == null) {
            return 0;
        }
        // The wrapper's pointer is read when present because run zeroes it, so an owned instance
        // reports 0 after delete or cleanup; a non-owning one reports swigCPtr, which delete
        // zeroes.
        CustomCleanupWrapper customCleanupWrapper = getLivePhotoInfoReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : getLivePhotoInfoReqStruct.swigCPtr;
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect2, false, 217263).a) {
            // Keeping the wrapper's owned flag in step means passing false stops both delete and
            // the cleaner from freeing the native object; an instance built without ownership has
            // no wrapper, so passing true registers no cleaner.
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 217268).a) {
            GetLivePhotoInfoModuleJNI.delete_GetLivePhotoInfoReqStruct(cPtr);
        }
    }

    public GetLivePhotoInfoReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, this, changeQuickRedirect2, false, 217267).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null) {
            return getCPtr(this);
        }
        PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 217269);
        return result.a ? result.h : getCPtr(this);
    }

    public GetLivePhotoInfoReqStruct() {
        this(GetLivePhotoInfoModuleJNI.new_GetLivePhotoInfoReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 217270).a) {
        }
    }

    public void setPaths(VectorOfString vectorOfString) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(vectorOfString, this, changeQuickRedirect2, false, 217271).a) {
            // Writes through swigCPtr, which is 0 after delete.
            GetLivePhotoInfoModuleJNI.GetLivePhotoInfoReqStruct_paths_set(this.swigCPtr, this, VectorOfString.getCPtr(vectorOfString), vectorOfString);
        }
    }

    public VectorOfString getPaths() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 217265);
            if (result.a) {
                return (VectorOfString) result.b;
            }
        }
        long pathsPtr = GetLivePhotoInfoModuleJNI.GetLivePhotoInfoReqStruct_paths_get(this.swigCPtr, this);
        // A 0 pointer becomes null; otherwise the result is wrapped with ownership false, so the
        // returned VectorOfString is not given the native vector to free.
        if (pathsPtr == 0) {
            return null;
        }
        return new VectorOfString(pathsPtr, false);
    }
}
