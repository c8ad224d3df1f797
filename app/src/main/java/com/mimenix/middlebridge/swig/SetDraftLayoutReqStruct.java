/*
 * Wraps a native request object as a Java ReqStruct and decides who frees it. The constructor
 * keeps the raw pointer and gives the parent the native upcast of it. When this object owns the
 * memory, the constructor also registers a static CustomCleanupWrapper with a Cleaner, so the
 * native object is freed once this object becomes unreachable. delete() runs the same wrapper
 * early, and swigSetCMemOwn keeps the wrapper's ownership flag in step with this object's.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetDraftLayoutReqStruct extends ReqStruct {
    /**
     * When non-null, each method and constructor here except getCPtr first passes its call to
     * PatchProxy, and returns early if the result's a field is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient com.mimenix.middlebridge.swig.SetDraftLayoutReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * Prefers the wrapper's pointer, which run() sets to 0 after freeing, so an owned object
     * reports 0 once freed. A non-owning object has no wrapper and reports swigCPtr, and a null
     * object reports 0.
     */
    public static long getCPtr(SetDraftLayoutReqStruct obj) {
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
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 254602);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Frees the native object unconditionally; CustomCleanupWrapper.run checks ownership before
     * calling it.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 254601);
            if (result.a) {
                return;
            }
        }
        SetDraftLayoutModuleJNI.delete_SetDraftLayoutReqStruct(cPtr);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 254598);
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
            PatchProxyResult result = PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 254594);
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

    public SetDraftLayoutReqStruct(long swigCPtr, boolean swigCMemOwn) {
        // The parent gets the upcast pointer, while this class keeps the raw swigCPtr for its own
        // calls and for freeing.
        super(SetDraftLayoutModuleJNI.SetDraftLayoutReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 254596);
            if (result.a) {
                return;
            }
        }
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
        // Only an owning object gets a Cleaner. If the constructor returned early above, swigCPtr
        // stays 0 and cleanupWrap stays null, so getCPtr reports 0.
        if (swigCMemOwn) {
            SetDraftLayoutModuleJNI.registerCleaner(this,
                    this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn));
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Static nested, so it holds no reference to the outer object; such a reference would keep
     * that object reachable and the Cleaner would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean cMemOwn;
        public transient long cPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 254593);
                if (result.a) {
                    return;
                }
            }
            long ptr = this.cPtr;
            // Clearing cMemOwn before freeing and zeroing cPtr afterwards makes any second run,
            // from delete() or the Cleaner, do nothing.
            if (ptr != 0) {
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    SetDraftLayoutReqStruct.deleteInner(ptr);
                }
                this.cPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 254592);
                if (result.a) {
                    return;
                }
            }
            this.cMemOwn = cMemOwn;
            this.cPtr = cPtr;
        }
    }

    public SetDraftLayoutReqStruct() {
        // Allocates a new native object and takes ownership of it.
        this(SetDraftLayoutModuleJNI.new_SetDraftLayoutReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254603).a) {
        }
    }
}
