/*
 * Wraps a native smart-relight update request, exposing modify_flag, preset_id, relight_params and
 * seg_id through JNI calls on swigCPtr. An owning instance frees its native struct exactly once,
 * either by an explicit delete() or by the Cleaner that the constructor registers.
 * CustomCleanupWrapper carries the pointer and ownership flag for both paths. swigSetCMemOwn keeps
 * the wrapper's flag in step with this object's flag. The base DraftReqStruct is built from the
 * upcast pointer, and this class keeps the derived pointer for its own field access. Every method
 * with a body lets the ChangeQuickRedirect hook take over the call first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSmartRelightReqStruct extends DraftReqStruct {
    /**
     * A null hook means each method goes straight to its JNI call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Null for non-owning instances. Otherwise its pointer field is the value getCPtr reports.
     */
    private transient UpdateSmartRelightReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Tells delete() whether to free the native struct. swigSetCMemOwn also copies it into the
     * wrapper.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Derived pointer used for field access. It is cleared by delete() but not by the Cleaner,
     * which only touches the wrapper.
     */
    private transient long swigCPtr;

    // Frees the native object once, and only while it still owns the pointer.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect cleanupRedirect;
        protected transient boolean ownsPointer;
        /**
         * Becomes 0 after the first run, so the run from delete() and the later run from the
         * Cleaner cannot both free it.
         */
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = cleanupRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 272541).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.ownsPointer) {
                        // The flag is reset before the native delete, so this wrapper frees a
                        // given pointer at most once.
                        this.ownsPointer = false;
                        UpdateSmartRelightReqStruct.deleteInner(pointer);
                    }
                    // Cleared whether or not the pointer was owned. A released pointer is
                    // forgotten, not freed.
                    this.pointer = 0;
                }
            }
        }

        /**
         * Holds no reference to the request object; otherwise the Cleaner's referent would stay
         * reachable through its own action.
         */
        public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
            ChangeQuickRedirect changeQuickRedirect = cleanupRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 272540).a) {
                this.ownsPointer = ownsPointer;
                this.pointer = pointer;
            }
        }
    }

    /**
     * The flag is written straight into the native struct. No range check is done on the Java
     * side.
     */
    public void setModify_flag(int i) {
        ChangeQuickRedirect changeQuickRedirect = UpdateSmartRelightReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, this, changeQuickRedirect, false, 272550).a) {
            UpdateSmartRelightModuleJNI.UpdateSmartRelightReqStruct_modify_flag_set(this.swigCPtr, this, i);
        }
    }

    public void setPreset_id(String str) {
        ChangeQuickRedirect changeQuickRedirect = UpdateSmartRelightReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 272552).a) {
            UpdateSmartRelightModuleJNI.UpdateSmartRelightReqStruct_preset_id_set(this.swigCPtr, this, str);
        }
    }

    public void setRelight_params(RelightInfo relightInfo) {
        ChangeQuickRedirect changeQuickRedirect = UpdateSmartRelightReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(relightInfo, this, changeQuickRedirect, false, 272555).a) {
            // Sends the RelightInfo's native pointer along with the Java object, keeping the
            // argument reachable during the call.
            UpdateSmartRelightModuleJNI.UpdateSmartRelightReqStruct_relight_params_set(this.swigCPtr, this, RelightInfo.getCPtr(relightInfo), relightInfo);
        }
    }

    public void setSeg_id(String str) {
        ChangeQuickRedirect changeQuickRedirect = UpdateSmartRelightReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 272544).a) {
            UpdateSmartRelightModuleJNI.UpdateSmartRelightReqStruct_seg_id_set(this.swigCPtr, this, str);
        }
    }

    /**
     * Returns 0 for null. It reads the wrapper's pointer when there is one, so after the wrapper
     * runs it reports 0 rather than a freed address.
     */
    public static long getCPtr(UpdateSmartRelightReqStruct updateSmartRelightReqStruct) {
        if (updateSmartRelightReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updateSmartRelightReqStruct.cleanupWrap;
        long cPtr = customCleanupWrapper != null ? customCleanupWrapper.pointer : updateSmartRelightReqStruct.swigCPtr;
        return cPtr;
    }

    /**
     * Native delete for this struct type, reached through the wrapper's run with a nonzero owned
     * pointer.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = UpdateSmartRelightReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 272545).a) {
            UpdateSmartRelightModuleJNI.delete_UpdateSmartRelightReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        ChangeQuickRedirect changeQuickRedirect = UpdateSmartRelightReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 272551).a) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsPointer = swigCMemOwnDerived;
            }
            super.swigSetCMemOwn(swigCMemOwnDerived);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = UpdateSmartRelightReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 272548);
            if (dispatch.a) {
                // dispatch.h carries the hook's long result.
                return dispatch.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public UpdateSmartRelightReqStruct(long cPtr) {
        // Delegates with ownership true, so the caller gives up responsibility for freeing cPtr.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = UpdateSmartRelightReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 272543);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = UpdateSmartRelightReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 272553).a) {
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
    }

    public int getModify_flag() {
        ChangeQuickRedirect changeQuickRedirect = UpdateSmartRelightReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 272549);
            if (dispatch.a) {
                // An int result comes back in dispatch.g.
                return dispatch.g;
            }
        }
        int UpdateSmartRelightReqStruct_modify_flag_get = UpdateSmartRelightModuleJNI.UpdateSmartRelightReqStruct_modify_flag_get(this.swigCPtr, this);
        return UpdateSmartRelightReqStruct_modify_flag_get;
    }

    public String getPreset_id() {
        ChangeQuickRedirect changeQuickRedirect = UpdateSmartRelightReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 272546);
            if (dispatch.a) {
                String str = (String) dispatch.b;
                return str;
            }
        }
        // Reads the string from the native field through JNI.
        String UpdateSmartRelightReqStruct_preset_id_get = UpdateSmartRelightModuleJNI.UpdateSmartRelightReqStruct_preset_id_get(this.swigCPtr, this);
        return UpdateSmartRelightReqStruct_preset_id_get;
    }

    public String getSeg_id() {
        ChangeQuickRedirect changeQuickRedirect = UpdateSmartRelightReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 272547);
            if (dispatch.a) {
                String str = (String) dispatch.b;
                return str;
            }
        }
        String UpdateSmartRelightReqStruct_seg_id_get = UpdateSmartRelightModuleJNI.UpdateSmartRelightReqStruct_seg_id_get(this.swigCPtr, this);
        return UpdateSmartRelightReqStruct_seg_id_get;
    }

    public RelightInfo getRelight_params() {
        ChangeQuickRedirect changeQuickRedirect = UpdateSmartRelightReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 272556);
            if (dispatch.a) {
                RelightInfo relightInfo = (RelightInfo) dispatch.b;
                return relightInfo;
            }
        }
        long UpdateSmartRelightReqStruct_relight_params_get = UpdateSmartRelightModuleJNI.UpdateSmartRelightReqStruct_relight_params_get(this.swigCPtr, this);
        // A native 0 becomes null. Otherwise the RelightInfo is a non-owning view, so deleting or
        // collecting it leaves the native data alone.
        RelightInfo relightInfo2 = UpdateSmartRelightReqStruct_relight_params_get == 0 ? null : new RelightInfo(UpdateSmartRelightReqStruct_relight_params_get, false);
        return relightInfo2;
    }

    public UpdateSmartRelightReqStruct() {
        // Creates a new native request and owns it from the start.
        this(UpdateSmartRelightModuleJNI.new_UpdateSmartRelightReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = UpdateSmartRelightReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 272554);
        }
    }

    public UpdateSmartRelightReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The upcast pointer goes to DraftReqStruct, and the raw pointer is stored in this class
        // afterwards.
        super(UpdateSmartRelightModuleJNI.UpdateSmartRelightReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        ChangeQuickRedirect changeQuickRedirect = UpdateSmartRelightReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 272542).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            // A Cleaner is registered only when the instance owns the pointer, and it is tied to
            // this object's reachability.
            if (swigCMemOwnDerived) {
                UpdateSmartRelightModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
