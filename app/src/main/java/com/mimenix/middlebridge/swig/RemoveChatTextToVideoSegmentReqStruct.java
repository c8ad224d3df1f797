/*
 * Wraps a native remove-chat-text-to-video-segment request as a DraftReqStruct and exposes its
 * SegmentIdParam params. An owning instance registers a CustomCleanupWrapper with the Cleaner, and
 * delete() frees through that wrapper. The wrapper zeroes its pointer after freeing, so the
 * Cleaner's later run frees nothing. The ownership flag is kept in swigCMemOwnDerived, apart from
 * the superclass's state, and swigSetCMemOwn updates this flag, the wrapper's and the superclass's
 * together. Params access reads swigCPtr, so it needs an instance that has not been deleted.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveChatTextToVideoSegmentReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;
    /**
     * This level's own ownership flag, kept apart from the superclass's; delete() decides on this
     * one.
     */
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Holds only a copy of the pointer and a flag, never the request, so the request can become
     * unreachable and trigger the Cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 243410).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243411).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // The flag is cleared before the free and the pointer zeroed after it, so only
                    // the first of delete() and the Cleaner frees. For an owned P, run frees P and
                    // sets 0, and the next run sees 0.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        RemoveChatTextToVideoSegmentReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = RemoveChatTextToVideoSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 243412).a) {
            // All three flags must agree. If the wrapper stayed true after ownership passed
            // elsewhere, the Cleaner would free a struct this instance no longer owns.
            this.swigCMemOwnDerived = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public RemoveChatTextToVideoSegmentReqStruct(long cPtr, boolean cMemOwn) {
        // The DraftReqStruct part gets the upcast base pointer; this class keeps the derived
        // pointer for its own calls.
        super(RemoveChatTextToVideoSegmentModuleJNI.RemoveChatTextToVideoSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = RemoveChatTextToVideoSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 243413).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                RemoveChatTextToVideoSegmentModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            // Non-owning: no Cleaner is registered, and delete() frees nothing at this level.
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = RemoveChatTextToVideoSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243416).a) {
            // Synchronized so that two delete() calls run one after the other; the Cleaner fires
            // only after the object is unreachable, so it cannot overlap a delete() on it.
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
            // Called even if this level owned nothing, letting the superclass clean up its own
            // state.
            super.delete();
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = RemoveChatTextToVideoSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 243418).a) {
            RemoveChatTextToVideoSegmentModuleJNI.delete_RemoveChatTextToVideoSegmentReqStruct(cPtr);
        }
    }

    public RemoveChatTextToVideoSegmentReqStruct(long cPtr) {
        // Treats the given pointer as owned, so this instance will free it.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = RemoveChatTextToVideoSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 243417).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = RemoveChatTextToVideoSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 243419);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Goes through getCPtr so a request already freed via its wrapper reports 0.
        return getCPtr(this);
    }

    public RemoveChatTextToVideoSegmentReqStruct() {
        // A fresh native request, owned and freed by this instance.
        this(RemoveChatTextToVideoSegmentModuleJNI.new_RemoveChatTextToVideoSegmentReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = RemoveChatTextToVideoSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243420).a) {
        }
    }

    // The cleanup wrapper's pointer is cleared once the native object is freed, so it takes precedence.
    public static long getCPtr(RemoveChatTextToVideoSegmentReqStruct removeChatTextToVideoSegmentReqStruct) {
        if (removeChatTextToVideoSegmentReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = removeChatTextToVideoSegmentReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : removeChatTextToVideoSegmentReqStruct.swigCPtr;
    }

    public void setParams(SegmentIdParam segmentIdParam) {
        ChangeQuickRedirect changeQuickRedirect = RemoveChatTextToVideoSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(segmentIdParam, this, changeQuickRedirect, false, 243415).a) {
            // Passes this.swigCPtr, which delete() sets to 0, together with the param's pointer
            // from SegmentIdParam.getCPointer; the param wrapper travels alongside so it stays
            // reachable during the call.
            RemoveChatTextToVideoSegmentModuleJNI.RemoveChatTextToVideoSegmentReqStruct_params_set(this.swigCPtr, this, SegmentIdParam.getCPointer(segmentIdParam), segmentIdParam);
        }
    }

    public SegmentIdParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = RemoveChatTextToVideoSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 243414);
            if (dispatch.a) {
                return (SegmentIdParam) dispatch.b;
            }
        }
        // An address of 0 means the request has no params and maps to null.
        long paramsCPtr = RemoveChatTextToVideoSegmentModuleJNI.RemoveChatTextToVideoSegmentReqStruct_params_get(this.swigCPtr, this);
        if (paramsCPtr == 0) {
            return null;
        }
        // Passes false as the ownership flag, so the result is not asked to free the params; use
        // it only while this request is alive and not deleted.
        return new SegmentIdParam(paramsCPtr, false);
    }
}
