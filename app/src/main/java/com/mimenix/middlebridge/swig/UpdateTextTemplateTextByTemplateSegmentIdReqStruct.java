/*
 * Wraps a native request struct for updating text by template segment id, as a subclass of the
 * draft request type. It exposes the params through getParams and setParams and reports its native
 * pointer through getObjPointer. Ownership is tracked three ways: a subclass flag, the base class
 * flag, and the owned flag inside a CustomCleanupWrapper. swigSetCMemOwn keeps all three in step.
 * Memory is released once, either by delete() or by the registered cleaner, whichever runs first;
 * the wrapper's zeroed pointer turns the later one into a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextTemplateTextByTemplateSegmentIdReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Present only when this instance owned its memory at construction. getCPtr prefers its
     * pointer.
     */
    private transient UpdateTextTemplateTextByTemplateSegmentIdReqStruct.CustomCleanupWrapper cleanupWrap;
    public volatile transient Object robustFieldMap;
    /**
     * This subclass's own ownership flag, separate from the base class's. delete() checks it to
     * decide whether to run the cleanup.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * The original, non-upcast pointer that the params accessors pass to native code.
     */
    private transient long swigCPtr;

    // Deletes the native object at most once, and only if it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean ownsMemory;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 273781).a) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273782).a) {
                long cPtr = this.cPtr;
                // Example: an owning struct is deleted explicitly, so this frees it and sets cPtr
                // to 0. The later cleaner run then stops here without freeing again.
                if (cPtr != 0) {
                    // ownsMemory can be switched off after construction through swigSetCMemOwn,
                    // which makes the cleaner forget the pointer without deleting it.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        UpdateTextTemplateTextByTemplateSegmentIdReqStruct.deleteInner(cPtr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextByTemplateSegmentIdReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // A redirect that reports the call as handled supplies the pointer in place of
            // getCPtr.
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273789);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public UpdateTextTemplateTextByTemplateSegmentIdReqStruct() {
        this(UpdateTextTemplateTextByTemplateSegmentIdModuleJNI.new_UpdateTextTemplateTextByTemplateSegmentIdReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextByTemplateSegmentIdReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273790).a) {
        }
    }

    /**
     * Returns 0 for null. For an owning instance the wrapper's pointer is used, so the value drops
     * to 0 once the memory is released.
     */
    public static long getCPtr(UpdateTextTemplateTextByTemplateSegmentIdReqStruct updateTextTemplateTextByTemplateSegmentIdReqStruct) {
        if (updateTextTemplateTextByTemplateSegmentIdReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updateTextTemplateTextByTemplateSegmentIdReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : updateTextTemplateTextByTemplateSegmentIdReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextByTemplateSegmentIdReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273788).a) {
            UpdateTextTemplateTextByTemplateSegmentIdModuleJNI.delete_UpdateTextTemplateTextByTemplateSegmentIdReqStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextByTemplateSegmentIdReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273786).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                // The cleanup runs only while the subclass flag says the memory is owned. The flag
                // is cleared afterwards, so a second delete() skips straight to zeroing the
                // pointer.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                // The pointer is zeroed even for a non-owning struct, so later accessor calls pass
                // 0 before the base class performs its own delete.
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public UpdateTextTemplateTextByTemplateSegmentIdParams getParams() {
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextByTemplateSegmentIdReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273791);
            if (dispatch.a) {
                return (UpdateTextTemplateTextByTemplateSegmentIdParams) dispatch.b;
            }
        }
        // Reads through the original pointer. A null result means there are no params.
        long UpdateTextTemplateTextByTemplateSegmentIdReqStruct_params_get = UpdateTextTemplateTextByTemplateSegmentIdModuleJNI.UpdateTextTemplateTextByTemplateSegmentIdReqStruct_params_get(this.swigCPtr, this);
        if (UpdateTextTemplateTextByTemplateSegmentIdReqStruct_params_get == 0) {
            return null;
        }
        // The returned wrapper does not own the nested params: it registers no cleaner, and
        // deleting it frees nothing on the native side.
        return new UpdateTextTemplateTextByTemplateSegmentIdParams(UpdateTextTemplateTextByTemplateSegmentIdReqStruct_params_get, false);
    }

    public void setParams(UpdateTextTemplateTextByTemplateSegmentIdParams updateTextTemplateTextByTemplateSegmentIdParams) {
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextByTemplateSegmentIdReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(updateTextTemplateTextByTemplateSegmentIdParams, this, changeQuickRedirect, false, 273785).a) {
            // A null argument is passed as pointer 0 through getCPtr.
            UpdateTextTemplateTextByTemplateSegmentIdModuleJNI.UpdateTextTemplateTextByTemplateSegmentIdReqStruct_params_set(this.swigCPtr, this, UpdateTextTemplateTextByTemplateSegmentIdParams.getCPtr(updateTextTemplateTextByTemplateSegmentIdParams), updateTextTemplateTextByTemplateSegmentIdParams);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextByTemplateSegmentIdReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 273783).a) {
            // The new flag is mirrored into the subclass field, the cleanup runnable and the base
            // class. Example: passing false after construction stops both delete() and the cleaner
            // from freeing memory that native code now holds.
            this.swigCMemOwnDerived = swigCMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            // A struct built without ownership has no runnable. Setting true then only updates the
            // flags, so neither delete() nor a cleaner has anything to run here.
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = swigCMemOwn;
            }
            super.swigSetCMemOwn(swigCMemOwn);
        }
    }

    public UpdateTextTemplateTextByTemplateSegmentIdReqStruct(long cPtr) {
        // A struct built from a bare pointer is assumed to own it.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextByTemplateSegmentIdReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 273787).a) {
        }
    }

    public UpdateTextTemplateTextByTemplateSegmentIdReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the pointer converted by the native smart-pointer upcast. This class
        // keeps the unconverted one.
        super(UpdateTextTemplateTextByTemplateSegmentIdModuleJNI.UpdateTextTemplateTextByTemplateSegmentIdReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextByTemplateSegmentIdReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273784).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // A cleaner is registered only for owned memory. Non-owning instances keep cleanupWrap
            // null, so getCPtr falls back to swigCPtr.
            if (cMemoryOwn) {
                UpdateTextTemplateTextByTemplateSegmentIdModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
