/*
 * Wraps a native manual-deformation request struct so Java code can create it, read and replace
 * its params, and release it. The native address is kept in swigCPtr, while an upcast address goes
 * to the DraftReqStruct base. When the wrapper owns the memory, a CustomCleanupWrapper holding the
 * same address is registered as its cleaner. Both delete() and garbage collection free through
 * that one runnable, so the struct is freed at most once. Each method first offers the call to the
 * PatchProxy redirect and runs its own body only when no redirect is installed or the redirect
 * declines it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoUpdateManualDeformationReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * This struct's own native address, used for params access; delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Ownership flag kept apart from the base class's flag, so that delete() and swigSetCMemOwn
     * decide here whether this wrapper frees the struct.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Set only for owning wrappers; getCPtr reads its nativePtr ahead of swigCPtr, so once the
     * cleanup has run the reported address is 0.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateManualDeformationReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 290346);
            if (result.a) {
                return result.h;
            }
        }
        // A handled redirect returns its long directly; otherwise the address comes from getCPtr
        // and is 0 after release.
        return VideoUpdateManualDeformationReqStruct.getCPtr(this);
    }

    /**
     * Static nested, so it holds no reference to the request wrapper; such a reference would keep
     * the wrapper reachable and the cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePtr;

        public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownsMemory, this, changeQuickRedirect, false, 290337).a) {
                this.ownsMemory = ownsMemory;
                this.nativePtr = ptr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290338).a) {
                long ptr = this.nativePtr;
                // Zeroing nativePtr makes later runs do nothing. For example, if delete() runs
                // this first and the cleaner runs it again after collection, the second call sees
                // 0 and frees nothing.
                if (ptr != 0) {
                    // With ownsMemory false the address is only forgotten, not freed; this is how
                    // swigSetCMemOwn(false) stops the cleaner from deleting the struct.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        VideoUpdateManualDeformationReqStruct.deleteInner(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }

    public VideoUpdateManualDeformationReqStruct() {
        // Allocates a fresh native struct and takes ownership of it, so the two-argument
        // constructor registers a cleaner for it.
        this(VideoUpdateManualDeformationModuleJNI.new_VideoUpdateManualDeformationReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateManualDeformationReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290347).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateManualDeformationReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290343).a) {
            // The method is synchronized, so two concurrent calls cannot both pass this check.
            // Freeing goes through the runnable rather than deleteInner directly, because the
            // runnable's zeroed pointer is what keeps the cleaner from freeing the struct a second
            // time.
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
            // The base class's delete() runs whether or not this object had anything to free, so
            // the base can release its own state.
            super.delete();
        }
    }

    public VideoManualDeformationParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateManualDeformationReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 290341);
            if (result.a) {
                return (VideoManualDeformationParam) result.b;
            }
        }
        // Reads the params struct out of this request's native struct; an address of 0 yields
        // null.
        long paramsPtr = VideoUpdateManualDeformationModuleJNI.VideoUpdateManualDeformationReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        // The wrapper is built with ownsMemory false, so this side takes no ownership of the
        // params struct, and each call makes a new wrapper over the same address.
        return new VideoManualDeformationParam(paramsPtr, false);
    }

    public void setParams(VideoManualDeformationParam videoManualDeformationParam) {
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateManualDeformationReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(videoManualDeformationParam, this, changeQuickRedirect, false, 290342).a) {
            // getCPtr turns a null argument into address 0, so passing null sends 0 to the native
            // setter.
            VideoUpdateManualDeformationModuleJNI.VideoUpdateManualDeformationReqStruct_params_set(this.swigCPtr, this, VideoManualDeformationParam.getCPtr(videoManualDeformationParam), videoManualDeformationParam);
        }
    }

    /**
     * For example, an owning wrapper over address A reports A until its cleanup runs and 0
     * afterwards; a non-owning wrapper reports swigCPtr, which delete() sets to 0.
     */
    public static long getCPtr(VideoUpdateManualDeformationReqStruct videoUpdateManualDeformationReqStruct) {
        long ptr;
        if (videoUpdateManualDeformationReqStruct == null) {
            ptr = (long) 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = videoUpdateManualDeformationReqStruct.cleanupWrap;
            ptr = customCleanupWrapper != null ? customCleanupWrapper.nativePtr : videoUpdateManualDeformationReqStruct.swigCPtr;
        }
        return ptr;
    }

    /**
     * Frees the native request at ptr; the cleanup runnable calls this instead of calling the
     * native delete itself.
     */
    public static void deleteInner(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateManualDeformationReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 290345).a) {
            VideoUpdateManualDeformationModuleJNI.delete_VideoUpdateManualDeformationReqStruct(ptr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateManualDeformationReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 290339).a) {
            // The new flag is copied into the cleanup runnable as well, because at collection time
            // the runnable's flag, not this field, decides whether the struct is freed; with no
            // runnable only the flags change.
            this.swigCMemOwnDerived = ownsMemory;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    public VideoUpdateManualDeformationReqStruct(long cPtr) {
        // The one-argument form takes ownership of cPtr.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateManualDeformationReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 290344).a) {
        }
    }

    public VideoUpdateManualDeformationReqStruct(long cPtr, boolean ownsMemory) {
        // The base receives the upcast address, while swigCPtr keeps the original, which is the
        // address the native params accessors here are called with.
        super(VideoUpdateManualDeformationModuleJNI.VideoUpdateManualDeformationReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateManualDeformationReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 290340).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = ownsMemory;
            // Only an owning wrapper registers a cleaner; a non-owning one leaves cleanupWrap
            // null, so getCPtr falls back to swigCPtr.
            if (ownsMemory) {
                long ownedPtr = this.swigCPtr;
                this.cleanupWrap = new CustomCleanupWrapper(ownedPtr, this.swigCMemOwnDerived);
                VideoUpdateManualDeformationModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
