/*
 * Wraps a native request structure whose single field is a SaveVideoTrackingDataParam, reached
 * through the raw pointer in swigCPtr. Construction either allocates a new native object or adopts
 * an existing pointer. When this wrapper owns the memory, a CustomCleanupWrapper is registered
 * with a Cleaner so the native object is freed once this object is unreachable, and delete() can
 * free it earlier through the same wrapper. getCPtr, swigSetCMemOwn and delete read and write the
 * ownership flags on this class and on the wrapper, so those flags must move together. Each method
 * first consults changeQuickRedirect; when PatchProxy reports the call handled, the body is
 * skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SaveVideoTracking2DataReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * True while this Java object is responsible for freeing the native memory; delete() clears it
     * and swigSetCMemOwn rewrites it.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Non-null only for an owning instance. It keeps its own copy of the pointer and ownership
     * flag, so the Cleaner can free memory without touching this object.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Pointer to the derived native object. The superclass is handed the upcast pointer instead,
     * so the two values may differ.
     */
    private transient long swigCPtr;

    public SaveVideoTracking2DataReqStruct() {
        // Allocates a fresh native object and takes ownership (true), so the two-argument
        // constructor registers a cleaner for it.
        this(SaveVideoTracking2DataModuleJNI.new_SaveVideoTracking2DataReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        // The hook check runs only after the delegated constructor has finished, so it cannot
        // prevent the native allocation; the body is empty either way.
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 250512).a) {
        }
    }

    @Override
    public long getObjPointer() {
        // When the hook handles the call, its long result (h) is returned. Otherwise the result is
        // what getCPtr gives, which prefers the cleanup wrapper's copy of the pointer.
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 250511);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        // The wrapper's run() zeroes its own pointer and ownership flag. A Cleaner firing after an
        // owning delete() therefore finds pointer 0 and frees nothing. For example, delete() on an
        // owner of address p calls deleteInner(p) once; a second delete() sees swigCPtr 0 and only
        // forwards to the superclass.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 250507).a) {
            if (this.swigCPtr != 0) {
                // Without ownership the native memory is left alone, and only the Java-side
                // pointer is dropped.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // Runs even when this class had nothing to free, so the superclass still handles its
            // own upcast pointer state.
            super.delete();
        }
    }

    public void setParams(SaveVideoTrackingDataParam saveVideoTrackingDataParam) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        // Passes the argument's native address together with the object itself; getCPtr turns a
        // null argument into pointer 0.
        if (changeQuickRedirect2 == null || !PatchProxy.a(saveVideoTrackingDataParam, this, changeQuickRedirect2, false, 250509).a) {
            SaveVideoTracking2DataModuleJNI.SaveVideoTracking2DataReqStruct_params_set(this.swigCPtr, this, SaveVideoTrackingDataParam.getCPtr(saveVideoTrackingDataParam), saveVideoTrackingDataParam);
        }
    }

    public SaveVideoTrackingDataParam getParams() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 250506);
            if (proxy.a) {
                return (SaveVideoTrackingDataParam) proxy.b;
            }
        }
        long SaveVideoTracking2DataReqStruct_params_get = SaveVideoTracking2DataModuleJNI.SaveVideoTracking2DataReqStruct_params_get(this.swigCPtr, this);
        // A zero pointer yields null. Otherwise each call builds a new non-owning wrapper (false),
        // which registers no cleaner and never frees the field's memory.
        return SaveVideoTracking2DataReqStruct_params_get == 0 ? null : new SaveVideoTrackingDataParam(SaveVideoTracking2DataReqStruct_params_get, false);
    }

    public static long getCPtr(SaveVideoTracking2DataReqStruct saveVideoTracking2DataReqStruct) {
        if (saveVideoTracking2DataReqStruct == null) {
            return 0;
        }
        // The wrapper's pointer is preferred when a wrapper exists. Because run() zeroes that
        // pointer after freeing, an owning instance reports 0 after delete() rather than the old
        // address.
        return saveVideoTracking2DataReqStruct.cleanupWrap != null ? saveVideoTracking2DataReqStruct.cleanupWrap.swigCPtr : saveVideoTracking2DataReqStruct.swigCPtr;
    }

    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 250510).a) {
            // Static so the cleanup wrapper can free the native object without holding a reference
            // to any Java wrapper.
            SaveVideoTracking2DataModuleJNI.delete_SaveVideoTracking2DataReqStruct(j);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        // Copies the flag to this class, the cleanup wrapper and the superclass. Passing false
        // makes a later run() skip deleteInner, so the memory is no longer freed from Java.
        if (changeQuickRedirect2 == null || !PatchProxy.a(z, this, changeQuickRedirect2, false, 250504).a) {
            this.swigCMemOwnDerived = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    public SaveVideoTracking2DataReqStruct(long j) {
        // Adopts an existing pointer as its owner.
        this(j, true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, this, changeQuickRedirect2, false, 250508).a) {
        }
    }

    /**
     * A static nested class, so it holds no reference to the outer object; such a reference would
     * keep that object reachable, and the Cleaner would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 250503).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    // Ownership is cleared before deleting, so a repeated call cannot pass the
                    // same pointer to deleteInner again.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SaveVideoTracking2DataReqStruct.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 250502).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    public SaveVideoTracking2DataReqStruct(long j, boolean z) {
        // The superclass receives the upcast pointer, while this class keeps the original one for
        // its own native calls.
        super(SaveVideoTracking2DataModuleJNI.SaveVideoTracking2DataReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 250505).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            // Only an owner gets a cleanup wrapper. A non-owning view leaves cleanupWrap null, and
            // getCPtr then falls back to swigCPtr.
            if (z) {
                this.cleanupWrap = new CustomCleanupWrapper(j, z);
                SaveVideoTracking2DataModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
