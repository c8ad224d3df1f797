/*
 * Wraps a native paste-segments request so Java code can build it and set or read its move
 * parameters. The constructor keeps the raw pointer and passes the upcast pointer to
 * DraftReqStruct. For owned memory it also creates a CustomCleanupWrapper, which is handed to
 * createCleaner and also run by delete(), so the native free happens once. getCPtr and
 * getObjPointer prefer the wrapper's pointer, which drops to 0 once freed, and setParams and
 * getParams forward the raw pointer to the JNI accessors.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiTrackModePasteSegmentsReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Raw derived pointer; the base class receives the value returned by the upcast call instead.
     */
    private transient long swigCPtr;
    /**
     * Ownership flag for this class only, kept in step with the wrapper and the base by
     * swigSetCMemOwn.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Null for borrowed pointers; otherwise its pointer and flag decide the native free.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public MultiTrackModePasteSegmentsReqStruct(long cPtr, boolean cMemoryOwn) {
        super(MultiTrackModePasteSegmentsModuleJNI.MultiTrackModePasteSegmentsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // When a redirect is installed and its result flag is set, the body is skipped, leaving
        // the pointer 0 and the wrapper null even though super already ran.
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236044).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (!cMemoryOwn) {
            this.cleanupWrap = null;
        } else {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            MultiTrackModePasteSegmentsModuleJNI.createCleaner(this, this.cleanupWrap);
        }
    }

    /**
     * Static nested, so it keeps no reference to the outer instance.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236041).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236042).a) {
                return;
            }
            long ptr = this.swigCPtr;
            // Clearing the flag before the free and zeroing the pointer after makes run()
            // idempotent: a second call sees 0 and does nothing.
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    MultiTrackModePasteSegmentsReqStruct.deleteInner(ptr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236045).a) {
            return;
        }
        // Runs the shared wrapper instead of calling deleteInner, so the wrapper's pointer is
        // zeroed too and a later cleaner run frees nothing.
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

    public static long getCPtr(MultiTrackModePasteSegmentsReqStruct multiTrackModePasteSegmentsReqStruct) {
        long ptr;
        if (multiTrackModePasteSegmentsReqStruct == null) {
            ptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = multiTrackModePasteSegmentsReqStruct.cleanupWrap;
            // Example: an owned request after delete() has a wrapper pointer of 0, so this returns
            // 0; a borrowed one has no wrapper and returns its own field.
            ptr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : multiTrackModePasteSegmentsReqStruct.swigCPtr;
        }
        return ptr;
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 236043).a) {
            return;
        }
        // On an instance built without ownership there is no wrapper, so passing true changes only
        // the flags and nothing here will free the pointer.
        this.swigCMemOwnDerived = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = own;
        }
        super.swigSetCMemOwn(own);
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 236048).a) {
            return;
        }
        MultiTrackModePasteSegmentsModuleJNI.delete_MultiTrackModePasteSegmentsReqStruct(cPtr);
    }

    public MultiTrackModePasteSegmentsReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 236046).a) {
            return;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 236050);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public MultiTrackModePasteSegmentsReqStruct() {
        this(MultiTrackModePasteSegmentsModuleJNI.new_MultiTrackModePasteSegmentsReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236051).a) {
            return;
        }
    }

    public void setParams(MultiSegmentsMoveParam multiSegmentsMoveParam) {
        if (changeQuickRedirect != null && PatchProxy.a(multiSegmentsMoveParam, this, changeQuickRedirect, false, 236047).a) {
            return;
        }
        // A null argument becomes pointer 0 through getCPtr.
        MultiTrackModePasteSegmentsModuleJNI.MultiTrackModePasteSegmentsReqStruct_params_set(this.swigCPtr, this, MultiSegmentsMoveParam.getCPtr(multiSegmentsMoveParam), multiSegmentsMoveParam);
    }

    public MultiSegmentsMoveParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 236049);
            if (proxy.a) {
                return (MultiSegmentsMoveParam) proxy.b;
            }
        }
        long paramsPtr = MultiTrackModePasteSegmentsModuleJNI.MultiTrackModePasteSegmentsReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        // Built with ownership false, so this view never frees the native params.
        return new MultiSegmentsMoveParam(paramsPtr, false);
    }
}
