/*
 * Holds a pointer to a native request struct whose params field is a SegmentRotateParam, and
 * exposes that field through JNI calls on RotateSegmentModuleJNI. Owning instances create a
 * CustomCleanupWrapper and register it with a Cleaner. Both explicit delete() and garbage
 * collection free the native struct through that one wrapper, and the zeroed pointer and cleared
 * flag keep this to a single free. Every method checks the patch redirect first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RotateSegmentReqStruct extends DraftReqStruct {
    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Original derived pointer. The superclass holds the upcast pointer for the same object.
     */
    private transient long swigCPtr;
    /**
     * Ownership flag. swigSetCMemOwn mirrors it into cleanupWrap.ownsMemory.
     */
    private transient boolean swigCMemOwnDerived;
    private transient RotateSegmentReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * Holds only the pointer and a flag, with no link back to the outer object, so registering it
     * with a Cleaner does not keep that object alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249093).a) {
                return;
            }
            // The free happens only while the pointer is non-zero and still owned. Both are then
            // cleared, so a run from delete() followed by the Cleaner's run frees once.
            long cPtr = this.pointer;
            if (cPtr != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    RotateSegmentReqStruct.deleteInner(cPtr);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 249092).a) {
                this.ownsMemory = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }

    public RotateSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast is computed before this object stores cPtr, because the superclass
        // constructor needs it.
        super(RotateSegmentModuleJNI.RotateSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 249096).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // A non-owning instance has a null wrapper and nothing registered, so its pointer is never
        // freed from Java.
        if (cMemoryOwn) {
            this.cleanupWrap = new RotateSegmentReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            RotateSegmentModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    public static long getCPtr(RotateSegmentReqStruct rotateSegmentReqStruct) {
        if (rotateSegmentReqStruct == null) {
            return 0;
        }
        // Returns 0 for null. For an owning instance it returns the wrapper's pointer, which reads
        // 0 once the struct has been freed.
        return rotateSegmentReqStruct.cleanupWrap != null ? rotateSegmentReqStruct.cleanupWrap.pointer : rotateSegmentReqStruct.swigCPtr;
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249097).a) {
            return;
        }
        // swigCPtr at 0 marks an instance that is already deleted. Ownership is checked next, so a
        // borrowed pointer is only forgotten, not freed.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    /**
     * Direct native free with no checks. It is reached from the wrapper's run() after the
     * ownership test.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 249099).a) {
            return;
        }
        RotateSegmentModuleJNI.delete_RotateSegmentReqStruct(cPtr);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249100);
            if (proxy.a) {
                return proxy.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        // Here the patch check wraps the body instead of returning early. When ownership is handed
        // away with false, neither delete() nor the Cleaner will free the struct.
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 249094).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.ownsMemory = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public RotateSegmentReqStruct() {
        // Creates a native struct that this instance owns.
        this(RotateSegmentModuleJNI.new_RotateSegmentReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249101).a) {
        }
    }

    public RotateSegmentReqStruct(long cPtr) {
        // Defaults to owning the given pointer.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 249098).a) {
        }
    }

    public void setParams(SegmentRotateParam segmentRotateParam) {
        if (changeQuickRedirect != null && PatchProxy.a(segmentRotateParam, this, changeQuickRedirect, false, 249095).a) {
            return;
        }
        // Sends both the pointers and the Java objects to the native setter. It reads swigCPtr,
        // which is 0 after delete().
        RotateSegmentModuleJNI.RotateSegmentReqStruct_params_set(this.swigCPtr, this, SegmentRotateParam.getCPtr(segmentRotateParam), segmentRotateParam);
    }

    public SegmentRotateParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249102);
            if (proxy.a) {
                SegmentRotateParam segmentRotateParam = (SegmentRotateParam) proxy.b;
                return segmentRotateParam;
            }
        }
        long RotateSegmentReqStruct_params_get = RotateSegmentModuleJNI.RotateSegmentReqStruct_params_get(this.swigCPtr, this);
        // The returned SegmentRotateParam is created with cMemoryOwn false, so it never frees the
        // field's memory. A 0 pointer becomes null.
        SegmentRotateParam segmentRotateParam2 = RotateSegmentReqStruct_params_get == 0 ? null : new SegmentRotateParam(RotateSegmentReqStruct_params_get, false);
        return segmentRotateParam2;
    }
}
