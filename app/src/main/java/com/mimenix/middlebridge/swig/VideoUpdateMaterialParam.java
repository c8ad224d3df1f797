/*
 * Wraps a native update-material parameter struct as an ActionParam. The constructor keeps the
 * native address in nativePtr and passes an upcast address to the base. An owning instance
 * registers a CustomCleanupWrapper as its cleaner, and delete() runs that same runnable, so the
 * struct is freed once whether release comes from delete() or from garbage collection. Instances
 * built with ownsMemory false, such as those returned by VideoUpdateMaterialReqStruct.getParams,
 * register no cleaner and free nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoUpdateMaterialParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This struct's own native address; delete() sets it to 0.
     */
    private transient long nativePtr;

    /**
     * Set only for owning instances; getCPtr reads its pointer ahead of nativePtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static, so it holds no reference to the param object; such a reference would keep the object
     * reachable and it would never be cleaned.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePtr;

        public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownsMemory, this, changeQuickRedirect, false, 290362).a) {
                this.ownsMemory = ownsMemory;
                this.nativePtr = ptr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290363).a) {
                long ptr = this.nativePtr;
                // For example, after delete() has run this, nativePtr is 0, so the cleaner's later
                // run frees nothing.
                if (ptr != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        VideoUpdateMaterialParam.deleteInner(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }

    public VideoUpdateMaterialParam() {
        // A newly allocated native struct that this wrapper owns.
        this(VideoUpdateMaterialParamModuleJNI.new_VideoUpdateMaterialParam(), true);
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateMaterialParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290377).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateMaterialParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290374).a) {
            if (this.nativePtr != 0) {
                // Ownership is read from the inherited swigCMemOwn flag and cleared before
                // freeing, while the runnable's own ownsMemory still decides whether deleteInner
                // runs.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                // nativePtr is zeroed whether or not anything was freed, so later calls skip the
                // block.
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Null gives 0; an owning instance reports the runnable's pointer, which becomes 0 after
     * cleanup; any other instance reports nativePtr.
     */
    public static long getCPtr(VideoUpdateMaterialParam videoUpdateMaterialParam) {
        long ptr;
        if (videoUpdateMaterialParam == null) {
            ptr = (long) 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = videoUpdateMaterialParam.cleanupWrap;
            ptr = customCleanupWrapper != null ? customCleanupWrapper.nativePtr : videoUpdateMaterialParam.nativePtr;
        }
        return ptr;
    }

    public static void deleteInner(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateMaterialParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 290368).a) {
            VideoUpdateMaterialParamModuleJNI.delete_VideoUpdateMaterialParam(ptr);
        }
    }

    public VideoUpdateMaterialParam(long cPtr, boolean ownsMemory) {
        // The base receives the upcast address, while nativePtr keeps this struct's own address.
        super(VideoUpdateMaterialParamModuleJNI.VideoUpdateMaterialParam_SWIGUpcast(cPtr), ownsMemory, false);
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateMaterialParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 290364).a) {
            this.nativePtr = cPtr;
            // A non-owning instance registers no cleaner and leaves cleanupWrap null, so getCPtr
            // falls back to nativePtr.
            if (ownsMemory) {
                long ownedPtr = this.nativePtr;
                this.cleanupWrap = new CustomCleanupWrapper(ownedPtr, ownsMemory);
                VideoUpdateMaterialParamModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
