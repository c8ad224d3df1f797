/*
 * Wraps a native TranslateCompositionReqStruct as a DraftReqStruct and lets callers read and
 * replace its SegmentTranslateParam. The constructor keeps the raw pointer for native calls and
 * passes the upcast pointer to the base class. For owned memory, it registers a
 * CustomCleanupWrapper with TranslateCompositionModuleJNI.registerCleanup, so the native struct is
 * freed either by delete() or after this object becomes unreachable. The ownership flag lives in
 * three places (this class, the wrapper and the base), and swigSetCMemOwn keeps them in step.
 * getParams and setParams read swigCPtr directly, so after delete() they pass 0 to the native
 * side.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TranslateCompositionReqStruct extends DraftReqStruct {
    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    public TranslateCompositionReqStruct(long cPtr, boolean cMemoryOwn) {

        // The base class receives the result of the smart-pointer upcast rather than cPtr, and
        // this class keeps cPtr for its own calls.
        super(TranslateCompositionModuleJNI.TranslateCompositionReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // An early return here leaves swigCPtr at 0 and cleanupWrap null, so getObjPointer reports
        // 0 and delete() only calls the base class.
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 267093).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // Only owned memory is registered for cleanup; a borrowed pointer leaves cleanupWrap null,
        // so neither delete() nor the cleaner frees it.
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            TranslateCompositionModuleJNI.registerCleanup(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Static, with its own copy of the pointer and flag, so the runnable registered with the
     * cleaner does not keep the outer struct reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 267090).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;

        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 267091).a) {
                return;
            }
            // Clearing the flag before deleteInner and zeroing the pointer afterwards make a
            // second run(), from delete() or the cleaner, do nothing.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    TranslateCompositionReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public TranslateCompositionReqStruct(long cPtr) {
        // A bare pointer is taken as owned, so wrapping an existing native struct this way makes
        // this object responsible for freeing it.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 267097).a) {
        }
    }

    public TranslateCompositionReqStruct() {
        // A new native struct is passed with ownership true, so a cleanup wrapper is created for
        // it.
        this(TranslateCompositionModuleJNI.new_TranslateCompositionReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 267100).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 267099);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return TranslateCompositionReqStruct.getCPtr(this);
    }

    public static long getCPtr(TranslateCompositionReqStruct obj) {
        if (obj == null) {
            return 0;
        }
        // The wrapper's pointer is reported first, and run() sets it to 0 after freeing, so an
        // owned struct reports 0 once freed, while a borrowed one reports its constructor pointer
        // until delete().
        if (obj.cleanupWrap != null) {
            return obj.cleanupWrap.swigCPtr;
        }
        return obj.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 267098).a) {
            return;
        }
        TranslateCompositionModuleJNI.delete_TranslateCompositionReqStruct(cPtr);
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 267092).a) {
            return;
        }
        // The derived flag, the wrapper's flag and the base flag are all set, so passing false
        // also stops the wrapper from freeing the struct.
        this.swigCMemOwnDerived = cMemoryOwn;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 267096).a) {
            return;
        }
        // Only an owned, non-zero pointer is freed, and only through the wrapper's run(); swigCPtr
        // is then zeroed before the base class releases its own view.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public SegmentTranslateParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 267095);
            if (proxy.a) {
                return (SegmentTranslateParam) proxy.b;
            }
        }
        // The Java object is passed along with the pointer, which keeps it reachable during the
        // call; a 0 result maps to null, and any other result is wrapped with ownership false, so
        // the param is not freed through this view.
        long cPtr = TranslateCompositionModuleJNI.TranslateCompositionReqStruct_params_get(this.swigCPtr, this);
        return cPtr == 0 ? null : new SegmentTranslateParam(cPtr, false);
    }

    public void setParams(SegmentTranslateParam value) {
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 267094).a) {
            return;
        }
        // SegmentTranslateParam.getCPtr supplies the native pointer of value, and value is passed
        // as well, so it stays reachable during the call.
        TranslateCompositionModuleJNI.TranslateCompositionReqStruct_params_set(this.swigCPtr, this, SegmentTranslateParam.getCPtr(value), value);
    }

    /**
     * Null when the struct does not own its native memory; getCPtr and delete() both check it
     * before using it.
     */
    private transient CustomCleanupWrapper cleanupWrap;
}
