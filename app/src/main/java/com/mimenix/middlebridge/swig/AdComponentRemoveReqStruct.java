/*
 * Wraps a native remove request object for the JNI bridge. Constructors receive or create a native
 * pointer and pass its upcast form to DraftReqStruct. When the Java side owns the memory, they
 * also attach a CustomCleanupWrapper registered through AdComponentRemoveModuleJNI.register.
 * delete() and the wrapper's run() share the wrapper's nativePtr and ownsMemory fields, so the
 * native delete happens at most once, whichever runs first. getParams and setParams go through JNI
 * to the native params field, and swigSetCMemOwn keeps this class's ownership flags in step with
 * the base class's. Most methods first ask PatchProxy when changeQuickRedirect is set and return
 * early if the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdComponentRemoveReqStruct extends DraftReqStruct {
    /**
     * True while this wrapper is responsible for deleting the native object; delete() and
     * swigSetCMemOwn clear or change it.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    /**
     * Non-null only for owning instances; once it exists, getCPtr reads the pointer from it rather
     * than from swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;

    public static ChangeQuickRedirect changeQuickRedirect;

    public AdComponentRemoveReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the pointer converted by the native upcast, while this class keeps
        // the original cPtr for its own JNI calls.
        super(AdComponentRemoveModuleJNI.AdComponentRemoveReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183297);
            if (proxy.a) {
                return;
            }
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // Only an owning instance gets a cleanup wrapper, so a non-owning one never triggers the
        // native delete.
        if (this.swigCMemOwnDerived) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            AdComponentRemoveModuleJNI.register(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    public AdComponentRemoveReqStruct() {
        // Allocates a fresh native object and passes true, so this instance owns it and gets a
        // cleanup wrapper.
        this(AdComponentRemoveModuleJNI.new_AdComponentRemoveReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183304).a) {
        }
    }

    /**
     * Holds its own copy of the pointer and ownership flag, so cleanup can run without a reference
     * back to the outer object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean ownsMemory;
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long nativePtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183295).a) {
                return;
            }
            long cPtr = this.nativePtr;
            if (cPtr != 0) {
                // Clearing the flag before deleting makes a second run() a no-op even if nativePtr
                // had not yet been zeroed.
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    AdComponentRemoveReqStruct.deleteInner(cPtr);
                }
                // Zeroed whether or not memory was owned, so getCPtr on an owning instance returns
                // 0 after cleanup.
                this.nativePtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183294).a) {
                return;
            }
            this.ownsMemory = cMemoryOwn;
            this.nativePtr = cPtr;
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 183303);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public static long getCPtr(AdComponentRemoveReqStruct adComponentRemoveReqStruct) {
        long cPtr;
        // A null argument maps to the null native pointer 0.
        if (adComponentRemoveReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = adComponentRemoveReqStruct.cleanupWrap;
        // For an owning instance that was deleted, the wrapper's nativePtr is 0, so this returns 0
        // even though the object still exists.
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.nativePtr;
        } else {
            cPtr = adComponentRemoveReqStruct.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 183302).a) {
            AdComponentRemoveModuleJNI.delete_AdComponentRemoveReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183300).a) {
            // A zero swigCPtr means the object was already deleted, so repeated calls skip
            // straight to super.delete().
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        // Runs the same path the registered cleanup would use; its cleared
                        // ownsMemory stops any later run from freeing the memory twice.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public SegmentIdParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 183298);
            if (proxy.a) {
                return (SegmentIdParam) proxy.b;
            }
        }
        // Reads through swigCPtr directly; a zero result from native maps to null.
        long paramsPtr = AdComponentRemoveModuleJNI.AdComponentRemoveReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        // The returned wrapper is built with the ownership flag false, because the params memory
        // sits inside this request.
        return new SegmentIdParam(paramsPtr, false);
    }

    public void setParams(SegmentIdParam segmentIdParam) {
        if (changeQuickRedirect != null && PatchProxy.a(segmentIdParam, this, changeQuickRedirect, false, 183299).a) {
            return;
        }
        // Passes both the raw pointer and the Java object; getCPtr turns a null argument into 0.
        AdComponentRemoveModuleJNI.AdComponentRemoveReqStruct_params_set(this.swigCPtr, this, SegmentIdParam.getCPtr(segmentIdParam), segmentIdParam);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 183296).a) {
            return;
        }
        // Updates all three ownership records together, so passing false before garbage collection
        // means the wrapper's run() will skip the native delete.
        this.swigCMemOwnDerived = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsMemory = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    public AdComponentRemoveReqStruct(long cPtr) {
        // Assumes ownership of an existing pointer, equivalent to calling the two-argument
        // constructor with true.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 183301).a) {
        }
    }
}
