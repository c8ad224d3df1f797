/*
 * Wraps a native move request struct so Java code can create it, set or read its segment-move
 * parameters, and release it. Each instance keeps the raw native pointer, while the base class
 * receives an upcast pointer produced by the JNI module. When the wrapper owns the native memory,
 * a small runnable holding only the pointer and an ownership flag is registered with a Cleaner.
 * The native object is then freed by an explicit delete() or once the wrapper becomes unreachable,
 * whichever comes first. Each method first offers its call to a patch redirect and runs its own
 * body only when no redirect handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MoveSubToSubVideoReqStruct extends DraftReqStruct {

    public transient volatile Object robustFieldMap;
    /**
     * Raw native pointer for this derived type; delete() zeroes it, after which setParams and
     * getParams pass 0 to native code.
     */
    private transient long swigCPtr;
    /**
     * Whether this wrapper frees the native object; swigSetCMemOwn keeps it in step with the
     * cleanup runnable's flag.
     */
    private transient boolean swigCMemOwnDerived;

    public MoveSubToSubVideoReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class is given the upcast pointer rather than cPtr, while this class keeps cPtr
        // for its own native calls.
        super(MoveSubToSubVideoModuleJNI.MoveSubToSubVideoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = MoveSubToSubVideoReqStruct.changeQuickRedirect;
        // When a patch redirect is installed and reports that it handled the call, none of the
        // fields below are set.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235401).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // The native object is released when this wrapper becomes unreachable.
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                MoveSubToSubVideoModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            // A borrowed pointer (cMemoryOwn false) gets no cleaner and is never freed through
            // this wrapper.
            this.cleanupWrap = null;
        }
    }

    /**
     * Static so it holds no reference back to the wrapper; an inner class would keep the wrapper
     * reachable and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235398).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // Repeat calls are harmless: the first run frees the object (if owning) and zeroes the
            // pointer, so a later Cleaner run after delete() finds 0 and does nothing.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 235399).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // The flag is cleared before the native delete, so the object cannot be freed
                    // twice even if run is reached again.
                    this.swigCMemOwn = false;
                    MoveSubToSubVideoReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    private transient CustomCleanupWrapper cleanupWrap;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = MoveSubToSubVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 235403).a) {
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
            // Runs even when this pointer was already 0, so the base class always handles its own
            // upcast pointer.
            super.delete();
        }
    }

    /**
     * Returns 0 for null. For an owning wrapper it reads the cleanup runnable's pointer, which
     * becomes 0 once that has run; otherwise it reads the wrapper's own field.
     */
    public static long getCPtr(MoveSubToSubVideoReqStruct obj) {
        long cPtr;
        if (obj == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
            if (customCleanupWrapper != null) {
                return customCleanupWrapper.swigCPtr;
            }
            cPtr = obj.swigCPtr;
        }
        return cPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = MoveSubToSubVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 235400).a) {
            this.swigCMemOwnDerived = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = MoveSubToSubVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 235405).a) {
            MoveSubToSubVideoModuleJNI.delete_MoveSubToSubVideoReqStruct(cPtr);
        }
    }

    /**
     * Takes ownership of cPtr.
     */
    public MoveSubToSubVideoReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = MoveSubToSubVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 235404).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = MoveSubToSubVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 235407);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public MoveSubToSubVideoReqStruct() {
        // Allocates a fresh native struct, which this wrapper owns and will free.
        this(MoveSubToSubVideoModuleJNI.new_MoveSubToSubVideoReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = MoveSubToSubVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 235408).a) {
        }
    }

    public void setParams(SegmentMoveParam value) {
        ChangeQuickRedirect changeQuickRedirect = MoveSubToSubVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 235402).a) {
            // Passes the struct's raw pointer and the value's native pointer, each alongside its
            // Java object.
            MoveSubToSubVideoModuleJNI.MoveSubToSubVideoReqStruct_params_set(this.swigCPtr, this, SegmentMoveParam.getCPtr(value), value);
        }
    }

    public SegmentMoveParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = MoveSubToSubVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 235406);
            if (proxy.a) {
                return (SegmentMoveParam) proxy.b;
            }
        }
        long cPtr = MoveSubToSubVideoModuleJNI.MoveSubToSubVideoReqStruct_params_get(this.swigCPtr, this);
        // The returned wrapper does not own its native memory (false), so it gets no cleaner; a
        // native 0 maps to null.
        return cPtr == 0 ? null : new SegmentMoveParam(cPtr, false);
    }
}
