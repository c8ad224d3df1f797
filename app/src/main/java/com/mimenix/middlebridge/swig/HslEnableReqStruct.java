/*
 * Wraps a native HSL enable request carrying an enable flag and a segment id, built on
 * DraftReqStruct, which receives the smart-pointer upcast of the same address. Ownership at this
 * level is tracked both in swigCMemOwnDerived and in the CustomCleanupWrapper that a Cleaner runs
 * once the wrapper is unreachable. delete() and swigSetCMemOwn keep these two flags and the
 * superclass in step. Accessors pass this.swigCPtr and the wrapper itself to HslEnableModuleJNI,
 * and getObjPointer exposes the address through getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HslEnableReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;
    /**
     * This flag is kept apart from DraftReqStruct's own ownership state, so each level decides
     * separately whether to free its part.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 222900).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222901).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // The flag is cleared before deleting, so a run() from delete() followed by
                    // one from the Cleaner frees the struct only once.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        HslEnableReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    /**
     * Returns 0 for null. For an owned struct it reads the cleanup copy, which is 0 once the
     * cleanup has run. For example, after delete() getCPtr returns 0 while a borrowed wrapper
     * still returns its unchanged swigCPtr.
     */
    public static long getCPtr(HslEnableReqStruct hslEnableReqStruct) {
        if (hslEnableReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = hslEnableReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : hslEnableReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 222908).a) {
            HslEnableModuleJNI.delete_HslEnableReqStruct(cPtr);
        }
    }

    public HslEnableReqStruct(long cPtr, boolean cMemOwn) {
        // The superclass is built first from the upcast address, so DraftReqStruct's state exists
        // before this level's fields are set.
        super(HslEnableModuleJNI.HslEnableReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 222903).a) {
            this.swigCMemOwnDerived = cMemOwn;
            this.swigCPtr = cPtr;
            CustomCleanupWrapper customCleanupWrapper = null;
            // Only owned addresses get a cleanup action registered with the Cleaner.
            if (cMemOwn) {
                customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
            }
            this.cleanupWrap = customCleanupWrapper;
            if (customCleanupWrapper != null) {
                HslEnableModuleJNI.register(this, customCleanupWrapper);
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222906).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    // The flag is cleared after running the cleanup; because swigCPtr is then 0, a
                    // repeated delete() reaches only super.delete().
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // The superclass delete runs on every call, letting DraftReqStruct release its own
            // part.
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 222902).a) {
            this.swigCMemOwnDerived = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemOwn;
            }
            // The same flag is forwarded so DraftReqStruct's ownership changes together with this
            // level's.
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public HslEnableReqStruct(long cPtr) {
        // The one-argument form always takes ownership of cPtr.
        this(cPtr, true);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 222907).a) {
        }
    }

    public HslEnableReqStruct() {
        // Allocates a new native request and owns it.
        this(HslEnableModuleJNI.new_HslEnableReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222911).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 222910);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public void setIs_enable(boolean enable) {
        if (changeQuickRedirect == null || !PatchProxy.a(enable, this, changeQuickRedirect, false, 222905).a) {
            // The accessors pass this.swigCPtr directly rather than going through getCPtr, and
            // delete() sets this field to 0.
            HslEnableModuleJNI.HslEnableReqStruct_is_enable_set(this.swigCPtr, this, enable);
        }
    }

    public boolean getIs_enable() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 222904);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return HslEnableModuleJNI.HslEnableReqStruct_is_enable_get(this.swigCPtr, this);
    }

    public void setSegment_id(String segmentId) {
        if (changeQuickRedirect == null || !PatchProxy.a(segmentId, this, changeQuickRedirect, false, 222912).a) {
            // The Java string is handed to the native setter, which stores it in the struct's
            // segment_id field.
            HslEnableModuleJNI.HslEnableReqStruct_segment_id_set(this.swigCPtr, this, segmentId);
        }
    }

    public String getSegment_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 222909);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        // Each call reads the current native value; no copy is kept in Java.
        return HslEnableModuleJNI.HslEnableReqStruct_segment_id_get(this.swigCPtr, this);
    }
}
