/*
 * Wraps a native request struct, held as a pointer in a long, so Java code can create it, set and
 * read its CanvasBackgroundColorParam, and release it. The constructor keeps the raw pointer here
 * and passes an upcast pointer to DraftReqStruct. When it owns the memory, it registers a
 * CustomCleanupWrapper so the struct is freed once the object becomes unreachable. delete, the
 * cleaner and swigSetCMemOwn share the ownership flag and the wrapper's pointer, so the struct is
 * freed at most once. Each method first offers the call to PatchProxy when changeQuickRedirect is
 * set, and skips its own body when the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;

public class UpdateCanvasBackgroundColorReqStruct extends DraftReqStruct {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw pointer as given to the constructor, before the upcast; the field accessors use it and
     * delete zeroes it.
     */
    private transient long swigCPtr;

    /**
     * Whether this subclass must free the struct; delete reads it and swigSetCMemOwn keeps it in
     * step with the wrapper.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Non-null only when the object was built as owner, and then its nativePtr is what getCPtr
     * reports.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    public volatile transient Object robustFieldMap;

    public UpdateCanvasBackgroundColorReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the pointer converted by the native upcast, while this class
        // keeps the unconverted cPtr for calls typed to the derived struct.
        super(UpdateCanvasBackgroundColorModuleJNI.UpdateCanvasBackgroundColorReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundColorReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 269100).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only an owner registers a cleaner; with cMemoryOwn false no wrapper exists and Java
            // never frees the pointer.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                UpdateCanvasBackgroundColorModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Returns 0 for null. With a wrapper it reports the wrapper's pointer, so once the Cleaner has
     * run it returns 0 even though swigCPtr was not cleared on that path. Without a wrapper it
     * reports swigCPtr.
     */
    public static long getCPtr(UpdateCanvasBackgroundColorReqStruct updateCanvasBackgroundColorReqStruct) {
        long cPtr;
        if (updateCanvasBackgroundColorReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updateCanvasBackgroundColorReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.nativePtr;
        } else {
            cPtr = updateCanvasBackgroundColorReqStruct.swigCPtr;
        }
        return cPtr;
    }

    /**
     * Static, so it holds no reference to the outer object; a cleaner action that referenced the
     * object it watches would keep that object reachable, and the action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static com.bytedance.hotfix.base.ChangeQuickRedirect cleanupChangeQuickRedirect;
        protected transient boolean ownsNativeMemory;
        public transient long nativePtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = cleanupChangeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 269097).a) {
                this.ownsNativeMemory = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }

        @Override
        public final void run() {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = cleanupChangeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269098).a) {
                long cPtr = this.nativePtr;
                // Frees at most once: the pointer is zeroed after the first pass, so a later call
                // from delete or the Cleaner finds 0 and does nothing. If ownership was dropped,
                // the pointer is only cleared and not deleted.
                if (cPtr != 0) {
                    if (this.ownsNativeMemory) {
                        this.ownsNativeMemory = false;
                        UpdateCanvasBackgroundColorReqStruct.deleteInner(cPtr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }

    @Override
    public long getObjPointer() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundColorReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 269105);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundColorReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 269099).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsNativeMemory = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    @Override
    public synchronized void delete() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundColorReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269102).a) {
            return;
        }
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

    /**
     * Frees the native struct directly, so each owned pointer must reach it only once.
     */
    public static void deleteInner(long cPtr) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundColorReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 269104).a) {
            UpdateCanvasBackgroundColorModuleJNI.delete_UpdateCanvasBackgroundColorReqStruct(cPtr);
        }
    }

    public void setParams(CanvasBackgroundColorParam canvasBackgroundColorParam) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundColorReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(canvasBackgroundColorParam, this, changeQuickRedirect, false, 269101).a) {
            UpdateCanvasBackgroundColorModuleJNI.UpdateCanvasBackgroundColorReqStruct_params_set(this.swigCPtr, this, CanvasBackgroundColorParam.getCPtr(canvasBackgroundColorParam), canvasBackgroundColorParam);
        }
    }

    public CanvasBackgroundColorParam getParams() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundColorReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 269107);
            if (dispatch.a) {
                return (CanvasBackgroundColorParam) dispatch.b;
            }
        }
        // A zero pointer from the native getter becomes null rather than a wrapper around 0.
        long paramsPtr = UpdateCanvasBackgroundColorModuleJNI.UpdateCanvasBackgroundColorReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        // Built with ownership false, so the returned wrapper is marked as not owning the pointer
        // it receives.
        return new CanvasBackgroundColorParam(paramsPtr, false);
    }

    /**
     * Allocates a fresh native struct and takes ownership of it, so a cleaner is registered.
     */
    public UpdateCanvasBackgroundColorReqStruct() {
        this(UpdateCanvasBackgroundColorModuleJNI.new_UpdateCanvasBackgroundColorReqStruct(), true);
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundColorReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269106).a) {
        }
    }

    /**
     * Adopts an existing pointer as owner; from then on this object frees it.
     */
    public UpdateCanvasBackgroundColorReqStruct(long cPtr) {
        this(cPtr, true);
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundColorReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 269103).a) {
        }
    }
}
