/*
 * Wraps a native request that holds a vector of PartTtsInfo entries, reachable through getParts
 * and setParts. The superclass gets an upcast pointer, and owned pointers get a
 * CustomCleanupWrapper registered with AddTtsPartModuleJNI.registerCleaner. delete(),
 * swigSetCMemOwn and the cleaner all act through that wrapper's ownership flag, so the native
 * object is freed at most once. getParts hands back a non-owning view of the vector held by the
 * native request.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTtsPartReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw derived pointer, used directly by the parts accessors and set to 0 by delete().
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;


    /**
     * Ownership flag that delete() checks before running the wrapper.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Null when the pointer is borrowed; getCPtr then falls back to swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    // Deletes the native object once, if it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Pointer and flag are copied into the static nested class, so the cleaner holds no
         * reference to the request.
         */
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            // Combines the redirect check and the zero-pointer check in one condition. The body
            // runs only when no redirect handled the call and a pointer remains.
            if ((changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 187231).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // Flag is cleared first, so a later run from delete() or the cleaner cannot
                    // delete the same pointer again.
                    this.swigCMemOwn = false;
                    AddTtsPartReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 187230).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    /**
     * Example: an owned request at pointer P returns P until delete() or the cleaner runs the
     * wrapper, then returns 0. A borrowed request at P keeps returning swigCPtr, which delete()
     * sets to 0. A null argument gives 0.
     */
    public static long getCPtr(AddTtsPartReqStruct addTtsPartReqStruct) {
        if (addTtsPartReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = addTtsPartReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : addTtsPartReqStruct.swigCPtr;
    }

    /**
     * Called only from the cleanup wrapper, with the derived pointer it saved.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 187236).a) {
            return;
        }
        AddTtsPartModuleJNI.delete_AddTtsPartReqStruct(cPtr);
    }

    public AddTtsPartReqStruct() {
        // Allocates a new native request and owns it.
        this(AddTtsPartModuleJNI.new_AddTtsPartReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 187239).a) {
        }
    }

    public AddTtsPartReqStruct(long cPtr) {
        // Takes ownership of the adopted pointer, so it will be freed here.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, this, changeQuickRedirect2, false, 187235).a) {
        }
    }

    public AddTtsPartReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast pointer goes to the superclass, while this class keeps the raw cPtr. The
        // cleaner is registered through this module's registerCleaner only when cMemoryOwn is
        // true.
        super(AddTtsPartModuleJNI.AddTtsPartReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 187233).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            AddTtsPartModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 187238);
            if (result.a) {
                return result.h;
            }
        }
        // Follows getCPtr, so it reads 0 once the owned native object has been freed.
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect2, false, 187232).a) {
            return;
        }
        // Passing false, for example before native code takes the request over, stops both
        // delete() and the cleaner from freeing it. The wrapper's flag must change too, because
        // the cleaner reads only that flag.
        this.swigCMemOwnDerived = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 187234).a) {
            return;
        }
        // Synchronized so that a second concurrent call waits and then finds swigCPtr at 0. The
        // superclass handle is released after this class's own pointer is dropped.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    public VectorOfPartTtsInfo getParts() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 187240);
            if (result.a) {
                return (VectorOfPartTtsInfo) result.b;
            }
        }
        // Returns null when the native getter yields 0. Otherwise it wraps the pointer with
        // cMemoryOwn false, so the storage belongs to this request's native object and is never
        // freed through the returned wrapper.
        long partsCPtr = AddTtsPartModuleJNI.AddTtsPartReqStruct_parts_get(this.swigCPtr, this);
        if (partsCPtr == 0) {
            return null;
        }
        return new VectorOfPartTtsInfo(partsCPtr, false);
    }

    public void setParts(VectorOfPartTtsInfo vectorOfPartTtsInfo) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(vectorOfPartTtsInfo, this, changeQuickRedirect2, false, 187237).a) {
            return;
        }
        // Hands the vector's raw pointer, taken from VectorOfPartTtsInfo.getCPtr, together with
        // the vector wrapper itself to the native setter.
        AddTtsPartModuleJNI.AddTtsPartReqStruct_parts_set(this.swigCPtr, this, VectorOfPartTtsInfo.getCPtr(vectorOfPartTtsInfo), vectorOfPartTtsInfo);
    }
}
