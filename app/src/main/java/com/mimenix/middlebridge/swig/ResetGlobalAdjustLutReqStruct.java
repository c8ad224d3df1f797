/*
 * Wraps a native request struct that carries a path string, a lumi_hub_path string and a
 * SegmentIdParam, and reads or writes each one through ResetGlobalAdjustLutModuleJNI using the
 * stored pointer. When an instance owns its pointer, the constructor builds a CustomCleanupWrapper
 * and hands it to registerCleaner. delete() and that wrapper share the wrapper's cPtr and
 * ownsMemory fields, so the struct is released at most once, whichever path runs first. Every
 * method first checks changeQuickRedirect and, when the returned result's a flag is true, skips
 * its own body or returns that result's value instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetGlobalAdjustLutReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Pointer to this subclass's native struct, used by every field accessor. It differs from the
     * upcast pointer given to the base class, and delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Whether this object frees swigCPtr. swigSetCMemOwn keeps it in step with
     * cleanupWrap.ownsMemory.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Set only when the instance was built owning its memory and null for a borrowed pointer, in
     * which case getCPtr falls back to swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public ResetGlobalAdjustLutReqStruct() {
        // Allocates a fresh native struct and takes ownership of it, so the two-argument
        // constructor registers a cleanup wrapper for it.
        this(ResetGlobalAdjustLutModuleJNI.new_ResetGlobalAdjustLutReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247009).a) {
        }
    }

    public String getLumi_hub_path() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 247010);
            if (proxy.a) {
                String str = (String) proxy.b;
                return str;
            }
        }
        // The read goes through swigCPtr, which delete() sets to 0.
        String ResetGlobalAdjustLutReqStruct_lumi_hub_path_get = ResetGlobalAdjustLutModuleJNI.ResetGlobalAdjustLutReqStruct_lumi_hub_path_get(this.swigCPtr, this);
        return ResetGlobalAdjustLutReqStruct_lumi_hub_path_get;
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 247003);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Goes through getCPtr, so the result becomes 0 once the wrapper has released the struct.
        return ResetGlobalAdjustLutReqStruct.getCPtr(this);
    }

    public String getPath() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 247008);
            if (proxy.a) {
                String str = (String) proxy.b;
                return str;
            }
        }
        String ResetGlobalAdjustLutReqStruct_path_get = ResetGlobalAdjustLutModuleJNI.ResetGlobalAdjustLutReqStruct_path_get(this.swigCPtr, this);
        return ResetGlobalAdjustLutReqStruct_path_get;
    }

    /** Releases the native struct once, if this wrapper still owns it. */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Set to 0 after the first run, which is how getCPtr reports a released struct.
         */
        public transient long cPtr;
        /**
         * Cleared before deleteInner is called, so a second run does not free the same pointer
         * again, for example the registered cleaner firing after an explicit delete().
         */
        protected transient boolean ownsMemory;

        @Override
        public final void run() {
            ChangeQuickRedirect patchRedirect = changeQuickRedirect;
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 246997).a) {
                return;
            }
            if (this.cPtr != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    ResetGlobalAdjustLutReqStruct.deleteInner(this.cPtr);
                }
                // Zeroed even when the wrapper does not own the memory, so getCPtr returns 0 after
                // any run.
                this.cPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            ChangeQuickRedirect patchRedirect = changeQuickRedirect;
            if (patchRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, patchRedirect, false, 246996).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 247007).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    // The release goes through the wrapper rather than straight to deleteInner, so
                    // the wrapper's own cPtr and ownsMemory are cleared and a later cleaner run
                    // finds nothing to free.
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // The base class is told to delete as well, but only after this subclass has dropped
            // its own pointer.
            super.delete();
        }
    }

    public SegmentIdParam getParams() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 246999);
            if (proxy.a) {
                SegmentIdParam segmentIdParam = (SegmentIdParam) proxy.b;
                return segmentIdParam;
            }
        }
        long ResetGlobalAdjustLutReqStruct_params_get = ResetGlobalAdjustLutModuleJNI.ResetGlobalAdjustLutReqStruct_params_get(this.swigCPtr, this);
        // A zero pointer from native yields null rather than a wrapper. A nonzero one is wrapped
        // with false as SegmentIdParam's second argument, the same value this class's two-argument
        // constructor treats as not owning.
        SegmentIdParam params = ResetGlobalAdjustLutReqStruct_params_get == 0 ? null : new SegmentIdParam(ResetGlobalAdjustLutReqStruct_params_get, false);
        return params;
    }

    // Prefers the pointer held by the cleanup wrapper, which is cleared once the native struct is freed.
    public static long getCPtr(ResetGlobalAdjustLutReqStruct resetGlobalAdjustLutReqStruct) {
        long pointer;
        if (resetGlobalAdjustLutReqStruct == null) {
            pointer = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = resetGlobalAdjustLutReqStruct.cleanupWrap;
            // Example: an owned instance built on pointer P returns P, then 0 after delete()
            // because run() zeroes the wrapper's cPtr. A borrowed instance has no wrapper, so
            // swigCPtr is returned directly.
            pointer = customCleanupWrapper != null ? customCleanupWrapper.cPtr : resetGlobalAdjustLutReqStruct.swigCPtr;
        }
        return pointer;
    }

    /**
     * Frees the struct at cPtr with no checks of its own. CustomCleanupWrapper.run is what ensures
     * it is called at most once per pointer.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 247001).a) {
            ResetGlobalAdjustLutModuleJNI.delete_ResetGlobalAdjustLutReqStruct(cPtr);
        }
    }

    public void setLumi_hub_path(String str) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect == null || !PatchProxy.a(str, this, patchRedirect, false, 247002).a) {
            ResetGlobalAdjustLutModuleJNI.ResetGlobalAdjustLutReqStruct_lumi_hub_path_set(this.swigCPtr, this, str);
        }
    }

    public void setParams(SegmentIdParam segmentIdParam) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect == null || !PatchProxy.a(segmentIdParam, this, patchRedirect, false, 247006).a) {
            ResetGlobalAdjustLutModuleJNI.ResetGlobalAdjustLutReqStruct_params_set(this.swigCPtr, this, SegmentIdParam.getCPointer(segmentIdParam), segmentIdParam);
        }
    }

    public void setPath(String str) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect == null || !PatchProxy.a(str, this, patchRedirect, false, 247005).a) {
            ResetGlobalAdjustLutModuleJNI.ResetGlobalAdjustLutReqStruct_path_set(this.swigCPtr, this, str);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect == null || !PatchProxy.a(ownsMemory, this, patchRedirect, false, 247004).a) {
            // The wrapper is updated too, because a cleaner run checks the wrapper's ownsMemory
            // and not this field. After swigSetCMemOwn(false), a later run only zeroes cPtr and
            // leaves the native struct allocated.
            this.swigCMemOwnDerived = ownsMemory;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    public ResetGlobalAdjustLutReqStruct(long cPtr) {
        // The single-pointer form takes ownership, so delete() or the registered cleaner will free
        // the struct at cPtr.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 247000).a) {
        }
    }

    public ResetGlobalAdjustLutReqStruct(long cPtr, boolean ownsMemory) {
        // The base class receives the pointer that the upcast call returns for cPtr, while
        // swigCPtr below keeps the original cPtr for this class's accessors.
        super(ResetGlobalAdjustLutModuleJNI.ResetGlobalAdjustLutReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, patchRedirect, false, 246998).a) {
            // When the redirect handles construction, the fields keep their defaults: swigCPtr
            // stays 0 and no cleaner is registered.
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = ownsMemory;
        // Only owned pointers get a wrapper. The wrapper is a static nested class holding just the
        // pointer and the flag, so it keeps no reference back to this object.
        if (ownsMemory) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived);
            this.cleanupWrap = customCleanupWrapper;
            ResetGlobalAdjustLutModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }
}
