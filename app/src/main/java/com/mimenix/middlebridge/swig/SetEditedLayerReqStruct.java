/*
 * Wraps a native edited-layer request as a Java ReqStruct and tracks who frees it. The constructor
 * stores the raw pointer and passes the native upcast of it to the parent. When this object owns
 * the memory, the constructor registers a static CustomCleanupWrapper with a Cleaner, which frees
 * the native object once this object becomes unreachable. delete() runs the same wrapper earlier,
 * and swigSetCMemOwn mirrors ownership changes into the wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetEditedLayerReqStruct extends ReqStruct {
    /**
     * When non-null, each method and constructor here except getCPtr consults PatchProxy first and
     * returns early if the result's a field is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient com.mimenix.middlebridge.swig.SetEditedLayerReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * Prefers cleanupWrap.cPtr, which drops to 0 once run() has freed the object. An unowned
     * object has no wrapper, so swigCPtr is returned, and a null object gives 0.
     */
    public static long getCPtr(SetEditedLayerReqStruct obj) {
        if (obj == null) {
            return 0;
        } else {
            if (obj.cleanupWrap != null) {
                return obj.cleanupWrap.cPtr;
            } else {
                return obj.swigCPtr;
            }
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 254652);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Frees with no checks of its own; CustomCleanupWrapper.run makes the ownership check before
     * calling it.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 254650);
            if (result.a) {
                return;
            }
        }
        SetEditedLayerModuleJNI.delete_SetEditedLayerReqStruct(cPtr);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 254648);
            if (result.a) {
                return;
            }
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwn) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 254646);
            if (result.a) {
                return;
            }
        }
        this.swigCMemOwn = swigCMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.cMemOwn = swigCMemOwn;
        }
        super.swigSetCMemOwn(swigCMemOwn);
    }

    public SetEditedLayerReqStruct(long swigCPtr, boolean swigCMemOwn) {
        // The parent is built on the upcast pointer, while swigCPtr keeps the raw pointer that is
        // used for freeing.
        super(SetEditedLayerModuleJNI.SetEditedLayerReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 254647);
            if (result.a) {
                return;
            }
        }
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
        // Only owned objects register a Cleaner. After an early return above, swigCPtr is 0 and
        // cleanupWrap null, so getCPtr returns 0.
        if (swigCMemOwn) {
            SetEditedLayerModuleJNI.registerCleaner(this,
                    this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn));
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Static nested so the Cleaner's Runnable holds no link to the outer object, which could
     * otherwise never become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean cMemOwn;
        public transient long cPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 254645);
                if (result.a) {
                    return;
                }
            }
            long ptr = this.cPtr;
            // Clearing cMemOwn first and zeroing cPtr afterwards turns any repeat call, from
            // delete() or the Cleaner, into a no-op.
            if (ptr != 0) {
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    SetEditedLayerReqStruct.deleteInner(ptr);
                }
                this.cPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 254644);
                if (result.a) {
                    return;
                }
            }
            this.cMemOwn = cMemOwn;
            this.cPtr = cPtr;
        }
    }

    public SetEditedLayerReqStruct() {
        // Creates a new native request and takes ownership of it.
        this(SetEditedLayerModuleJNI.new_SetEditedLayerReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254653).a) {
        }
    }
}
