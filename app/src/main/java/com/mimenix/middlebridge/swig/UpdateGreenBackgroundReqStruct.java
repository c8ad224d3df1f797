/*
 * Wraps a native update-green-background request struct for Java, pairing its derived native
 * pointer with its own ownership flag. The constructor passes the upcast pointer to DraftReqStruct
 * and keeps the derived pointer here. When the object owns the memory, it registers a
 * CustomCleanupWrapper with a Cleaner. An explicit delete() or the Cleaner then runs that shared
 * wrapper, and the second run finds a zeroed pointer and does nothing. getParams and setParams
 * reach the struct's params through UpdateGreenBackgroundModuleJNI, and swigSetCMemOwn keeps the
 * wrapper's flag in step with this object's.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateGreenBackgroundReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Derived native pointer, distinct from the upcast pointer the base class holds; delete()
     * zeroes it.
     */
    private transient long swigCPtr;
    /**
     * Ownership of the derived pointer, tracked apart from the base class flag; delete() frees
     * only while this is true.
     */
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;
    /**
     * Null for non-owning objects; otherwise the same instance the Cleaner holds, so both paths
     * share one run-once state.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public UpdateGreenBackgroundReqStruct(long cPtr, boolean cMemoryOwn) {
        super(UpdateGreenBackgroundModuleJNI.UpdateGreenBackgroundReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // When the redirect hook is installed and reports the call handled, the fields below keep
        // their default values.
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 270241).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            // The wrapper is built from the pointer and flag rather than from this, so the Cleaner
            // can see this object become unreachable and run it.
            UpdateGreenBackgroundModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(this.swigCPtr, cMemoryOwn));
        } else {
            this.cleanupWrap = null;
        }
    }

    // Frees the native object at most once, when run by delete() or by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 270237).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.cPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270238).a) {
                return;
            }
            long ptr = this.cPtr;
            // A zero pointer means the wrapper already ran, so a later call from delete() or the
            // Cleaner does nothing.
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    // Clearing the flag before the native delete limits the free to a single call.
                    this.swigCMemOwn = false;
                    UpdateGreenBackgroundReqStruct.deleteInner(ptr);
                }
                // The pointer is zeroed even when not owned, so getCPtr reports 0 afterwards.
                this.cPtr = 0;
            }
        }
    }

    /**
     * Gives 0 for null. For an owning object it reads the wrapper's pointer, which run() zeroes,
     * and otherwise swigCPtr. Example: after delete() on an object from the no-argument
     * constructor, the wrapper's cPtr is 0, so this returns 0.
     */
    public static long getCPtr(UpdateGreenBackgroundReqStruct updateGreenBackgroundReqStruct) {
        if (updateGreenBackgroundReqStruct != null) {
            CustomCleanupWrapper customCleanupWrapper = updateGreenBackgroundReqStruct.cleanupWrap;
            return customCleanupWrapper != null ? customCleanupWrapper.cPtr : updateGreenBackgroundReqStruct.swigCPtr;
        }
        return 0L;
    }

    public UpdateGreenBackgroundParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270242);
            if (result.a) {
                return (UpdateGreenBackgroundParam) result.b;
            }
        }
        long paramsPtr = UpdateGreenBackgroundModuleJNI.UpdateGreenBackgroundReqStruct_params_get(this.swigCPtr, this);
        // A zero native pointer gives null. Otherwise the params wrapper is made with ownership
        // false, so it never frees the native params itself.
        return paramsPtr == 0 ? null : new UpdateGreenBackgroundParam(paramsPtr, false);
    }

    public UpdateGreenBackgroundReqStruct() {
        // Allocates a new native struct and takes ownership of it, which registers a Cleaner.
        this(UpdateGreenBackgroundModuleJNI.new_UpdateGreenBackgroundReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270247).a) {
        }
    }

    public void setParams(UpdateGreenBackgroundParam updateGreenBackgroundParam) {
        if (changeQuickRedirect != null && PatchProxy.a(updateGreenBackgroundParam, this, changeQuickRedirect, false, 270240).a) {
            return;
        }
        // A null argument reaches native code as pointer 0 through getCPtr.
        UpdateGreenBackgroundModuleJNI.UpdateGreenBackgroundReqStruct_params_set(this.swigCPtr, this, UpdateGreenBackgroundParam.getCPtr(updateGreenBackgroundParam), updateGreenBackgroundParam);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 270239).a) {
            return;
        }
        // Updates the derived flag and the shared wrapper together. After passing false, neither
        // delete() nor the Cleaner frees the struct, though the wrapper still zeroes its pointer
        // when run.
        this.swigCMemOwnDerived = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270243).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            // Without ownership, delete() only forgets the pointer and frees nothing.
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        // The base class then handles its own upcast pointer, after the derived one is released.
        super.delete();
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270246);
            if (result.a) {
                return result.h;
            }
        }
        // Reports the derived pointer through getCPtr, not the upcast pointer held by the base
        // class.
        return getCPtr(this);
    }

    /**
     * Static, so the wrapper can free memory holding only the raw pointer and no reference to the
     * wrapped object.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 270245).a) {
            return;
        }
        UpdateGreenBackgroundModuleJNI.delete_UpdateGreenBackgroundReqStruct(cPtr);
    }

    public UpdateGreenBackgroundReqStruct(long cPtr) {
        // Treats the given pointer as owned, so delete() or the Cleaner will free it.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 270244).a) {
        }
    }
}
