/*
 * Wraps one native multi-cut remove-segment request so Java code can create it, set or read its
 * params and release it. Native memory is freed at most once: delete() runs the cleanup wrapper
 * directly, or the registered Cleaner runs the same wrapper after this object becomes unreachable,
 * and the wrapper zeroes its pointer after freeing. Ownership is held in two flags, one here and
 * one on the wrapper, and swigSetCMemOwn keeps them equal. Most methods first check the static
 * redirect field and return early when the proxy result flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiCutRemoveSegmentReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Raw native address used for this class's own field calls; delete() sets it to 0, after which
     * setParams and getParams pass 0.
     */
    private transient long swigCPtr;
    /**
     * True while this Java object is responsible for freeing the native struct; cleanupWrap
     * carries a copy of the same flag.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Set only when the instance was built as owning; the same object is registered with the
     * Cleaner, so it is the one place that frees the memory.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * As a static nested class it holds only the pointer and flag, with no reference back to the
     * outer object, so registering it with the Cleaner does not keep that object reachable.
     */
    private static final class CustomCleanupWrapper
            implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long ptr, boolean memoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(ptr, memoryOwn, this, changeQuickRedirect, false, 235520).a) return;
            this.swigCMemOwnDerived = memoryOwn;
            this.swigCPtr = ptr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235521).a) return;
            // Frees only when the pointer is non-zero and owned, and clears the flag before the
            // native delete; the pointer is zeroed either way, so a second run from delete() or
            // the Cleaner does nothing.
            if (0 != this.swigCPtr) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    MultiCutRemoveSegmentReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }

    public MultiCutRemoveSegmentReqStruct(long ptr, boolean memoryOwn) {
        // The base class gets the address returned by the upcast native call, while this class
        // keeps the original ptr for its own field calls.
        super(MultiCutRemoveSegmentModuleJNI.MultiCutRemoveSegmentReqStruct_SWIGSmartPtrUpcast(ptr), memoryOwn);
        ChangeQuickRedirect changeQuickRedirect = MultiCutRemoveSegmentReqStruct.changeQuickRedirect;
        // When the redirect reports the call handled, the constructor returns before any field of
        // this class is set.
        if (changeQuickRedirect != null && PatchProxy.a(ptr, memoryOwn, this, changeQuickRedirect, false, 235523).a) {
            return;
        }
        this.swigCPtr = ptr;
        this.swigCMemOwnDerived = memoryOwn;
        // Only owning instances get a wrapper registered for cleanup; new
        // MultiCutRemoveSegmentReqStruct(p, false) leaves cleanupWrap null, so this class never
        // frees p.
        if (memoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(ptr, memoryOwn);
            MultiCutRemoveSegmentModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = MultiCutRemoveSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235525).a) return;
        // The wrapper runs first so the native free takes the same once-only path the Cleaner
        // uses; then this object's flag and pointer are cleared, and super.delete() is reached
        // even when the pointer was already 0.
        if (0 != this.swigCPtr) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper w = this.cleanupWrap;
                if (null != w) {
                    w.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    public static long getCPtr(MultiCutRemoveSegmentReqStruct obj) {
        long ptr;
        if (null == obj) {
            ptr = 0L;
        } else {
            CustomCleanupWrapper w = obj.cleanupWrap;
            // The wrapper's pointer is preferred over the field, so once the wrapper has run this
            // returns 0; a null argument also returns 0.
            ptr = null != w ? w.swigCPtr : obj.swigCPtr;
        }
        return ptr;
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = MultiCutRemoveSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 235522).a) return;
        // Updating both flags makes delete() and a later Cleaner run agree; with false, the
        // wrapper still zeroes its pointer but skips deleteInner.
        this.swigCMemOwnDerived = own;
        if (null != this.cleanupWrap) {
            this.cleanupWrap.swigCMemOwnDerived = own;
        }
        super.swigSetCMemOwn(own);
    }

    public static void deleteInner(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = MultiCutRemoveSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 235527).a) return;
        // Static, so the wrapper can free the memory without a reference to any Java instance.
        MultiCutRemoveSegmentModuleJNI.delete_MultiCutRemoveSegmentReqStruct(ptr);
    }

    public MultiCutRemoveSegmentReqStruct(long ptr) {
        // Delegates with ownership true, so a struct built from a bare pointer is freed through
        // this object.
        this(ptr, true);
        ChangeQuickRedirect changeQuickRedirect = MultiCutRemoveSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ptr, this, changeQuickRedirect, false, 235526).a) {}
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = MultiCutRemoveSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 235528);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Without a redirect result this returns the getCPtr address, not the upcast one handed to
        // the base class.
        return MultiCutRemoveSegmentReqStruct.getCPtr(this);
    }

    public MultiCutRemoveSegmentReqStruct() {
        // Allocates a fresh native struct and takes ownership of it.
        this(MultiCutRemoveSegmentModuleJNI.new_MultiCutRemoveSegmentReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = MultiCutRemoveSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235529).a) {}
    }

    public void setParams(MultiCutRemoveSegmentParam value) {
        ChangeQuickRedirect changeQuickRedirect = MultiCutRemoveSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 235530).a) return;
        // Both the param's address and the param object are passed; a null value becomes address 0
        // through getCPtr.
        MultiCutRemoveSegmentModuleJNI.MultiCutRemoveSegmentReqStruct_params_set(this.swigCPtr, this, MultiCutRemoveSegmentParam.getCPtr(value), value);
    }

    public MultiCutRemoveSegmentParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = MultiCutRemoveSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 235524);
            if (proxy.a) {
                return (MultiCutRemoveSegmentParam) proxy.b;
            }
        }
        long cPtr = MultiCutRemoveSegmentModuleJNI.MultiCutRemoveSegmentReqStruct_params_get(this.swigCPtr, this);
        // A 0 address maps to null; otherwise the wrapper is built with false as its ownership
        // flag, so it is not marked as responsible for freeing the params.
        return cPtr == 0 ? null : new MultiCutRemoveSegmentParam(cPtr, false);
    }
}
