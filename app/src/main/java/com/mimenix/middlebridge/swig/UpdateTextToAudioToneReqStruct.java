package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * Wraps a native text-to-audio tone request, derived from DraftReqStruct, whose params field holds
 * an UpdateTextToAudioToneParam. The constructor stores the raw pointer for this class's own
 * native calls and gives the base class the smart-pointer upcast. An owning instance registers a
 * CustomCleanupWrapper with a Cleaner. Ownership can change later through swigSetCMemOwn, which
 * updates this class, its wrapper and the base class together. delete() and the Cleaner both end
 * in the wrapper's run(), which frees only once.
 */
public class UpdateTextToAudioToneReqStruct extends DraftReqStruct {

    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;
    /**
     * This class's ownership flag, kept apart from the base class's own. It decides whether
     * delete() runs the wrapper.
     */
    private transient boolean swigCMemOwnDerived;

    @Override
    public long getObjPointer() {
        // A patch that handles the call supplies the pointer in result.h. Otherwise the value
        // comes from getCPtr, so it is 0 after delete().
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 274082);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274079).a) {
            // The wrapper runs before the flag is cleared, and the pointer is zeroed whether or
            // not it was owned, so a second delete() skips straight to super.delete().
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

    /**
     * Returns 0 for null and prefers the wrapper's pointer, which becomes 0 once run() has
     * executed.
     */
    public static long getCPtr(UpdateTextToAudioToneReqStruct updateTextToAudioToneReqStruct) {
        if (updateTextToAudioToneReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updateTextToAudioToneReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.swigCPtr;
        }
        return updateTextToAudioToneReqStruct.swigCPtr;
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 274081).a) {
            UpdateTextToAudioToneModuleJNI.delete_UpdateTextToAudioToneReqStruct(j);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean z) {
        // Copies z into the wrapper so the Cleaner honors it. For example, after
        // swigSetCMemOwn(false), a later run() skips deleteInner and only zeroes its pointer.
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 274077).a) {
            this.swigCMemOwnDerived = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    /**
     * A bare pointer is taken as owned, so a Cleaner is registered for it.
     */
    public UpdateTextToAudioToneReqStruct(long j) {
        this(j, true);
        if (changeQuickRedirect == null || !PatchProxy.a(j, this, changeQuickRedirect, false, 274080).a) {
        }
    }

    public UpdateTextToAudioToneReqStruct(long j, boolean z) {
        // The base class receives UpdateTextToAudioToneReqStruct_SWIGSmartPtrUpcast(j), while this
        // class keeps j itself. A Cleaner is registered only when z is true.
        super(UpdateTextToAudioToneModuleJNI.UpdateTextToAudioToneReqStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 274078).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                UpdateTextToAudioToneModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public UpdateTextToAudioToneParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 274085);
            if (result.a) {
                return (UpdateTextToAudioToneParam) result.b;
            }
        }
        // A returned pointer of 0 becomes null. Any other pointer is wrapped with ownership false,
        // so no Cleaner or delete() on the returned object frees it.
        long UpdateTextToAudioToneReqStruct_params_get = UpdateTextToAudioToneModuleJNI.UpdateTextToAudioToneReqStruct_params_get(this.swigCPtr, this);
        if (UpdateTextToAudioToneReqStruct_params_get == 0) {
            return null;
        }
        return new UpdateTextToAudioToneParam(UpdateTextToAudioToneReqStruct_params_get, false);
    }

    public void setParams(UpdateTextToAudioToneParam updateTextToAudioToneParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(updateTextToAudioToneParam, this, changeQuickRedirect, false, 274084).a) {
            // A null argument passes pointer 0. The Java object is passed alongside its pointer.
            UpdateTextToAudioToneModuleJNI.UpdateTextToAudioToneReqStruct_params_set(this.swigCPtr, this, UpdateTextToAudioToneParam.getCPtr(updateTextToAudioToneParam), updateTextToAudioToneParam);
        }
    }

    public UpdateTextToAudioToneReqStruct() {
        // Allocates a new native request and takes ownership of it.
        this(UpdateTextToAudioToneModuleJNI.new_UpdateTextToAudioToneReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274083).a) {
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            // swigCMemOwn is cleared before deleteInner and swigCPtr afterwards, so repeated calls
            // from delete() or the Cleaner free at most once.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274076).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    UpdateTextToAudioToneReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 274075).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }
}
