/*
 * Wraps a native RemoveVideoTransitionReqStruct so Java code can set its SegmentIdParam and
 * is_need_update_track fields and control when the native memory is released. The constructor
 * stores the derived address and passes the upcast address to DraftReqStruct. When it owns the
 * struct, a static CustomCleanupWrapper registered with a Cleaner frees it if the object is
 * collected without delete. delete, swigSetCMemOwn and getCPtr share that wrapper's pointer and
 * flag, so explicit and automatic release never free the struct twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveVideoTransitionReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Created only for owning instances; holds the address and flag the Cleaner acts on.
     */
    private transient RemoveVideoTransitionReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Ownership of the derived address, kept separately from the flag handed to the superclass.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * A static nested class has no hidden outer reference, which is what lets the struct become
     * unreachable and the Cleaner fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean memOwn;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer2, boolean memoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(pointer2, memoryOwn, this, quickRedirect, false, 245344).a) {
                this.memOwn = memoryOwn;
                this.pointer = pointer2;
            }
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 245345).a) {
                long pointer2 = this.pointer;
                // Once pointer is zeroed, repeated runs do nothing. With memOwn cleared
                // beforehand, the address is forgotten rather than deleted.
                if (pointer2 != 0) {
                    if (this.memOwn) {
                        this.memOwn = false;
                        RemoveVideoTransitionReqStruct.deleteInner(pointer2);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public RemoveVideoTransitionReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast gives the superclass the base-class address; swigCPtr keeps the derived one
        // for the field accessors.
        super(RemoveVideoTransitionModuleJNI.RemoveVideoTransitionReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 245347).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // A non-owning instance gets no wrapper, so nothing here ever deletes its address.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                RemoveVideoTransitionModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245350).a) {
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
            super.delete();
        }
    }

    public static long getCPtr(RemoveVideoTransitionReqStruct removeVideoTransitionReqStruct) {
        // Null yields 0. Otherwise the wrapper's pointer wins when present, so an owned struct
        // already freed by delete or the Cleaner reports 0.
        return removeVideoTransitionReqStruct == null ? 0 : removeVideoTransitionReqStruct.cleanupWrap != null ? removeVideoTransitionReqStruct.cleanupWrap.pointer : removeVideoTransitionReqStruct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean memoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(memoryOwn, this, changeQuickRedirect, false, 245346).a) {
            // Setting false also clears the wrapper's memOwn. A struct handed over to native code
            // is then only forgotten, not deleted, when the Cleaner runs.
            this.swigCMemOwnDerived = memoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.memOwn = memoryOwn;
            }
            super.swigSetCMemOwn(memoryOwn);
        }
    }

    /**
     * Static so the cleanup wrapper can call it with only the address.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 245354).a) {
            RemoveVideoTransitionModuleJNI.delete_RemoveVideoTransitionReqStruct(cPtr);
        }
    }

    public RemoveVideoTransitionReqStruct(long cPtr) {
        // A bare address is taken as owned, so a cleaner is registered for it.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 245351).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 245355);
            if (result.a) {
                return result.h;
            }
        }
        // Uses getCPtr, so a freed struct yields 0 here too.
        return getCPtr(this);
    }

    public RemoveVideoTransitionReqStruct() {
        // Allocates a new native struct and owns it.
        this(RemoveVideoTransitionModuleJNI.new_RemoveVideoTransitionReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245356).a) {
        }
    }

    public void setParams(SegmentIdParam segmentIdParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(segmentIdParam, this, changeQuickRedirect, false, 245349).a) {
            // Passes this struct's derived address along with the param's address from
            // SegmentIdParam.getCPointer and its Java object.
            RemoveVideoTransitionModuleJNI.RemoveVideoTransitionReqStruct_params_set(this.swigCPtr, this, SegmentIdParam.getCPointer(segmentIdParam), segmentIdParam);
        }
    }

    public SegmentIdParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 245348);
            if (result.a) {
                return (SegmentIdParam) result.b;
            }
        }
        long paramsPtr = RemoveVideoTransitionModuleJNI.RemoveVideoTransitionReqStruct_params_get(this.swigCPtr, this);
        // A zero address gives null. Any other address is wrapped with the ownership flag false,
        // so ownership is not transferred to the returned SegmentIdParam.
        return paramsPtr == 0 ? null : new SegmentIdParam(paramsPtr, false);
    }

    public void setIs_need_update_track(boolean value) {
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 245352).a) {
            // Writes straight into the native field through the derived address.
            RemoveVideoTransitionModuleJNI.RemoveVideoTransitionReqStruct_is_need_update_track_set(this.swigCPtr, this, value);
        }
    }

    public boolean getIs_need_update_track() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 245353);
            if (result.a) {
                return result.e;
            }
        }
        // Reads the flag from the native field unless a redirect supplies a boolean result.
        return RemoveVideoTransitionModuleJNI.RemoveVideoTransitionReqStruct_is_need_update_track_get(this.swigCPtr, this);
    }
}
