/*
 * Wraps a native request struct that carries a segment-id parameter, and records whether this Java
 * object owns that native struct. The constructor passes an upcast pointer to the DraftReqStruct
 * parent. When the object owns the struct, the constructor also registers a cleanup runnable, so
 * the struct is freed once the wrapper becomes unreachable. delete() runs that same runnable
 * directly, and the runnable clears its own flag, so a second run does nothing. getParams and
 * setParams read and write the params field through JNI, and the getter returns a view that does
 * not own its pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateResetVoiceSeparateReqStruct extends DraftReqStruct {

    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    private transient boolean swigCMemOwnDerived;

    private transient CustomCleanupWrapper cleanupWrap;

    public TemplateResetVoiceSeparateReqStruct(long cPtr, boolean cMemoryOwn) {
        // The parent receives the upcast pointer rather than cPtr itself, so the base part holds
        // the address that matches its own type for the same native object.
        super(TemplateResetVoiceSeparateModuleJNI.TemplateResetVoiceSeparateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // When changeQuickRedirect is set and the proxy result's a is true, construction stops
        // here. The fields then keep their defaults: pointer 0, not owned and no cleanup wrapper.
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264529).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // Only an owning wrapper gets a cleanup runnable. The runnable holds the raw pointer
        // rather than this, because a runnable that referenced this would keep the wrapper
        // reachable and the cleaner would never fire.
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            TemplateResetVoiceSeparateModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Keeps its own copy of the pointer and the ownership flag. run() deletes only when the
     * pointer is non-zero and owned, then zeroes both, so later runs from delete() or the cleaner
     * do nothing.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264526).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264527).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    TemplateResetVoiceSeparateReqStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    /**
     * Returns 0 for null. When a cleanup wrapper exists, its pointer is returned in preference to
     * the field, so after run() this yields 0 even if the field has not yet been cleared.
     */
    public static long getCPtr(TemplateResetVoiceSeparateReqStruct templateResetVoiceSeparateReqStruct) {
        if (templateResetVoiceSeparateReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = templateResetVoiceSeparateReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : templateResetVoiceSeparateReqStruct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        // Copies the new ownership into the cleanup wrapper, so a later delete() or cleaner run
        // frees the native struct only while it is still owned. The call is then forwarded so the
        // parent's flag matches.
        boolean wrapperOwns = true;
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 264528).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            if (!cMemoryOwn) {
                wrapperOwns = false;
            }
            customCleanupWrapper.swigCMemOwn = wrapperOwns;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    /**
     * Static so that the cleanup runnable can free the struct from the pointer alone, without a
     * reference to the wrapper.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 264533).a) {
            return;
        }
        TemplateResetVoiceSeparateModuleJNI.delete_TemplateResetVoiceSeparateReqStruct(cPtr);
    }

    @Override
    public long getObjPointer() {
        // If the proxy result's a is true, its h value is returned; otherwise the result is
        // getCPtr(this).
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 264534);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * A bare pointer is taken as owned, so this wrapper will delete that native struct.
     */
    public TemplateResetVoiceSeparateReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 264532).a) {
            return;
        }
    }

    public TemplateResetVoiceSeparateReqStruct() {
        // Allocates a new native struct that this wrapper owns.
        this(TemplateResetVoiceSeparateModuleJNI.new_TemplateResetVoiceSeparateReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264535).a) {
            return;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264531).a) {
            return;
        }
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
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

    public SegmentIdsParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 264530);
            if (proxy.a) {
                SegmentIdsParam segmentIdsParam = (SegmentIdsParam) proxy.b;
                return segmentIdsParam;
            }
        }
        // A pointer of 0 gives null. Otherwise the SegmentIdsParam does not own the pointer, so it
        // must not be used after this struct is deleted.
        long paramsPtr = TemplateResetVoiceSeparateModuleJNI.TemplateResetVoiceSeparateReqStruct_params_get(this.swigCPtr, this);
        SegmentIdsParam segmentIdsParam2 = paramsPtr == 0 ? null : new SegmentIdsParam(paramsPtr, false);
        return segmentIdsParam2;
    }

    public void setParams(SegmentIdsParam segmentIdsParam) {
        if (changeQuickRedirect != null && PatchProxy.a(segmentIdsParam, this, changeQuickRedirect, false, 264536).a) {
            return;
        } else {
            // A null param passes pointer 0, because getCPtr returns 0 for null.
            TemplateResetVoiceSeparateModuleJNI.TemplateResetVoiceSeparateReqStruct_params_set(this.swigCPtr, this, SegmentIdsParam.getCPtr(segmentIdsParam), segmentIdsParam);
        }
    }
}
