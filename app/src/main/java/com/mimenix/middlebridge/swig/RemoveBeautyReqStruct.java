/*
 * Java handle for a native remove-beauty request whose one member, params, is a SegmentIdParam
 * exchanged by pointer through RemoveBeautyModuleJNI. Construction either allocates the native
 * struct or adopts a pointer. An owning instance registers a CustomCleanupWrapper with a Cleaner,
 * and delete() runs that same wrapper early, so the memory is freed at most once whichever path
 * fires first. getObjPointer and getCPtr report the live pointer, or 0 once it is released, and
 * every other method defers to the changeQuickRedirect hook first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveBeautyReqStruct extends DraftReqStruct {
    private transient RemoveBeautyReqStruct.CustomCleanupWrapper cleanupWrap;
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    public RemoveBeautyReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the upcast pointer, while this class keeps the raw cPtr for the
        // params accessors.
        super(RemoveBeautyModuleJNI.RemoveBeautyReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 243313).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // The wrapper copies the pointer and flag so it can free the memory without
                // referring back to this struct.
                RemoveBeautyModuleJNI.registerCleaner(this, this.cleanupWrap = new RemoveBeautyReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    /**
     * Static, so it holds no reference to the struct it cleans up; otherwise the Cleaner could
     * never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 243310).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 243311).a) {
                if (this.swigCPtr != 0L) {
                    // Clearing the flag first and the pointer afterwards makes any second run,
                    // whether from delete() or the Cleaner, a no-op.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        RemoveBeautyReqStruct.deleteInner(this.swigCPtr);
                    }

                    this.swigCPtr = 0L;
                }

            }
        }
    }

    /**
     * For an owned struct at address p this returns p until the wrapper runs and 0 afterwards. For
     * an unowned struct it returns swigCPtr, and for null it returns 0.
     */
    public static long getCPtr(RemoveBeautyReqStruct struct) {
        long ptr;
        if (struct == null) {
            ptr = 0L;
        } else if (struct.cleanupWrap != null) {
            ptr = struct.cleanupWrap.swigCPtr;
        } else {
            ptr = struct.swigCPtr;
        }

        return ptr;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 243316).a) {
            // Frees only a live, owned pointer, and does so through the wrapper so the Cleaner
            // sees it cleared. A repeated call skips straight to super.delete().
            if (this.swigCPtr != 0L) {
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
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 243312).a) {
            // Passing false also disarms the wrapper, so neither delete() nor the Cleaner will
            // free the memory.
            this.swigCMemOwnDerived = cMemoryOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = cMemoryOwn;
            }

            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, (Object)null, redirect, true, 243318).a) {
            RemoveBeautyModuleJNI.delete_RemoveBeautyReqStruct(cPtr);
        }
    }

    public RemoveBeautyReqStruct(long cPtr) {
        // Takes ownership of the given pointer.
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 243317).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 243319);
            if (result.a) {
                // A handled patch supplies the long result in field h.
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public RemoveBeautyReqStruct() {
        // Allocates the native struct and owns it.
        this(RemoveBeautyModuleJNI.new_RemoveBeautyReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 243320).a) {
        }
    }

    public void setParams(SegmentIdParam param) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(param, this, redirect, false, 243315).a) {
            // Passes both param's native pointer and param itself.
            RemoveBeautyModuleJNI.RemoveBeautyReqStruct_params_set(this.swigCPtr, this, SegmentIdParam.getCPointer(param), param);
        }
    }

    public SegmentIdParam getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 243314);
            if (result.a) {
                return (SegmentIdParam) result.b;
            }
        }
        long paramsPtr = RemoveBeautyModuleJNI.RemoveBeautyReqStruct_params_get(this.swigCPtr, this);
        // A zero pointer maps to null. Otherwise the member is wrapped with cMemoryOwn false, as a
        // view into this struct's member rather than an owned copy.
        return paramsPtr == 0L ? null : new SegmentIdParam(paramsPtr, false);
    }
}
