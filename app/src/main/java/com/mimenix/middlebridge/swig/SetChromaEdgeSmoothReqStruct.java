/*
 * Wraps a native chroma edge-smooth request. Constructors adopt or allocate a native pointer, pass
 * its upcast form to DraftReqStruct, and, when owned, register a CustomCleanupWrapper through
 * SetChromaEdgeSmoothModuleJNI so collection frees the native object. delete() frees early through
 * that same wrapper, and swigSetCMemOwn changes the owning flag in this object, the wrapper and
 * the base together. getParams and setParams use swigCPtr to read and write the request's params
 * field. Every method except getCPtr skips its body when changeQuickRedirect is set and the
 * dispatch flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetChromaEdgeSmoothReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Ownership flag for swigCPtr; cleared by delete() after freeing or by swigSetCMemOwn(false).
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    /**
     * Separate holder of pointer and flag, read by the cleaner without reaching this instance;
     * null for unowned objects.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public transient volatile Object robustFieldMap;

    /**
     * The base class receives the upcast pointer; this class keeps cPtr for its own JNI calls.
     */
    public SetChromaEdgeSmoothReqStruct(long cPtr, boolean cMemOwn) {
        super(SetChromaEdgeSmoothModuleJNI.SetChromaEdgeSmoothReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 253809).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            // Only owned objects get a cleaner; unowned ones leave cleanupWrap null and are never
            // freed from here.
            if (cMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
                SetChromaEdgeSmoothModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public SetChromaEdgeSmoothReqStruct() {
        // A newly allocated native request is always owned by this wrapper.
        this(SetChromaEdgeSmoothModuleJNI.new_SetChromaEdgeSmoothReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253815).a) {
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        // The flag must change in the wrapper too, because the cleaner reads only the wrapper's
        // copy; after swigSetCMemOwn(false), both the cleaner and delete() skip the free.
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 253808).a) {
            this.swigCMemOwnDerived = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwnDerived = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253814);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // getCPtr prefers the wrapper's pointer, which run() zeroes after freeing.
        return SetChromaEdgeSmoothReqStruct.getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        // Trace for owned pointer p: delete() runs the wrapper, which clears its flag, calls
        // deleteInner(p) and zeroes its pointer. This object's flag and pointer are then cleared
        // too. A later cleaner run sees 0 and does nothing, and a second delete() skips straight
        // to super.delete().
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 253810).a) {
            CustomCleanupWrapper customCleanupWrapper;
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    customCleanupWrapper = this.cleanupWrap;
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

    public ChromaEdgeSmoothParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 253816);
            if (dispatch.a) {
                return (ChromaEdgeSmoothParam) dispatch.b;
            }
        }
        // A 0 pointer from the native getter becomes null rather than a wrapper around 0.
        long paramsPtr = SetChromaEdgeSmoothModuleJNI.SetChromaEdgeSmoothReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        // Non-owning view: cMemOwn false means this ChromaEdgeSmoothParam registers no cleaner and
        // never frees the field.
        return new ChromaEdgeSmoothParam(paramsPtr, false);
    }

    /**
     * Returns 0 for null, so a null Java argument arrives in native code as a zero pointer.
     */
    public static long getCPtr(SetChromaEdgeSmoothReqStruct setChromaEdgeSmoothReqStruct) {
        if (setChromaEdgeSmoothReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = setChromaEdgeSmoothReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : setChromaEdgeSmoothReqStruct.swigCPtr;
    }

    /**
     * Unguarded free; within this class, the wrapper's run() is its only caller and supplies the
     * at-most-once check.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 253813).a) {
            SetChromaEdgeSmoothModuleJNI.delete_SetChromaEdgeSmoothReqStruct(cPtr);
        }
    }

    public void setParams(ChromaEdgeSmoothParam chromaEdgeSmoothParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(chromaEdgeSmoothParam, this, changeQuickRedirect, false, 253812).a) {
            // Passes the param's pointer from ChromaEdgeSmoothParam.getCPtr, 0 when
            // chromaEdgeSmoothParam is null.
            SetChromaEdgeSmoothModuleJNI.SetChromaEdgeSmoothReqStruct_params_set(this.swigCPtr, this, ChromaEdgeSmoothParam.getCPtr(chromaEdgeSmoothParam), chromaEdgeSmoothParam);
        }
    }

    // Frees the native object at most once, whether run by delete() or by the cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 253807).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Clearing the flag first makes any later run() skip deleteInner for this
                    // pointer.
                    if (this.swigCMemOwnDerived) {
                        this.swigCMemOwnDerived = false;
                        SetChromaEdgeSmoothReqStruct.deleteInner(cPtr);
                    }
                    // Zeroed whether or not it was owned, so getCPtr then reports 0.
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 253806).a) {
                this.swigCMemOwnDerived = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public SetChromaEdgeSmoothReqStruct(long cPtr) {
        // Adopts cPtr as owned, as if true had been passed.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 253811).a) {
        }
    }
}
