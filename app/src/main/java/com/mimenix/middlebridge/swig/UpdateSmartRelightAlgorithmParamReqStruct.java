/*
 * Wraps a native request struct for updating smart-relight algorithm parameters, giving Java
 * getters and setters for cache_dir, seg_id and timerange that all read and write through JNI
 * using swigCPtr. Construction either allocates a new native object or adopts a given pointer.
 * When the instance owns its pointer, it registers a CustomCleanupWrapper, so the native object is
 * freed by delete() or, failing that, once the Java object becomes unreachable. The base
 * DraftReqStruct receives an upcast pointer, while this class keeps the derived one. Each method
 * with a body first consults the ChangeQuickRedirect hook and skips its own work when PatchProxy
 * reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSmartRelightAlgorithmParamReqStruct extends DraftReqStruct {
    /**
     * Hook read at the top of the methods. While null, every method runs its own body without
     * consulting PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Set only for instances that owned their pointer at construction. getCPtr reads the pointer
     * from here, so it sees the zero written once the native object has been freed.
     */
    private transient UpdateSmartRelightAlgorithmParamReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Ownership flag for swigCPtr. swigSetCMemOwn mirrors it into cleanupWrap.ownsPointer, so that
     * delete() and the Cleaner agree on whether to free.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Pointer to the derived native type, used by every field accessor. The base class keeps the
     * upcast pointer separately.
     */
    private transient long swigCPtr;

    // Frees the native object once, and only while it still owns the pointer.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect cleanupRedirect;
        protected transient boolean ownsPointer;
        /**
         * Zeroed after the first run, so a later run (from delete() and then again from the
         * Cleaner) does nothing.
         */
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = cleanupRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 272510).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    // The flag is cleared before deleteInner, so no path through run can free the
                    // same pointer twice.
                    if (this.ownsPointer) {
                        this.ownsPointer = false;
                        UpdateSmartRelightAlgorithmParamReqStruct.deleteInner(pointer);
                    }
                    // Zeroed even when not owned, so a pointer handed away through
                    // swigSetCMemOwn(false) is dropped without being freed.
                    this.pointer = 0;
                }
            }
        }

        /**
         * Stores only the raw pointer and the flag, never the struct itself. A Cleaner action that
         * reached its referent would keep that referent from ever becoming unreachable.
         */
        public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
            ChangeQuickRedirect changeQuickRedirect = cleanupRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 272509).a) {
                this.ownsPointer = ownsPointer;
                this.pointer = pointer;
            }
        }
    }

    public void setCache_dir(String str) {
        ChangeQuickRedirect changeQuickRedirect = UpdateSmartRelightAlgorithmParamReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 272521).a) {
            // The Java object is passed alongside the pointer, SWIG style, which keeps it
            // reachable for the length of the native call.
            UpdateSmartRelightAlgorithmParamModuleJNI.UpdateSmartRelightAlgorithmParamReqStruct_cache_dir_set(this.swigCPtr, this, str);
        }
    }

    public void setSeg_id(String str) {
        ChangeQuickRedirect changeQuickRedirect = UpdateSmartRelightAlgorithmParamReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 272515).a) {
            UpdateSmartRelightAlgorithmParamModuleJNI.UpdateSmartRelightAlgorithmParamReqStruct_seg_id_set(this.swigCPtr, this, str);
        }
    }

    public void setTimerange(AdapterTimeRange adapterTimeRange) {
        ChangeQuickRedirect changeQuickRedirect = UpdateSmartRelightAlgorithmParamReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(adapterTimeRange, this, changeQuickRedirect, false, 272520).a) {
            // Passes the argument's native pointer together with the argument itself, so the
            // argument stays reachable while native code uses it.
            UpdateSmartRelightAlgorithmParamModuleJNI.UpdateSmartRelightAlgorithmParamReqStruct_timerange_set(this.swigCPtr, this, AdapterTimeRange.getCPtr(adapterTimeRange), adapterTimeRange);
        }
    }

    /**
     * Static so that it accepts null and returns 0. When a wrapper exists, its pointer is
     * preferred, which reads 0 after the wrapper has run. Non-owning instances have no wrapper and
     * fall back to swigCPtr.
     */
    public static long getCPtr(UpdateSmartRelightAlgorithmParamReqStruct updateSmartRelightAlgorithmParamReqStruct) {
        if (updateSmartRelightAlgorithmParamReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updateSmartRelightAlgorithmParamReqStruct.cleanupWrap;
        long cPtr = customCleanupWrapper != null ? customCleanupWrapper.pointer : updateSmartRelightAlgorithmParamReqStruct.swigCPtr;
        return cPtr;
    }

    /**
     * Frees the native struct at cPtr. The wrapper calls it at most once per pointer, and only
     * with a nonzero value it owns.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = UpdateSmartRelightAlgorithmParamReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 272516).a) {
            UpdateSmartRelightAlgorithmParamModuleJNI.delete_UpdateSmartRelightAlgorithmParamReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        ChangeQuickRedirect changeQuickRedirect = UpdateSmartRelightAlgorithmParamReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 272519).a) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsPointer = swigCMemOwnDerived;
            }
            super.swigSetCMemOwn(swigCMemOwnDerived);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = UpdateSmartRelightAlgorithmParamReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 272518);
            if (dispatch.a) {
                // A handled hook returns long results in dispatch.h.
                return dispatch.h;
            }
        }
        // Yields the derived pointer, which is 0 once delete() has run on an owning instance.
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public UpdateSmartRelightAlgorithmParamReqStruct(long cPtr) {
        // Adopts cPtr with ownership, so this instance will free it. The hook call that follows
        // cannot change what was built.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = UpdateSmartRelightAlgorithmParamReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 272514);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = UpdateSmartRelightAlgorithmParamReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 272522).a) {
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
    }

    public String getCache_dir() {
        ChangeQuickRedirect changeQuickRedirect = UpdateSmartRelightAlgorithmParamReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 272512);
            if (dispatch.a) {
                // A handled hook returns object results in dispatch.b, cast here to the expected
                // type.
                String str = (String) dispatch.b;
                return str;
            }
        }
        String UpdateSmartRelightAlgorithmParamReqStruct_cache_dir_get = UpdateSmartRelightAlgorithmParamModuleJNI.UpdateSmartRelightAlgorithmParamReqStruct_cache_dir_get(this.swigCPtr, this);
        return UpdateSmartRelightAlgorithmParamReqStruct_cache_dir_get;
    }

    public String getSeg_id() {
        ChangeQuickRedirect changeQuickRedirect = UpdateSmartRelightAlgorithmParamReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 272517);
            if (dispatch.a) {
                String str = (String) dispatch.b;
                return str;
            }
        }
        String UpdateSmartRelightAlgorithmParamReqStruct_seg_id_get = UpdateSmartRelightAlgorithmParamModuleJNI.UpdateSmartRelightAlgorithmParamReqStruct_seg_id_get(this.swigCPtr, this);
        return UpdateSmartRelightAlgorithmParamReqStruct_seg_id_get;
    }

    public AdapterTimeRange getTimerange() {
        ChangeQuickRedirect changeQuickRedirect = UpdateSmartRelightAlgorithmParamReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 272513);
            if (dispatch.a) {
                AdapterTimeRange adapterTimeRange = (AdapterTimeRange) dispatch.b;
                return adapterTimeRange;
            }
        }
        long UpdateSmartRelightAlgorithmParamReqStruct_timerange_get = UpdateSmartRelightAlgorithmParamModuleJNI.UpdateSmartRelightAlgorithmParamReqStruct_timerange_get(this.swigCPtr, this);
        // A 0 pointer maps to null. Otherwise the wrapper is built with ownership false, so
        // deleting or collecting the returned AdapterTimeRange never frees that native memory.
        AdapterTimeRange adapterTimeRange2 = UpdateSmartRelightAlgorithmParamReqStruct_timerange_get == 0 ? null : new AdapterTimeRange(UpdateSmartRelightAlgorithmParamReqStruct_timerange_get, false);
        return adapterTimeRange2;
    }

    public UpdateSmartRelightAlgorithmParamReqStruct() {
        // Allocates a fresh native struct and takes ownership of it.
        this(UpdateSmartRelightAlgorithmParamModuleJNI.new_UpdateSmartRelightAlgorithmParamReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = UpdateSmartRelightAlgorithmParamReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 272523);
        }
    }

    public UpdateSmartRelightAlgorithmParamReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The base class must be given the pointer converted to its own type, so the upcast runs
        // inside the super() call, before this class stores the raw pointer.
        super(UpdateSmartRelightAlgorithmParamModuleJNI.UpdateSmartRelightAlgorithmParamReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        ChangeQuickRedirect changeQuickRedirect = UpdateSmartRelightAlgorithmParamReqStruct.changeQuickRedirect;
        // If the hook handles construction, the fields stay at their defaults: swigCPtr is 0 and
        // there is no wrapper, even though the base class already holds a pointer.
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 272511).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            // Only owning instances get a wrapper and a Cleaner. A borrowed pointer is never freed
            // from Java.
            if (swigCMemOwnDerived) {
                UpdateSmartRelightAlgorithmParamModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
