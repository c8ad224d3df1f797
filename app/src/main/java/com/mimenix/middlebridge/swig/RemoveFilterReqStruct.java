/*
 * Wraps a native remove-filter request, whose params field holds a SegmentIdParam, for use from
 * Java. An owning instance hands a CustomCleanupWrapper to RemoveFilterModuleJNI.registerCleaner.
 * delete() and that Cleaner both free the memory through the wrapper's run(), which zeroes its
 * pointer, so a later call frees nothing. swigSetCMemOwn keeps the two ownership flags in step.
 * Each method returns early when changeQuickRedirect is set and the PatchProxy result's a flag is
 * true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveFilterReqStruct extends DraftReqStruct {
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient RemoveFilterReqStruct.CustomCleanupWrapper cleanupWrap;
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    public RemoveFilterReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the upcast pointer, while swigCPtr keeps the original cPtr for the
        // params accessors.
        super(RemoveFilterModuleJNI.RemoveFilterReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if ((changeQuickRedirect != null) && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243993).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        this.swigCPtr = cPtr;
        // Only an owning instance registers a cleaner. The static nested wrapper holds just the
        // pointer, so it does not keep this object alive.
        if (cMemoryOwn) {
            RemoveFilterModuleJNI.registerCleaner(this, this.cleanupWrap = new RemoveFilterReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * This shortcut always takes ownership, so cPtr is later freed through the cleaner or through
     * delete().
     */
    public RemoveFilterReqStruct(long cPtr) {
        this(cPtr, true);
        if ((changeQuickRedirect != null) && (PatchProxy.a(cPtr, this, changeQuickRedirect, false, 243997).a)) {
        }
    }

    @Override
    public synchronized void delete() {
        if ((changeQuickRedirect != null) && PatchProxy.a(this, changeQuickRedirect, false, 243996).a) {
            return;
        }
        // run() frees the memory before the owner flag drops, and swigCPtr is then zeroed. A
        // second delete() therefore goes straight to super.delete(), and the Cleaner later finds
        // the wrapper's pointer at 0.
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

    public static long getCPtr(RemoveFilterReqStruct struct) {
        long l = 0L;
        if (struct != null) {
            // The wrapper's pointer is preferred because run() zeroes it, so an owning request
            // reports 0 after it is freed. Without a wrapper the method falls back to swigCPtr,
            // and a null argument gives 0.
            if (struct.cleanupWrap != null) {
                l = struct.cleanupWrap.swigCPtr;
            } else {
                l = struct.swigCPtr;
            }
        }
        return l;
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if ((changeQuickRedirect != null) && PatchProxy.a(own, this, changeQuickRedirect, false, 243992).a) {
            return;
        }
        this.swigCMemOwnDerived = own;
        // run() consults only the wrapper's flag. Setting false here means the cleaner will zero
        // the pointer without freeing it. An instance built without ownership has no wrapper, so
        // setting true registers nothing.
        if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = own;
        }
        super.swigSetCMemOwn(own);
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 243999);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public static void deleteInner(long cPtr) {
        if ((changeQuickRedirect == null) || (!PatchProxy.a(cPtr, null, changeQuickRedirect, true, 243998).a)) {
            RemoveFilterModuleJNI.delete_RemoveFilterReqStruct(cPtr);
        }
    }

    public RemoveFilterReqStruct() {
        this(RemoveFilterModuleJNI.new_RemoveFilterReqStruct(), true);
        if ((changeQuickRedirect == null) || (!PatchProxy.a(this, changeQuickRedirect, false, 244000).a)) {
        }
    }

    public void setParams(SegmentIdParam param) {
        if ((changeQuickRedirect == null) || (!PatchProxy.a(param, this, changeQuickRedirect, false, 243995).a)) {
            // Passes the raw pointer and the Java object for both this request and param. Because
            // swigCPtr is read directly, calls made after delete() pass 0.
            RemoveFilterModuleJNI.RemoveFilterReqStruct_params_set(this.swigCPtr, this, SegmentIdParam.getCPointer(param), param);
        }
    }

    public SegmentIdParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 243994);
            if (result.a) {
                return (SegmentIdParam) result.b;
            }
        }
        long l = RemoveFilterModuleJNI.RemoveFilterReqStruct_params_get(this.swigCPtr, this);
        // A native result of 0 becomes null. Otherwise a new SegmentIdParam wraps the pointer with
        // false as its ownership argument, and each call builds a fresh wrapper.
        return l == 0L ? null : new SegmentIdParam(l, false);
    }

    // Frees the native object once, and only if this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long ptr, boolean memoryOwn) {
            if ((changeQuickRedirect == null) || (!PatchProxy.a(ptr, memoryOwn, this, changeQuickRedirect, false, 243990).a)) {
                this.swigCMemOwn = memoryOwn;
                this.swigCPtr = ptr;
            }
        }

        @Override
        public final void run() {
            if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 243991).a)) {
                return;
            }
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    RemoveFilterReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }
}
