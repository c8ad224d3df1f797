/*
 * Holds a native text-shape update request behind a JNI pointer, layered on DraftReqStruct. An
 * instance either allocates its native struct or adopts a pointer. When it owns the struct, a
 * cleanup action registered with a cleaner frees it once the wrapper is unreachable. delete(),
 * swigSetCMemOwn and getCPtr all read the local pointer and flag and the action's copies of them,
 * so these must be kept in step. The struct's params field is read and written through
 * UpdateTextTemplateTextShapeModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextTemplateTextShapeReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * The cleanup action shared with the cleaner; null for borrowed pointers.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * True while this wrapper should free the native struct on delete().
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Keeps the three ownership flags in step. After swigSetCMemOwn(false) on an owned wrapper,
     * neither delete() nor the cleaner frees the native struct.
     */
    @Override
    public void swigSetCMemOwn(boolean z) {
        // The call is short-circuited when changeQuickRedirect is set and the proxy result's a
        // flag is true.
        if (changeQuickRedirect != null && PatchProxy.a(z, this, changeQuickRedirect, false, 273982).a) {
            return;
        }
        this.swigCMemOwnDerived = z;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = z;
        }
        super.swigSetCMemOwn(z);
    }

    /**
     * Same value as getCPtr(this): the cleanup action's pointer when there is one, otherwise the
     * local one.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 273989);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Carries its own pointer and flag, so the cleaner can free the struct after the wrapper is
     * collected without touching the wrapper.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273981).a) {
                return;
            }
            long j = this.swigCPtr;
            if (j != 0) {
                // Only an owner frees the struct. The pointer is zeroed either way, so any later
                // run does nothing.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    UpdateTextTemplateTextShapeReqStruct.deleteInner(j);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 273980).a) {
                return;
            }
            this.swigCMemOwn = z;
            this.swigCPtr = j;
        }
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 273986).a) {
            return;
        }
        UpdateTextTemplateTextShapeModuleJNI.delete_UpdateTextTemplateTextShapeReqStruct(j);
    }

    /**
     * z goes to DraftReqStruct with the upcast pointer and is also recorded here. The params
     * accessors use the derived pointer j.
     */
    public UpdateTextTemplateTextShapeReqStruct(long j, boolean z) {
        super(UpdateTextTemplateTextShapeModuleJNI.UpdateTextTemplateTextShapeReqStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 273983).a) {
            return;
        }
        this.swigCMemOwnDerived = z;
        this.swigCPtr = j;
        // With z true the cleanup action is created and registered at once. With z false the
        // struct is left to whoever owns it.
        if (z) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
            this.cleanupWrap = customCleanupWrapper;
            UpdateTextTemplateTextShapeModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Takes ownership of an existing native pointer.
     */
    public UpdateTextTemplateTextShapeReqStruct(long j) {
        this(j, true);
        if (changeQuickRedirect != null && PatchProxy.a(j, this, changeQuickRedirect, false, 273985).a) {
        }
    }

    /**
     * Creates a new native request and owns it.
     */
    public UpdateTextTemplateTextShapeReqStruct() {
        this(UpdateTextTemplateTextShapeModuleJNI.new_UpdateTextTemplateTextShapeReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273990).a) {
        }
    }

    /**
     * Null maps to 0, which is what a null argument becomes at the native boundary.
     */
    public static long getCPtr(UpdateTextTemplateTextShapeReqStruct updateTextTemplateTextShapeReqStruct) {
        if (updateTextTemplateTextShapeReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updateTextTemplateTextShapeReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : updateTextTemplateTextShapeReqStruct.swigCPtr;
    }

    /**
     * Locked so two threads cannot both free the struct. Example: for an owned wrapper at pointer
     * 42, the action frees 42 and zeroes its copy, the flag goes false and the local pointer 0. A
     * repeat call then skips straight to DraftReqStruct.delete().
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273984).a) {
            return;
        }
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

    /**
     * Builds a borrowing UpdateTextTemplateTextShapeParam over the native params pointer, or
     * returns null when that pointer is 0. The returned wrapper frees nothing.
     */
    public UpdateTextTemplateTextShapeParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 273988);
            if (proxy.a) {
                return (UpdateTextTemplateTextShapeParam) proxy.b;
            }
        }
        long UpdateTextTemplateTextShapeReqStruct_params_get = UpdateTextTemplateTextShapeModuleJNI.UpdateTextTemplateTextShapeReqStruct_params_get(this.swigCPtr, this);
        if (UpdateTextTemplateTextShapeReqStruct_params_get == 0) {
            return null;
        }
        return new UpdateTextTemplateTextShapeParam(UpdateTextTemplateTextShapeReqStruct_params_get, false);
    }

    /**
     * A null argument is sent as pointer 0 from getCPtr, along with the null wrapper.
     */
    public void setParams(UpdateTextTemplateTextShapeParam updateTextTemplateTextShapeParam) {
        if (changeQuickRedirect != null && PatchProxy.a(updateTextTemplateTextShapeParam, this, changeQuickRedirect, false, 273987).a) {
            return;
        }
        UpdateTextTemplateTextShapeModuleJNI.UpdateTextTemplateTextShapeReqStruct_params_set(this.swigCPtr, this, UpdateTextTemplateTextShapeParam.getCPtr(updateTextTemplateTextShapeParam), updateTextTemplateTextShapeParam);
    }
}
