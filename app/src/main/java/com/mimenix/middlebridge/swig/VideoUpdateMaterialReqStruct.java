/*
 * Wraps a native update-material request struct whose params field holds a
 * VideoUpdateMaterialParam. The raw address lives in swigCPtr, and DraftReqStruct receives an
 * upcast one. Owning instances hand a CustomCleanupWrapper to the cleaner, and delete() runs that
 * same runnable, so explicit release and collection share a single free. swigSetCMemOwn keeps this
 * class's flag, the runnable's flag and the base flag in step. Each method defers to the
 * PatchProxy redirect when one is installed and handles the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoUpdateMaterialReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * The native address used for params access; delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Ownership flag read by delete(), kept apart from the base class's flag.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Set only when the instance owns its struct; its nativePtr goes to 0 once the struct has been
     * freed.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateMaterialReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 290389);
            if (result.a) {
                return result.h;
            }
        }
        // Without a handled redirect, the address comes from getCPtr, which reports 0 after
        // release.
        return VideoUpdateMaterialReqStruct.getCPtr(this);
    }

    /**
     * Holds only the address and flag, with no reference to the request, so the request can still
     * become unreachable and trigger the cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePtr;

        public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownsMemory, this, changeQuickRedirect, false, 290381).a) {
                this.ownsMemory = ownsMemory;
                this.nativePtr = ptr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290382).a) {
                long ptr = this.nativePtr;
                // The first run frees the struct and zeroes the pointer. A second run, for example
                // the cleaner after an explicit delete(), sees 0 and does nothing.
                if (ptr != 0) {
                    // When ownership was given up through swigSetCMemOwn(false), the address is
                    // dropped without freeing.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        VideoUpdateMaterialReqStruct.deleteInner(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }

    public VideoUpdateMaterialReqStruct() {
        // Allocates a new native request and owns it, so a cleaner is registered for it.
        this(VideoUpdateMaterialModuleJNI.new_VideoUpdateMaterialReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateMaterialReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290390).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateMaterialReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290385).a) {
            // The method is synchronized so that concurrent calls cannot both free the struct; the
            // free goes through the runnable, so its zeroed pointer also stops the cleaner.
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
            // The base class's delete() runs whether or not anything was freed here.
            super.delete();
        }
    }

    public VideoUpdateMaterialParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateMaterialReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 290388);
            if (result.a) {
                return (VideoUpdateMaterialParam) result.b;
            }
        }
        // A params address of 0 yields null instead of a wrapper.
        long paramsPtr = VideoUpdateMaterialModuleJNI.VideoUpdateMaterialReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        // Built with ownsMemory false, so no cleaner is registered and deleting or collecting the
        // returned wrapper never frees the params struct; each call returns a new wrapper over the
        // same address.
        return new VideoUpdateMaterialParam(paramsPtr, false);
    }

    public void setParams(VideoUpdateMaterialParam videoUpdateMaterialParam) {
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateMaterialReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(videoUpdateMaterialParam, this, changeQuickRedirect, false, 290391).a) {
            // A null argument becomes address 0 through getCPtr.
            VideoUpdateMaterialModuleJNI.VideoUpdateMaterialReqStruct_params_set(this.swigCPtr, this, VideoUpdateMaterialParam.getCPtr(videoUpdateMaterialParam), videoUpdateMaterialParam);
        }
    }

    /**
     * For example, an owning request at address A reports A, then 0 once its runnable has run; a
     * non-owning request reports swigCPtr.
     */
    public static long getCPtr(VideoUpdateMaterialReqStruct videoUpdateMaterialReqStruct) {
        long ptr;
        if (videoUpdateMaterialReqStruct == null) {
            ptr = (long) 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = videoUpdateMaterialReqStruct.cleanupWrap;
            ptr = customCleanupWrapper != null ? customCleanupWrapper.nativePtr : videoUpdateMaterialReqStruct.swigCPtr;
        }
        return ptr;
    }

    /**
     * Frees the native request; the cleanup runnable calls this instead of the native delete.
     */
    public static void deleteInner(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateMaterialReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 290387).a) {
            VideoUpdateMaterialModuleJNI.delete_VideoUpdateMaterialReqStruct(ptr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateMaterialReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 290383).a) {
            // Updating the runnable matters because it is what the cleaner runs. For example,
            // after swigSetCMemOwn(false) a later collection zeroes the pointer without freeing
            // it.
            this.swigCMemOwnDerived = ownsMemory;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    public VideoUpdateMaterialReqStruct(long cPtr) {
        // Takes ownership of cPtr.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateMaterialReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 290386).a) {
        }
    }

    public VideoUpdateMaterialReqStruct(long cPtr, boolean ownsMemory) {
        // The base gets the upcast address; swigCPtr keeps the request's own address for the
        // params accessors.
        super(VideoUpdateMaterialModuleJNI.VideoUpdateMaterialReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateMaterialReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 290384).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = ownsMemory;
            // With no ownership, no cleaner is registered and cleanupWrap stays null, so getCPtr
            // returns swigCPtr.
            if (ownsMemory) {
                long ownedPtr = this.swigCPtr;
                this.cleanupWrap = new CustomCleanupWrapper(ownedPtr, this.swigCMemOwnDerived);
                VideoUpdateMaterialModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
