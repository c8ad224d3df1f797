/*
 * Wraps a native add-template-video-material request so Java code can set its current time,
 * material type and list of video parameters, with every read and write going straight to native
 * memory. The object keeps two pointers: the base DraftReqStruct gets an upcast form, while
 * swigCPtr keeps the original address, which the accessors use. When the object owns the native
 * struct, a static nested CustomCleanupWrapper copies the pointer and ownership flag and is
 * registered as a Cleaner action. Memory is then freed either by an explicit delete() or after
 * collection, and the cleared flags stop the second path from freeing it again.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SeAddTemplateVideoMaterialReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Whether this wrapper must free the derived native struct. It is kept apart from the base
     * class's own ownership state.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    /**
     * Null when the wrapper does not own its memory; getCPtr and delete() both check for this.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static, so it holds no reference to the outer wrapper. A Cleaner action that reached the
     * wrapper would keep it alive, and the action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 251107).a) {
                this.swigCMemOwn = ownsMemory;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251108).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // The flag is cleared before deleteInner and the pointer zeroed after it. A
                    // second run, for example delete() followed later by the Cleaner, then finds
                    // cPtr == 0 and frees nothing.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SeAddTemplateVideoMaterialReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public void setAdd_material_type(int i) {
        if (changeQuickRedirect == null || !PatchProxy.a(i, this, changeQuickRedirect, false, 251119).a) {
            SeAddTemplateVideoMaterialModuleJNI.SeAddTemplateVideoMaterialReqStruct_add_material_type_set(this.swigCPtr, this, i);
        }
    }

    public int getAdd_material_type() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 251118);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return SeAddTemplateVideoMaterialModuleJNI.SeAddTemplateVideoMaterialReqStruct_add_material_type_get(this.swigCPtr, this);
    }

    public SeAddTemplateVideoMaterialReqStruct(long cPtr, boolean ownsMemory) {
        // super runs first with the upcast address, so the base wrapper is set up before this
        // class records the original address.
        super(SeAddTemplateVideoMaterialModuleJNI.SeAddTemplateVideoMaterialReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 251109).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = ownsMemory;
            // A borrowed pointer (ownsMemory false) gets no cleanup wrapper, and nothing in this
            // class will free it.
            if (ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
                this.cleanupWrap = customCleanupWrapper;
                SeAddTemplateVideoMaterialModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Treats the given address as owned, so this wrapper will free it.
     */
    public SeAddTemplateVideoMaterialReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 251112);
        }
    }

    /**
     * Returns 0 for null. Otherwise the cleanup wrapper's copy takes priority: after run() it
     * reads 0, so a deleted owned struct reports 0.
     */
    public static long getCPtr(SeAddTemplateVideoMaterialReqStruct seAddTemplateVideoMaterialReqStruct) {
        long cPtr;
        if (seAddTemplateVideoMaterialReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = seAddTemplateVideoMaterialReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.swigCPtr;
        } else {
            cPtr = seAddTemplateVideoMaterialReqStruct.swigCPtr;
        }
        return cPtr;
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 251114);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Reports the derived address, not the upcast one the base was built with.
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251117).a) {
            // Does nothing here when swigCPtr is already 0, but super.delete() still runs on every
            // call.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        // Frees through the wrapper rather than calling deleteInner directly, so
                        // the wrapper's flag also drops and the registered Cleaner later has
                        // nothing left to free.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Static and keyed only by address, so the cleanup wrapper can call it without holding this
     * object.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 251113).a) {
            SeAddTemplateVideoMaterialModuleJNI.delete_SeAddTemplateVideoMaterialReqStruct(cPtr);
        }
    }

    public void setCurrent_time(long currentTime) {
        if (changeQuickRedirect == null || !PatchProxy.a(currentTime, this, changeQuickRedirect, false, 251111).a) {
            SeAddTemplateVideoMaterialModuleJNI.SeAddTemplateVideoMaterialReqStruct_current_time_set(this.swigCPtr, this, currentTime);
        }
    }

    public long getCurrent_time() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 251116);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return SeAddTemplateVideoMaterialModuleJNI.SeAddTemplateVideoMaterialReqStruct_current_time_get(this.swigCPtr, this);
    }

    public void setVideo_params(VectorOfVideoParam vectorOfVideoParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(vectorOfVideoParam, this, changeQuickRedirect, false, 251120).a) {
            // Hands native code the vector's address from VectorOfVideoParam.getCPtr together with
            // its wrapper.
            SeAddTemplateVideoMaterialModuleJNI.SeAddTemplateVideoMaterialReqStruct_video_params_set(this.swigCPtr, this, VectorOfVideoParam.getCPtr(vectorOfVideoParam), vectorOfVideoParam);
        }
    }

    public VectorOfVideoParam getVideo_params() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 251110);
            if (dispatch.a) {
                return (VectorOfVideoParam) dispatch.b;
            }
        }
        long SeAddTemplateVideoMaterialReqStruct_video_params_get = SeAddTemplateVideoMaterialModuleJNI.SeAddTemplateVideoMaterialReqStruct_video_params_get(this.swigCPtr, this);
        if (SeAddTemplateVideoMaterialReqStruct_video_params_get == 0) {
            return null;
        }
        // Passing false means the returned wrapper never frees the vector, which lives inside this
        // struct.
        return new VectorOfVideoParam(SeAddTemplateVideoMaterialReqStruct_video_params_get, false);
    }

    public SeAddTemplateVideoMaterialReqStruct() {
        // Allocates a fresh native struct and takes ownership of it.
        this(SeAddTemplateVideoMaterialModuleJNI.new_SeAddTemplateVideoMaterialReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 251121);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean ownsMemory) {
        if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 251115).a) {
            this.swigCMemOwnDerived = ownsMemory;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }
}
