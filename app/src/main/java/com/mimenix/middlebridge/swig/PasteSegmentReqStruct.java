/*
 * Wraps a native paste-segment request in a DraftReqStruct and exposes its params field as a
 * SegmentPasteParam. The constructor keeps the original pointer here and passes the upcast pointer
 * to the base class. When the instance owns the object, the constructor registers a
 * CustomCleanupWrapper through PasteSegmentModuleJNI.addCleaner, so the native object is freed by
 * delete() or, failing that, when the wrapper is collected. Both paths run through the wrapper's
 * run(), which zeroes its pointer after the first free. setParams and getParams use swigCPtr, so
 * after delete() they pass a pointer of 0 to native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PasteSegmentReqStruct extends DraftReqStruct {

    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    public PasteSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base wrapper is built on the upcast pointer; swigCPtr keeps the original one, which
        // is used for params access and deletion.
        super(PasteSegmentModuleJNI.PasteSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 238233).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // An owning instance registers its cleanup runnable. A non-owning one keeps
            // cleanupWrap null, so nothing here ever frees the native request.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                PasteSegmentModuleJNI.addCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    // Frees the native object at most once, either explicitly or from the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 238230).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238231).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // The flag is dropped before deleteInner, so a run() from the cleaner after an
                    // explicit delete() only finds a pointer of 0.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        PasteSegmentReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238235).a) {
            // A zero swigCPtr means the object is already deleted; only super.delete() runs then.
            if (this.swigCPtr != 0) {
                // Freeing goes through the wrapper only while this instance owns the object.
                // Clearing the flag afterwards stops a second delete() from repeating it.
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

    public static long getCPtr(PasteSegmentReqStruct pasteSegmentReqStruct) {
        if (pasteSegmentReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = pasteSegmentReqStruct.cleanupWrap;
        // Reads the wrapper's pointer when one exists, so an owning object that was freed reports
        // 0 even though the cleaner is still registered.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : pasteSegmentReqStruct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 238232).a) {
            // Keeps three ownership flags in step: this one, the wrapper's (checked by run()) and
            // the base class's. Passing false makes a later cleaner run only zero the pointer.
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 238237).a) {
            PasteSegmentModuleJNI.delete_PasteSegmentReqStruct(cPtr);
        }
    }

    public PasteSegmentReqStruct(long cPtr) {
        // Takes ownership of cPtr, so the object frees it on delete() or collection, and the
        // caller must not free it too.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 238236).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 238238);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public PasteSegmentReqStruct() {
        // Allocates a fresh native request and owns it.
        this(PasteSegmentModuleJNI.new_PasteSegmentReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 238239).a) {
        }
    }

    public void setParams(SegmentPasteParam segmentPasteParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(segmentPasteParam, this, changeQuickRedirect, false, 238234).a) {
            // Sends this object's own pointer and the param's pointer from
            // SegmentPasteParam.getCPtr, with both Java objects passed alongside them.
            PasteSegmentModuleJNI.PasteSegmentReqStruct_params_set(this.swigCPtr, this, SegmentPasteParam.getCPtr(segmentPasteParam), segmentPasteParam);
        }
    }

    public SegmentPasteParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 238240);
            if (result.a) {
                return (SegmentPasteParam) result.b;
            }
        }
        long paramsCPtr = PasteSegmentModuleJNI.PasteSegmentReqStruct_params_get(this.swigCPtr, this);
        // A native result of 0 means no params are set, and the method returns null.
        if (paramsCPtr == 0) {
            return null;
        }
        // The wrapper is created with ownership false, and a fresh Java object is built on every
        // call.
        return new SegmentPasteParam(paramsCPtr, false);
    }
}
