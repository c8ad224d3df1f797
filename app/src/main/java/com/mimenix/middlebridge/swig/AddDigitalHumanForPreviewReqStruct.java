/*
 * Wraps one native preview request so Java can set and read its fields: has_real_scene, a
 * VideoAddParam and video_seg_id. Each accessor forwards swigCPtr, together with this, to the
 * matching native function. Ownership is tracked twice: in swigCMemOwnDerived and in a
 * CustomCleanupWrapper that a Cleaner runs once the object is unreachable, while delete() lets
 * callers free the struct early. The wrapper's run clears its flag and pointer, so an explicit
 * delete followed by the cleaner frees the native struct only once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddDigitalHumanForPreviewReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Present only for owning instances; it keeps its own copy of the pointer and flag, so the
     * cleaner never needs this object.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * True while this wrapper must free the native struct; cleared by delete and changed by
     * swigSetCMemOwn.
     */
    private transient boolean swigCMemOwnDerived;

    public boolean getHas_real_scene() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 184712);
            if (result.a) {
                return result.e;
            }
        }
        return AddDigitalHumanForPreviewModuleJNI.AddDigitalHumanForPreviewReqStruct_has_real_scene_get(this.swigCPtr, this);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 184713);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public String getVideo_seg_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 184717);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AddDigitalHumanForPreviewModuleJNI.AddDigitalHumanForPreviewReqStruct_video_seg_id_get(this.swigCPtr, this);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184716).a) {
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
            // The superclass keeps the upcast pointer it received, so its delete() is reached even
            // when this level had nothing to free.
            super.delete();
        }
    }

    public VideoAddParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 184708);
            if (result.a) {
                return (VideoAddParam) result.b;
            }
        }
        long AddDigitalHumanForPreviewReqStruct_params_get = AddDigitalHumanForPreviewModuleJNI.AddDigitalHumanForPreviewReqStruct_params_get(this.swigCPtr, this);
        // A zero pointer from native maps to null, not to a wrapper around 0.
        if (AddDigitalHumanForPreviewReqStruct_params_get == 0) {
            return null;
        }
        // Passes false as the ownership flag; each call yields a new wrapper object over the same
        // pointer.
        return new VideoAddParam(AddDigitalHumanForPreviewReqStruct_params_get, false);
    }

    /**
     * Returns 0 for null. When a cleanup wrapper exists, its pointer copy is preferred, because
     * run() zeroes that copy once the struct is freed.
     */
    public static long getCPtr(AddDigitalHumanForPreviewReqStruct addDigitalHumanForPreviewReqStruct) {
        if (addDigitalHumanForPreviewReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = addDigitalHumanForPreviewReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : addDigitalHumanForPreviewReqStruct.swigCPtr;
    }

    /**
     * Frees by raw pointer; called from CustomCleanupWrapper.run, which guards it so one pointer
     * is freed once.
     */
    public static void deleteInner(long ptr) {
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 184711).a) {
            AddDigitalHumanForPreviewModuleJNI.delete_AddDigitalHumanForPreviewReqStruct(ptr);
        }
    }

    public void setHas_real_scene(boolean value) {
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 184714).a) {
            AddDigitalHumanForPreviewModuleJNI.AddDigitalHumanForPreviewReqStruct_has_real_scene_set(this.swigCPtr, this, value);
        }
    }

    public AddDigitalHumanForPreviewReqStruct() {
        // The no-argument constructor allocates a new native struct and takes ownership of it.
        this(AddDigitalHumanForPreviewModuleJNI.new_AddDigitalHumanForPreviewReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184718).a) {
        }
    }

    public void setParams(VideoAddParam videoAddParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(videoAddParam, this, changeQuickRedirect, false, 184709).a) {
            // VideoAddParam.getCPtr supplies the raw pointer, and the wrapper object is passed
            // alongside it, as in every accessor here.
            AddDigitalHumanForPreviewModuleJNI.AddDigitalHumanForPreviewReqStruct_params_set(this.swigCPtr, this, VideoAddParam.getCPtr(videoAddParam), videoAddParam);
        }
    }

    public void setVideo_seg_id(String str) {
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 184719).a) {
            AddDigitalHumanForPreviewModuleJNI.AddDigitalHumanForPreviewReqStruct_video_seg_id_set(this.swigCPtr, this, str);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 184715).a) {
            this.swigCMemOwnDerived = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwnDerived = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public AddDigitalHumanForPreviewReqStruct(long cPtr) {
        // A pointer given alone is taken as owned.
        this(cPtr, true);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 184710).a) {
        }
    }

    public AddDigitalHumanForPreviewReqStruct(long cPtr, boolean cMemOwn) {
        // The superclass receives the upcast pointer, while this class keeps the original cPtr for
        // its own accessors.
        super(AddDigitalHumanForPreviewModuleJNI.AddDigitalHumanForPreviewReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 184707).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            // Only owning instances get a cleaner; a borrowed pointer gets no cleanup wrapper and
            // is not freed by this class.
            if (this.swigCMemOwnDerived) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, this.swigCMemOwnDerived);
                AddDigitalHumanForPreviewModuleJNI.createCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Static, so it holds no reference to the outer wrapper; such a reference would keep the
     * wrapper reachable and stop the Cleaner from firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184706).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    // The flag is cleared before freeing and the pointer is zeroed afterwards, so
                    // repeat calls do nothing, whether they come from delete() or the Cleaner.
                    if (this.swigCMemOwnDerived) {
                        this.swigCMemOwnDerived = false;
                        AddDigitalHumanForPreviewReqStruct.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 184705).a) {
                this.swigCMemOwnDerived = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
