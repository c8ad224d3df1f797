/*
 * Wraps a native split-video request struct in a Java object that either owns its native memory or
 * only borrows it. An owning wrapper records its pointer and ownership flag in a
 * CustomCleanupWrapper and registers that with a Cleaner. The memory is then freed exactly once,
 * either by an explicit delete or when the Java object becomes unreachable. swigSetCMemOwn keeps
 * the struct, its cleanup wrapper and the superclass in agreement about ownership. The params
 * accessors read or write the native params member through SplitVideoModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitVideoReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * This pointer is what the native accessors receive. The superclass is given an upcast pointer
     * instead.
     */
    private transient long swigCPtr;
    private transient SplitVideoReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Holds this class's ownership flag, separate from whatever the superclass stores. delete
     * reads it to decide whether the cleanup wrapper should run.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Takes ownership of cPtr by default.
     */
    public SplitVideoReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 261267).a) {
        }
    }

    public SplitVideoReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass is constructed with the pointer converted by the native upcast, while the
        // raw cPtr is kept below for this class's own calls.
        super(SplitVideoModuleJNI.SplitVideoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 261263).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
            // Only an owning wrapper gets a cleaner. A borrowed pointer is never freed from Java.
            if (cMemoryOwn) {
                this.cleanupWrap = new SplitVideoReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                SplitVideoModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 261262).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            SplitVideoReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
                wrapper.swigCMemOwn = cMemoryOwn;
            }

            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 261266).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    SplitVideoReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
                    if (wrapper != null) {
                        // Freeing goes through the same Runnable the Cleaner holds. run clears
                        // that Runnable's own pointer and flag, so the later Cleaner run does
                        // nothing.
                        wrapper.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 261269);
            if (result.a) {
                return result.h;
            }
        }

        // Returns 0 after delete on an owning instance, because the wrapper's pointer was zeroed.
        return getCPtr(this);
    }

    /**
     * Returns 0 for null. When a cleanup wrapper exists its pointer takes precedence. Example: an
     * owning struct at pointer P returns P, and returns 0 once delete has run. A borrowed struct
     * has no wrapper and returns its own swigCPtr.
     */
    public static long getCPtr(SplitVideoReqStruct struct) {
        long ptr;
        if (struct == null) {
            ptr = 0L;
        } else {
            SplitVideoReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
            ptr = wrapper != null ? wrapper.swigCPtr : struct.swigCPtr;
        }

        return ptr;
    }

    /**
     * Frees the native struct unconditionally. Callers must make sure the pointer is still owned
     * and has not been freed already.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 261268).a) {
            SplitVideoModuleJNI.delete_SplitVideoReqStruct(cPtr);
        }
    }

    public SegmentSplitParam getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 261264);
            if (result.a) {
                return (SegmentSplitParam)result.b;
            }
        }

        // Reads the member through this object's pointer.
        long paramsPtr = SplitVideoModuleJNI.SplitVideoReqStruct_params_get(this.swigCPtr, this);
        SegmentSplitParam params;
        // A zero pointer from native code maps to null.
        if (paramsPtr == 0L) {
            params = null;
        } else {
            // The second argument is false, so the returned wrapper does not own the params
            // memory.
            params = new SegmentSplitParam(paramsPtr, false);
        }

        return params;
    }

    public void setParams(SegmentSplitParam params) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(params, this, redirect, false, 261265).a) {
            // Both the native pointer of params and the Java object itself are passed to the
            // native setter.
            SplitVideoModuleJNI.SplitVideoReqStruct_params_set(this.swigCPtr, this, SegmentSplitParam.getCPtr(params), params);
        }
    }

    /**
     * Allocates a new native struct and owns it, so a cleaner is registered.
     */
    public SplitVideoReqStruct() {
        this(SplitVideoModuleJNI.new_SplitVideoReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 261270).a) {
        }
    }

    /**
     * Kept separate from the struct so the Cleaner's action holds no reference back to the owning
     * object. Holding one would keep that object reachable forever.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 261260).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 261261).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0L) {
                    if (this.swigCMemOwn) {
                        // The flag is cleared before freeing, and the pointer is zeroed
                        // afterwards. A repeated run therefore never frees the same pointer twice.
                        this.swigCMemOwn = false;
                        SplitVideoReqStruct.deleteInner(ptr);
                    }

                    this.swigCPtr = 0L;
                }

            }
        }
    }
}
