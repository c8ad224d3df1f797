/*
 * Wraps a native request struct for a scale-to-all draft action and decides when its memory is
 * freed. A constructor allocates or adopts the native struct, gives the base class its upcast
 * pointer, and for owned memory registers a cleanup wrapper through
 * VideoScaleToAllModuleJNI.register, which runs it once this object is unreachable. delete(), the
 * cleaner and swigSetCMemOwn share the wrapper's pointer and owned flag, so whichever runs first
 * frees the struct and the others do nothing. Most methods first defer to an installed patch
 * redirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoScaleToAllReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Pointer to the native struct at this level; the base class keeps the upcast pointer.
     */
    private transient long swigCPtr;
    /**
     * Ownership for this level, separate from the base class's flag.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Set only for owning instances; getCPtr reads its cPtr in preference to swigCPtr.
     */
    private transient VideoScaleToAllReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * Static nested and carrying its own pointer copy, so the cleaner can free memory without
     * keeping the outer struct reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        // Frees the native object at most once, and only while it is still owned.
        @Override
        public final void run() {
            // Stops here if a patch handler took the call or the pointer was already cleared by an
            // earlier run.
            if (!(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289649).a) || this.cPtr == 0) {
                return;
            }
            if (this.owned) {
                this.owned = false;
                VideoScaleToAllReqStruct.deleteInner(this.cPtr);
            }
            // Cleared even when not owned, so getCPtr on the outer object returns 0 afterwards.
            this.cPtr = 0;
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (!(changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 289648).a)) {
                return;
            }
            this.owned = owned;
            this.cPtr = cPtr;
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        // A redirect that handles the call returns its own long result instead of the pointer.
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 289657);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Static so the wrapper can call it with only a raw pointer.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 289656).a) {
            VideoScaleToAllModuleJNI.delete_VideoScaleToAllReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289654).a) {
            if (this.swigCPtr != 0) {
                // A borrowing struct skips the wrapper and just drops its pointer.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // The base delete is reached on every path that passes the patch check.
            super.delete();
        }
    }

    public VideoScaleToAllReqStruct() {
        // Allocates a new native struct and owns it; the patch check comes after allocation.
        this(VideoScaleToAllModuleJNI.new_VideoScaleToAllReqStruct(), true);
        if (!(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289658).a)) {
            return;
        }
    }

    /**
     * Example: an owning struct that was deleted has wrapper cPtr 0, so this gives 0; a borrowing
     * struct has no wrapper and gives swigCPtr; null gives 0.
     */
    public static long getCPtr(VideoScaleToAllReqStruct videoScaleToAllReqStruct) {
        if (videoScaleToAllReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = videoScaleToAllReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : videoScaleToAllReqStruct.swigCPtr;
    }

    public void setParams(SegmentIdParam segmentIdParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(segmentIdParam, this, changeQuickRedirect, false, 289653).a) {
            VideoScaleToAllModuleJNI.VideoScaleToAllReqStruct_params_set(this.swigCPtr, this, SegmentIdParam.getCPointer(segmentIdParam), segmentIdParam);
        }
    }

    public SegmentIdParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 289652);
            if (result.a) {
                return (SegmentIdParam) result.b;
            }
        }
        // 0 from the native side means no params and maps to null; otherwise the wrapper is made
        // with ownership false, so it is not the one to free that memory.
        long VideoScaleToAllReqStruct_params_get = VideoScaleToAllModuleJNI.VideoScaleToAllReqStruct_params_get(this.swigCPtr, this);
        if (VideoScaleToAllReqStruct_params_get == 0) {
            return null;
        }
        return new SegmentIdParam(VideoScaleToAllReqStruct_params_get, false);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 289650).a) {
            // Syncs this level's flag, the wrapper's owned flag and the base flag; after false, a
            // later wrapper run zeroes its pointer without freeing.
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public VideoScaleToAllReqStruct(long cPtr) {
        // A pointer passed alone is taken as owned.
        this(cPtr, true);
        if (!(changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 289655).a)) {
            return;
        }
    }

    public VideoScaleToAllReqStruct(long cPtr, boolean cMemoryOwn) {
        // A patch handler taking over after the super call leaves swigCPtr at 0 and cleanupWrap
        // null.
        super(VideoScaleToAllModuleJNI.VideoScaleToAllReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (!(changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289651).a)) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // Only owning instances get a cleaner; otherwise whoever owns the pointer must free it.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            VideoScaleToAllModuleJNI.register(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }
}
