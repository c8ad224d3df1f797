/*
 * Wraps a native break-apart-composition request so Java code can read and write its
 * SegmentIdParam through BreakApartCompositionModuleJNI. Each instance keeps the derived native
 * pointer, and its DraftReqStruct base gets the upcast one. An owning instance registers a
 * CustomCleanupWrapper with a cleaner, so the native object is freed once, either by an explicit
 * delete() or after the Java object becomes unreachable. Every method first checks the static
 * changeQuickRedirect against PatchProxy and runs its own body only when the redirect is null or
 * the check's flag comes back false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BreakApartCompositionReqStruct extends DraftReqStruct {
    private transient BreakApartCompositionReqStruct.CustomCleanupWrapper cleanupWrap;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Derived-level native pointer, separate from the upcast pointer the base stores; delete()
     * sets it to 0.
     */
    private transient long swigCPtr;
    public volatile transient Object robustFieldMap;

    private transient boolean swigCMemOwnDerived;

    /**
     * The base receives the upcast pointer, so both levels reach the same native object through
     * their own types. Only an owning instance (flag true) gets a wrapper and a cleaner; with
     * false, cleanupWrap stays null and nothing at this level frees the pointer.
     */
    public BreakApartCompositionReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        super(BreakApartCompositionModuleJNI.BreakApartCompositionReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false,
                198907).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            if (swigCMemOwnDerived) {
                this.cleanupWrap =
                        new BreakApartCompositionReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                // The cleaner is keyed on this object and runs the wrapper. The wrapper is a
                // static nested class, so it holds no reference back to the struct and does not
                // keep it reachable.
                BreakApartCompositionModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Reads the wrapper's copy first because run() zeroes it. After delete() or a cleaner run this
     * gives 0 instead of a freed address, and a null struct gives 0 as well.
     */
    public static long getCPtr(BreakApartCompositionReqStruct struct) {
        if (struct == null) {
            return 0L;
        } else {
            return struct.cleanupWrap != null ? struct.cleanupWrap.swigCPtr : struct.swigCPtr;
        }
    }

    /**
     * Allocates a fresh native struct and takes ownership of it.
     */
    public BreakApartCompositionReqStruct() {
        this(BreakApartCompositionModuleJNI.new_BreakApartCompositionReqStruct(),
                true);
        if (changeQuickRedirect != null &&
                PatchProxy.a(this, changeQuickRedirect, false,
                        198914).a);
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 198913);
            if (result.a) {
                return result.h;
            }
        }
        // Returns the derived pointer, not the upcast one held by the base.
        return getCPtr(this);
    }

    /**
     * Synchronized so concurrent calls cannot both free the pointer. Example with owned pointer p:
     * run() deletes p and zeroes the wrapper, then the flag drops and swigCPtr becomes 0. A second
     * call skips straight to super.delete(), and a later cleaner run finds 0 and does nothing.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this,
                changeQuickRedirect, false, 198910).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            // Always forwarded, so the base level is released even when this level had nothing
            // left to free.
            super.delete();
        }
    }

    public SegmentIdParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect,
                    false, 198908);
            if (result.a) {
                return (SegmentIdParam) result.b;
            }
        }

        // Passing this keeps the wrapper reachable for the length of the native call, so its
        // cleaner cannot free the pointer mid-call.
        long cPtr = BreakApartCompositionModuleJNI.BreakApartCompositionReqStruct_params_get(this.swigCPtr, this);
        // A zero pointer becomes null; any other pointer is wrapped with the ownership flag false.
        return cPtr == 0L ? null : new SegmentIdParam(cPtr, false);
    }

    public void setParams(SegmentIdParam param) {
        if (changeQuickRedirect == null || !PatchProxy.a(param,
                this, changeQuickRedirect, false, 198909).a) {
            BreakApartCompositionModuleJNI.BreakApartCompositionReqStruct_params_set(this.swigCPtr,
                    this, SegmentIdParam.getCPtr(param), param);
        }
    }

    public BreakApartCompositionReqStruct(long cPtr) {
        // Takes ownership of an existing native pointer.
        this(cPtr, true);
        if (changeQuickRedirect != null &&
                PatchProxy.a(cPtr, this, changeQuickRedirect,
                        false, 198911).a);
    }

    /**
     * Static so the wrapper can free the native object without holding a reference to the struct.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null,
                changeQuickRedirect, true, 198912).a) {
            BreakApartCompositionModuleJNI.delete_BreakApartCompositionReqStruct(cPtr);
        }
    }

    /**
     * Keeps the wrapper's flag in step with this one before updating the base. Giving up ownership
     * with false makes a later run() only zero its pointer instead of deleting it.
     */
    @Override
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwnDerived,
                this, changeQuickRedirect, false, 198906).a) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.ownsMemory = swigCMemOwnDerived;
            }

            super.swigSetCMemOwn(swigCMemOwnDerived);
        }
    }

    // Frees the native object at most once, whether run by the cleaner or by delete().
    private final static class CustomCleanupWrapper implements Runnable {
        protected transient boolean ownsMemory;
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this,
                    changeQuickRedirect, false, 198905).a) {
                if (this.swigCPtr != 0L) {
                    if (this.ownsMemory) {
                        // Cleared before the native delete, so a repeated run cannot free the same
                        // pointer twice.
                        this.ownsMemory = false;
                        BreakApartCompositionReqStruct.deleteInner(this.swigCPtr);
                    }

                    // Zeroed even when the memory is not owned, so getCPtr reports 0 afterwards.
                    this.swigCPtr = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr,
                    ownsMemory, this, changeQuickRedirect, false, 198904).a) {
                this.ownsMemory = ownsMemory;
                this.swigCPtr = swigCPtr;
            }
        }
    }
}
