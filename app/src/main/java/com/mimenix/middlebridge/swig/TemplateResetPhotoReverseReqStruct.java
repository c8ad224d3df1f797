/*
 * Gives Java code a handle on a native reset-photo-reverse request whose params are a
 * SegmentIdsParam. Construction either creates the native struct or wraps an existing pointer. An
 * owning instance registers a CustomCleanupWrapper with a Cleaner, so the native struct is
 * released by whichever comes first: delete() or collection of the proxy. Because the wrapper
 * zeroes its state after freeing, the second of these paths finds nothing to free. Every method
 * except getCPtr checks PatchProxy first when changeQuickRedirect is non-null.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateResetPhotoReverseReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public volatile transient Object robustFieldMap;
    /**
     * This is the subclass's view of ownership. delete() releases native memory only while it is
     * true, and swigSetCMemOwn copies the same value to the wrapper and the base.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Being static, this runnable keeps only the pointer and flag. A reference to the outer struct
     * would prevent it from ever becoming phantom reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long cPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 264431).a) {
                long j = this.cPtr;
                // The runnable does nothing once cPtr is 0. It drops ownership before freeing, so
                // delete() followed by the Cleaner releases the struct exactly once.
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        TemplateResetPhotoReverseReqStruct.deleteInner(j);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 264430).a) {
                this.swigCMemOwn = z;
                this.cPtr = j;
            }
        }
    }

    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    public static long getCPtr(TemplateResetPhotoReverseReqStruct templateResetPhotoReverseReqStruct) {
        CustomCleanupWrapper customCleanupWrapper;
        if (templateResetPhotoReverseReqStruct == null) {
            return 0;
        }
        // Returns the wrapper's pointer if there is a wrapper, and swigCPtr otherwise. For an
        // owned struct at pointer p, the result is p before delete() and 0 after it. A null
        // argument returns 0.
        return ((customCleanupWrapper = templateResetPhotoReverseReqStruct.cleanupWrap) == null) ? templateResetPhotoReverseReqStruct.swigCPtr : customCleanupWrapper.cPtr;
    }

    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 264437).a) {
            TemplateResetPhotoReverseModuleJNI.delete_TemplateResetPhotoReverseReqStruct(j);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 264438);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Exposes this class's pointer, not the upcast pointer passed to the base.
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 264435).a) {
            long j = this.swigCPtr;
            // Native memory is released only when this instance owns it. Otherwise the pointer is
            // simply cleared, and the base delete still runs.
            if (j != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        // Running the Cleaner's own runnable here leaves cPtr 0, so the Cleaner's
                        // later run finds nothing to free.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        // Propagates the flag to all three holders. With ownership turned off, the Cleaner stays
        // registered, but its run() clears the pointer without freeing.
        if (changeQuickRedirect2 == null || !PatchProxy.a(z, this, changeQuickRedirect2, false, 264432).a) {
            this.swigCMemOwnDerived = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    public TemplateResetPhotoReverseReqStruct() {
        // Creates a new native request that this instance owns.
        this(TemplateResetPhotoReverseModuleJNI.new_TemplateResetPhotoReverseReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 264439);
        }
    }

    public TemplateResetPhotoReverseReqStruct(long j) {
        // Wraps a caller-supplied pointer and assumes ownership of it.
        this(j, true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(j, this, changeQuickRedirect2, false, 264436);
        }
    }

    public TemplateResetPhotoReverseReqStruct(long j, boolean z) {
        // The base receives the upcast pointer and the same ownership flag. The subclass stores
        // the raw pointer afterwards.
        super(TemplateResetPhotoReverseModuleJNI.TemplateResetPhotoReverseReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 264433).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            // Only owned pointers get a wrapper and Cleaner. A borrowed pointer leaves cleanupWrap
            // null, so getCPtr uses swigCPtr.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                TemplateResetPhotoReverseModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public SegmentIdsParam getParams() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 264434);
            if (dispatch.a) {
                return (SegmentIdsParam) dispatch.b;
            }
        }
        // Uses swigCPtr directly, so after delete() the native getter is passed 0.
        long TemplateResetPhotoReverseReqStruct_params_get = TemplateResetPhotoReverseModuleJNI.TemplateResetPhotoReverseReqStruct_params_get(this.swigCPtr, this);
        // A zero result becomes null. Otherwise each call returns a new SegmentIdsParam created
        // with the ownership flag false.
        if (TemplateResetPhotoReverseReqStruct_params_get == 0) {
            return null;
        }
        return new SegmentIdsParam(TemplateResetPhotoReverseReqStruct_params_get, false);
    }

    public void setParams(SegmentIdsParam segmentIdsParam) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(segmentIdsParam, this, changeQuickRedirect2, false, 264440).a) {
            // A null argument is sent as pointer 0. The Java objects travel with their pointers,
            // which keeps them reachable so no Cleaner frees them during the native call.
            TemplateResetPhotoReverseModuleJNI.TemplateResetPhotoReverseReqStruct_params_set(this.swigCPtr, this, SegmentIdsParam.getCPtr(segmentIdsParam), segmentIdsParam);
        }
    }
}
