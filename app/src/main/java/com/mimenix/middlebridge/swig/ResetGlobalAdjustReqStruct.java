/*
 * Wraps a native request struct whose one exposed field is a SegmentIdParam, read and written
 * through ResetGlobalAdjustModuleJNI with the stored pointer. An instance that owns its pointer
 * builds a CustomCleanupWrapper and registers it through registerCleaner, which uses
 * sun.misc.Cleaner. The struct is then released either by an explicit delete() or after the object
 * becomes unreachable. The wrapper clears its pointer and ownership flag on the first run, so
 * whichever path comes second does nothing. Each method first checks changeQuickRedirect and may
 * skip or replace its body based on the returned result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetGlobalAdjustReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Pointer used for field access. The base class is given the upcast form of it instead.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Null for instances that do not own their pointer. When set, its cPtr is the value getCPtr
     * returns.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public ResetGlobalAdjustReqStruct() {
        // Owns the newly allocated struct, so the two-argument constructor registers a cleaner for
        // it.
        this(ResetGlobalAdjustModuleJNI.new_ResetGlobalAdjustReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247035).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 247034);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Becomes 0 once the struct has been released through the wrapper.
        return ResetGlobalAdjustReqStruct.getCPtr(this);
    }

    /** Releases the native struct once, if this wrapper still owns it. */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Reset to 0 by run(), which is the value getCPtr and getObjPointer then report.
         */
        public transient long cPtr;
        protected transient boolean ownsMemory;

        @Override
        public final void run() {
            ChangeQuickRedirect patchRedirect = changeQuickRedirect;
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 247026).a) {
                return;
            }
            if (this.cPtr != 0) {
                if (this.ownsMemory) {
                    // The flag is dropped before the free, so a repeated run, such as the cleaner
                    // after delete(), only zeroes cPtr.
                    this.ownsMemory = false;
                    ResetGlobalAdjustReqStruct.deleteInner(this.cPtr);
                }
                this.cPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            ChangeQuickRedirect patchRedirect = changeQuickRedirect;
            if (patchRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, patchRedirect, false, 247025).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 247031).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    // Freeing through the wrapper clears the state the registered cleaner reads,
                    // so the later cleaner run cannot free the struct again.
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // Reached even when swigCPtr was already 0, so the base class's delete runs on every
            // call.
            super.delete();
        }
    }

    public SegmentIdParam getParams() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 247029);
            if (proxy.a) {
                SegmentIdParam segmentIdParam = (SegmentIdParam) proxy.b;
                return segmentIdParam;
            }
        }
        long ResetGlobalAdjustReqStruct_params_get = ResetGlobalAdjustModuleJNI.ResetGlobalAdjustReqStruct_params_get(this.swigCPtr, this);
        // Zero from native becomes null. Any other pointer is wrapped with false as the second
        // constructor argument, the value this class uses for a non-owning instance.
        SegmentIdParam params = ResetGlobalAdjustReqStruct_params_get == 0 ? null : new SegmentIdParam(ResetGlobalAdjustReqStruct_params_get, false);
        return params;
    }

    // Prefers the pointer held by the cleanup wrapper, which is cleared once the native struct is freed.
    public static long getCPtr(ResetGlobalAdjustReqStruct resetGlobalAdjustReqStruct) {
        long pointer;
        if (resetGlobalAdjustReqStruct == null) {
            pointer = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = resetGlobalAdjustReqStruct.cleanupWrap;
            // For an owned struct at P, this gives P before release and 0 after. For a borrowed
            // one it gives swigCPtr, which only delete() zeroes.
            pointer = customCleanupWrapper != null ? customCleanupWrapper.cPtr : resetGlobalAdjustReqStruct.swigCPtr;
        }
        return pointer;
    }

    /**
     * Frees unconditionally. The once-only guarantee lives in CustomCleanupWrapper.run.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 247033).a) {
            ResetGlobalAdjustModuleJNI.delete_ResetGlobalAdjustReqStruct(cPtr);
        }
    }

    public void setParams(SegmentIdParam segmentIdParam) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect == null || !PatchProxy.a(segmentIdParam, this, patchRedirect, false, 247030).a) {
            ResetGlobalAdjustModuleJNI.ResetGlobalAdjustReqStruct_params_set(this.swigCPtr, this, SegmentIdParam.getCPointer(segmentIdParam), segmentIdParam);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect == null || !PatchProxy.a(ownsMemory, this, patchRedirect, false, 247027).a) {
            // The wrapper's flag is changed as well, since the cleaner reads only the wrapper. For
            // example, passing false makes a later cleaner run leave the native struct allocated.
            this.swigCMemOwnDerived = ownsMemory;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    public ResetGlobalAdjustReqStruct(long cPtr) {
        // Assumes ownership of cPtr, so the struct is freed by delete() or by the cleaner.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 247032).a) {
        }
    }

    public ResetGlobalAdjustReqStruct(long cPtr, boolean ownsMemory) {
        // The base class gets the pointer from the upcast call, while this class stores the
        // unconverted cPtr below.
        super(ResetGlobalAdjustModuleJNI.ResetGlobalAdjustReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, patchRedirect, false, 247028).a) {
            // If the redirect handles construction, no pointer is stored and no cleaner is
            // registered.
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = ownsMemory;
        // Because the static wrapper holds only the pointer and flag, it does not keep this object
        // reachable, so Cleaner can actually fire.
        if (ownsMemory) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived);
            this.cleanupWrap = customCleanupWrapper;
            ResetGlobalAdjustModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }
}
