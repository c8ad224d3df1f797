/*
 * Holds a pointer to a native request struct and reads and writes its params field, a
 * SegmentRotateParam, through JNI calls. The constructor stores the pointer and, when this
 * instance owns the native memory, registers a cleanup wrapper with a Cleaner so the struct is
 * freed once this object becomes unreachable. delete() frees it earlier through that same wrapper,
 * which zeroes its pointer, so a later Cleaner run does nothing. Each method first lets an
 * installed changeQuickRedirect take over the call through PatchProxy.a and returns early when the
 * result's flag a is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RotateCoverSegmentReqStruct extends DraftReqStruct {
    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pointer to the derived native struct. The base class is given the upcast pointer instead.
     * delete() sets this to 0.
     */
    private transient long swigCPtr;
    /**
     * True while this instance must free the native struct. swigSetCMemOwn keeps it in step with
     * cleanupWrap.ownsMemory.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Set only for owning instances and null for borrowed pointers. When it is null, getCPtr falls
     * back to swigCPtr.
     */
    private transient RotateCoverSegmentReqStruct.CustomCleanupWrapper cleanupWrap;

    public RotateCoverSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the pointer after native code converts it to the base type,
        // while this class keeps the original pointer.
        super(RotateCoverSegmentModuleJNI.RotateCoverSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 249071).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // Only an owning instance gets a wrapper and a Cleaner registration, so wrapping a
        // borrowed pointer never frees it from Java.
        if (cMemoryOwn) {
            this.cleanupWrap = new RotateCoverSegmentReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            RotateCoverSegmentModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    public static long getCPtr(RotateCoverSegmentReqStruct rotateCoverSegmentReqStruct) {
        if (rotateCoverSegmentReqStruct == null) {
            return 0L;
        }
        // For an owning instance this reads the wrapper's pointer, which becomes 0 after delete()
        // or a Cleaner run. For example, new RotateCoverSegmentReqStruct() followed by delete()
        // makes getCPtr return 0.
        return rotateCoverSegmentReqStruct.cleanupWrap != null ? rotateCoverSegmentReqStruct.cleanupWrap.pointer : rotateCoverSegmentReqStruct.swigCPtr;
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249072).a) {
            return;
        }
        // A second call finds swigCPtr already at 0 and only forwards to super.delete().
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    // run() frees the struct and zeroes the wrapper's pointer, so when the Cleaner
                    // later calls the same wrapper it finds 0 and frees nothing.
                    this.cleanupWrap.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    /**
     * Frees the native struct at cPtr with no ownership check. The cleanup wrapper calls it only
     * while it still owns the pointer.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 249074).a) {
            return;
        }
        RotateCoverSegmentModuleJNI.delete_RotateCoverSegmentReqStruct(cPtr);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249075);
            if (proxy.a) {
                return proxy.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 249069).a) {
            return;
        }
        // Passing false stops both delete() and the Cleaner from freeing the struct. An instance
        // built without ownership has no wrapper, so passing true later registers nothing with the
        // Cleaner.
        this.swigCMemOwnDerived = cMemoryOwn;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.ownsMemory = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    public RotateCoverSegmentReqStruct() {
        // Allocates a new native struct and takes ownership of it.
        this(RotateCoverSegmentModuleJNI.new_RotateCoverSegmentReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249076).a) {
        }
    }

    public RotateCoverSegmentReqStruct(long cPtr) {
        // A bare pointer is treated as owned, so this instance will free it.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 249073).a) {
        }
    }

    public void setParams(SegmentRotateParam segmentRotateParam) {
        if (changeQuickRedirect != null && PatchProxy.a(segmentRotateParam, this, changeQuickRedirect, false, 249070).a) {
            return;
        }
        // Uses swigCPtr directly rather than getCPtr, so after delete() the native call receives
        // 0.
        RotateCoverSegmentModuleJNI.RotateCoverSegmentReqStruct_params_set(this.swigCPtr, this, SegmentRotateParam.getCPtr(segmentRotateParam), segmentRotateParam);
    }

    public SegmentRotateParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249077);
            if (proxy.a) {
                SegmentRotateParam segmentRotateParam = (SegmentRotateParam) proxy.b;
                return segmentRotateParam;
            }
        }
        long RotateCoverSegmentReqStruct_params_get = RotateCoverSegmentModuleJNI.RotateCoverSegmentReqStruct_params_get(this.swigCPtr, this);
        // The result is built with cMemoryOwn false, so it does not own the params memory. A 0
        // pointer from native code gives null.
        SegmentRotateParam segmentRotateParam2 = RotateCoverSegmentReqStruct_params_get == 0 ? null : new SegmentRotateParam(RotateCoverSegmentReqStruct_params_get, false);
        return segmentRotateParam2;
    }

    /**
     * The class is static, so it holds no reference to the outer object. A Cleaner action that
     * referenced its target would keep that target reachable, and the action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249068).a) {
                return;
            }
            // ownsMemory is cleared before the free and pointer is zeroed after it, so repeated
            // runs free the struct at most once.
            long cPtr = this.pointer;
            if (cPtr != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    RotateCoverSegmentReqStruct.deleteInner(cPtr);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 249067).a) {
                this.ownsMemory = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }
}
