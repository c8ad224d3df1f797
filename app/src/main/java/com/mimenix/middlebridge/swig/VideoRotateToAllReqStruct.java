/*
 * Wraps a native request struct for a rotate-to-all draft action and decides when its memory is
 * freed. A constructor either allocates the native struct or adopts a given pointer, passes the
 * base class an upcast of that pointer, and, when it owns the memory, registers a cleanup wrapper
 * that frees it later. delete(), that wrapper and swigSetCMemOwn all share the wrapper's pointer
 * and owned flag, so the first path to release the struct frees it and later ones find nothing
 * left. Most methods first ask the patch redirect whether a replacement handles the call and skip
 * their own body if it does.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoRotateToAllReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Pointer to the native struct as this class addresses it; the base class is given the upcast
     * pointer instead.
     */
    private transient long swigCPtr;
    /**
     * Ownership flag for this level, kept apart from the base class's flag and changed by
     * swigSetCMemOwn and delete.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Non-null only when constructed as owner; when null, getCPtr falls back to swigCPtr.
     */
    private transient VideoRotateToAllReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * Static nested, so it holds no reference to the outer struct; a cleanup that referred to the
     * tracked object would keep it reachable and never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        // Frees the native object at most once, and only while it is still owned.
        @Override
        public final void run() {
            // A patch handler that takes the call, or a pointer already zeroed, ends the call
            // here.
            if (!(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289624).a) || this.cPtr == 0) {
                return;
            }
            if (this.owned) {
                this.owned = false;
                VideoRotateToAllReqStruct.deleteInner(this.cPtr);
            }
            // Zeroing happens whether or not the memory was owned, so getCPtr on the outer object
            // reports 0 from then on.
            this.cPtr = 0;
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (!(changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 289623).a)) {
                return;
            }
            this.owned = owned;
            this.cPtr = cPtr;
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        // An installed redirect that reports it handled the call supplies the long result in place
        // of the real pointer.
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 289632);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Static so the cleanup wrapper can free memory by raw pointer without holding any struct
     * instance.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 289631).a) {
            VideoRotateToAllModuleJNI.delete_VideoRotateToAllReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289629).a) {
            if (this.swigCPtr != 0) {
                // Only an owning struct runs the wrapper; a borrowing one just forgets its
                // pointer.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // The base delete runs whether or not this level still held a pointer.
            super.delete();
        }
    }

    public VideoRotateToAllReqStruct() {
        // Allocates a fresh native struct and takes ownership; the patch check runs only after
        // this, so the allocation has already happened.
        this(VideoRotateToAllModuleJNI.new_VideoRotateToAllReqStruct(), true);
        if (!(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289633).a)) {
            return;
        }
    }

    /**
     * Example: an owning struct after delete has a wrapper whose cPtr is 0, so this returns 0; a
     * borrowing struct has no wrapper and returns swigCPtr; null gives 0.
     */
    public static long getCPtr(VideoRotateToAllReqStruct videoRotateToAllReqStruct) {
        if (videoRotateToAllReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = videoRotateToAllReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : videoRotateToAllReqStruct.swigCPtr;
    }

    public void setParams(SegmentIdParam segmentIdParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(segmentIdParam, this, changeQuickRedirect, false, 289628).a) {
            // The native setter receives both the raw pointer and the Java object for the struct
            // and for the new params.
            VideoRotateToAllModuleJNI.VideoRotateToAllReqStruct_params_set(this.swigCPtr, this, SegmentIdParam.getCPointer(segmentIdParam), segmentIdParam);
        }
    }

    public SegmentIdParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 289627);
            if (result.a) {
                return (SegmentIdParam) result.b;
            }
        }
        // A 0 from the native getter maps to null; any other pointer is wrapped with ownership
        // false, so the returned object is not the one to free that memory.
        long VideoRotateToAllReqStruct_params_get = VideoRotateToAllModuleJNI.VideoRotateToAllReqStruct_params_get(this.swigCPtr, this);
        if (VideoRotateToAllReqStruct_params_get == 0) {
            return null;
        }
        return new SegmentIdParam(VideoRotateToAllReqStruct_params_get, false);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 289625).a) {
            // Keeps three flags in step: this level, the wrapper that actually frees memory, and
            // the base class. Passing false means a later run of the wrapper only zeroes its
            // pointer without freeing.
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public VideoRotateToAllReqStruct(long cPtr) {
        // A pointer passed alone is taken as owned.
        this(cPtr, true);
        if (!(changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 289630).a)) {
            return;
        }
    }

    public VideoRotateToAllReqStruct(long cPtr, boolean cMemoryOwn) {
        // If a patch handler takes over after the super call, swigCPtr stays 0 and cleanupWrap
        // stays null.
        super(VideoRotateToAllModuleJNI.VideoRotateToAllReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (!(changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289626).a)) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // Only owning instances get a wrapper, which is handed to the module's registerCleaner
        // together with this object.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            VideoRotateToAllModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }
}
