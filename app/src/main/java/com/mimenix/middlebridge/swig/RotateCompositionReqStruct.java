/*
 * Wraps a native rotate-composition request that extends DraftReqStruct, keeping its own pointer
 * alongside the upcast pointer handed to the base class. An owning instance registers a static
 * CustomCleanupWrapper with the Cleaner, and an explicit delete runs that same wrapper, so the
 * native request is freed once whichever path comes first. The params accessors pass both the raw
 * pointer and the Java objects to native code; getParams returns a borrowed view. PatchProxy can
 * intercept any method and replace its result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RotateCompositionReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Pointer to the native request itself, distinct from the base-class pointer obtained by
     * upcast; set to 0 by delete.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static so the Cleaner action does not keep the request reachable; it holds only copies of
     * the pointer and ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249043).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    // Example: delete() runs this, the pointer becomes 0, and when the Cleaner
                    // fires later it sees 0 and frees nothing.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        RotateCompositionReqStruct.deleteInner(ptr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, cMemoryOwn, this, changeQuickRedirect, false, 249042).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = swigCPtr;
        }
    }

    public RotateCompositionReqStruct() {
        this(RotateCompositionModuleJNI.new_RotateCompositionReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249051).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249050);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249047).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0) {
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
    }

    public SegmentRotateParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249052);
            if (proxy.a) {
                return (SegmentRotateParam) proxy.b;
            }
        }
        // The native getter receives this object as well as the pointer; a 0 result means no
        // params and maps to null.
        long paramsPtr = RotateCompositionModuleJNI.RotateCompositionReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        // Wrapped with ownership false so collecting the returned param never frees memory that
        // belongs to the request.
        return new SegmentRotateParam(paramsPtr, false);
    }

    public static long getCPtr(RotateCompositionReqStruct rotateCompositionReqStruct) {
        if (rotateCompositionReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = rotateCompositionReqStruct.cleanupWrap;
        // Prefers the wrapper's copy, which run() zeroes, so after cleanup the result is 0; a
        // non-owning instance has no wrapper and uses swigCPtr directly.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : rotateCompositionReqStruct.swigCPtr;
    }

    public static void deleteInner(long swigCPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 249049).a) {
            return;
        }
        RotateCompositionModuleJNI.delete_RotateCompositionReqStruct(swigCPtr);
    }

    public void setParams(SegmentRotateParam segmentRotateParam) {
        if (changeQuickRedirect != null && PatchProxy.a(segmentRotateParam, this, changeQuickRedirect, false, 249045).a) {
            return;
        }
        RotateCompositionModuleJNI.RotateCompositionReqStruct_params_set(this.swigCPtr, this, SegmentRotateParam.getCPtr(segmentRotateParam), segmentRotateParam);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 249044).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    public RotateCompositionReqStruct(long swigCPtr) {
        // A bare pointer is assumed owned, so this wrapper will free it.
        this(swigCPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, this, changeQuickRedirect, false, 249048).a) {
        }
    }

    public RotateCompositionReqStruct(long swigCPtr, boolean cMemoryOwn) {
        // The base constructor runs before the PatchProxy check, so an intercepted call leaves the
        // base initialized but swigCPtr at 0 and no cleaner registered.
        super(RotateCompositionModuleJNI.RotateCompositionReqStruct_SWIGSmartPtrUpcast(swigCPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, cMemoryOwn, this, changeQuickRedirect, false, 249046).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            // the native object is released once this wrapper becomes unreachable
            this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, cMemoryOwn);
            RotateCompositionModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }
}
