/*
 * Wraps a native multi-camera audio request struct with two string fields, segment_id and
 * camera_id, and a boolean bOn. Each accessor forwards swigCPtr to
 * UpdateMultiCameraAudioInfoModuleJNI. Construction stores the raw pointer here and an upcast
 * pointer in the DraftReqStruct base. When the instance owns the struct, it registers a
 * CustomCleanupWrapper as a cleaner; delete() can run that wrapper early, and its self-clearing
 * fields allow only one native free. Each method first checks changeQuickRedirect and returns the
 * PatchProxy result instead of running its body whenever that result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateMultiCameraAudioInfoReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Null unless this instance was constructed with ownership. It is the only route by which this
     * class frees the native request struct.
     */
    private transient UpdateMultiCameraAudioInfoReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    public static long getCPtr(UpdateMultiCameraAudioInfoReqStruct updateMultiCameraAudioInfoReqStruct) {
        UpdateMultiCameraAudioInfoReqStruct.CustomCleanupWrapper cleanupWrapper;
        if (updateMultiCameraAudioInfoReqStruct == null) {
            return 0L;
        }
        // Prefers the wrapper's pointer over swigCPtr. For example, an owned object after delete()
        // has a wrapper whose nativePtr is 0, so this returns 0; a non-owned object returns
        // swigCPtr, which delete() also resets.
        return (updateMultiCameraAudioInfoReqStruct.cleanupWrap == null || (cleanupWrapper = updateMultiCameraAudioInfoReqStruct.cleanupWrap) == null) ? updateMultiCameraAudioInfoReqStruct.swigCPtr : cleanupWrapper.nativePtr;
    }

    /**
     * Frees the native request struct; called from CustomCleanupWrapper.run only after that method
     * has cleared its own ownership flag.
     */
    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 271131).a) {
            UpdateMultiCameraAudioInfoModuleJNI.delete_UpdateMultiCameraAudioInfoReqStruct(j);
        }
    }

    public boolean getBOn() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 271137);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Uses swigCPtr directly, so after delete() native code receives a zero pointer.
        return UpdateMultiCameraAudioInfoModuleJNI.UpdateMultiCameraAudioInfoReqStruct_bOn_get(this.swigCPtr, this);
    }

    public String getCamera_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 271133);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return UpdateMultiCameraAudioInfoModuleJNI.UpdateMultiCameraAudioInfoReqStruct_camera_id_get(this.swigCPtr, this);
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 271132);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public String getSegment_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 271139);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return UpdateMultiCameraAudioInfoModuleJNI.UpdateMultiCameraAudioInfoReqStruct_segment_id_get(this.swigCPtr, this);
    }

    public UpdateMultiCameraAudioInfoReqStruct() {
        // Allocates a new native struct and owns it, so a cleaner is registered for it.
        this(UpdateMultiCameraAudioInfoModuleJNI.new_UpdateMultiCameraAudioInfoReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 271140);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 271138).a) {
            if (this.swigCPtr != 0) {
                // Native memory is freed here only when ownership and a wrapper both exist; a
                // borrowed pointer is forgotten without being freed.
                if (this.swigCMemOwnDerived && this.cleanupWrap != null) {
                    UpdateMultiCameraAudioInfoReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCMemOwnDerived = false;
                this.swigCPtr = 0L;
            }
            // The base class releases its own pointer even when this part was already cleared by
            // an earlier call.
            super.delete();
        }
    }

    public void setBOn(boolean z) {
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 271135).a) {
            UpdateMultiCameraAudioInfoModuleJNI.UpdateMultiCameraAudioInfoReqStruct_bOn_set(this.swigCPtr, this, z);
        }
    }

    public void setCamera_id(String str) {
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 271141).a) {
            UpdateMultiCameraAudioInfoModuleJNI.UpdateMultiCameraAudioInfoReqStruct_camera_id_set(this.swigCPtr, this, str);
        }
    }

    public void setSegment_id(String str) {
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 271134).a) {
            UpdateMultiCameraAudioInfoModuleJNI.UpdateMultiCameraAudioInfoReqStruct_segment_id_set(this.swigCPtr, this, str);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 271136).a) {
            // Ownership is mirrored into the wrapper because the cleaner reads only the wrapper.
            // Setting false after an owned construction makes run() zero the pointer without
            // freeing it; setting true on an object built without ownership adds no wrapper.
            this.swigCMemOwnDerived = z;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.ownsMemory = this.swigCMemOwnDerived;
            }
            super.swigSetCMemOwn(z);
        }
    }

    public UpdateMultiCameraAudioInfoReqStruct(long j) {
        // A bare pointer is treated as owned, so this instance will free it through delete() or
        // the cleaner.
        this(j, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(j, this, changeQuickRedirect, false, 271130);
        }
    }

    public UpdateMultiCameraAudioInfoReqStruct(long j, boolean z) {
        // The base part is built before the redirect check, so a patched constructor still leaves
        // DraftReqStruct holding the upcast pointer while swigCPtr stays 0.
        super(UpdateMultiCameraAudioInfoModuleJNI.UpdateMultiCameraAudioInfoReqStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 271129).a) {
            return;
        }
        this.swigCPtr = j;
        this.swigCMemOwnDerived = z;
        if (z) {
            // The wrapper is static and holds no reference to this instance, so registering it
            // does not keep the instance reachable.
            this.cleanupWrap = new UpdateMultiCameraAudioInfoReqStruct.CustomCleanupWrapper(j, z);
            UpdateMultiCameraAudioInfoModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePtr;

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 271127).a) {
                this.ownsMemory = z;
                this.nativePtr = j;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 271128).a) {
                if (this.nativePtr != 0) {
                    // Clearing ownsMemory first means whichever of delete() or the cleaner runs
                    // second does nothing beyond zeroing nativePtr.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        UpdateMultiCameraAudioInfoReqStruct.deleteInner(this.nativePtr);
                    }
                    this.nativePtr = 0L;
                }
            }
        }
    }
}
