/*
 * Wraps a native algorithm-update request whose Java superclass is DraftReqStruct. It keeps the
 * derived address in swigCPtr, while the superclass constructor receives the upcast address.
 * Ownership is tracked both in swigCMemOwnDerived and through the superclass, which swigSetCMemOwn
 * and delete also update. An owning instance registers a CustomCleanupWrapper with the Cleaner so
 * the derived record is freed on collection, and delete runs that wrapper early. getParams and
 * setParams move the nested VideoAlgorithmUpdateParam through the derived pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AlgorithmUpdateReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    /**
     * Returns the derived address from getCPtr rather than the upcast value that was passed to the
     * superclass constructor.
     */
    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 189120);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * For an owning instance this reads the wrapper's pointer, so it returns 0 once delete or the
     * Cleaner has freed the record, even though the derived swigCPtr is set separately.
     */
    public static long getCPtr(AlgorithmUpdateReqStruct obj) {
        long ptr;
        if (obj == null) {
            ptr = 0;
        } else {
            // The cleanup wrapper holds the live pointer when this object owns native memory.
            ptr = obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
        }
        return ptr;
    }

    /**
     * Running the wrapper frees the record now; the wrapper then zeroes its own pointer, so the
     * Cleaner's later run does nothing. Zeroing swigCPtr makes a repeated delete skip the freeing
     * block, but super.delete() is still called every time.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189116).a) {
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
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 189118).a) {
            AlgorithmUpdateModuleJNI.delete_AlgorithmUpdateReqStruct(cPtr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 189114).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Reads through swigCPtr directly, so after delete it passes 0. A zero result gives null;
     * otherwise the returned view is non-owning and never frees that memory.
     */
    public VideoAlgorithmUpdateParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 189119);
            if (dispatch.a) {
                return (VideoAlgorithmUpdateParam) dispatch.b;
            }
        }
        long paramsPtr = AlgorithmUpdateModuleJNI.AlgorithmUpdateReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        return new VideoAlgorithmUpdateParam(paramsPtr, false);
    }

    /**
     * A null argument is sent as address 0 through VideoAlgorithmUpdateParam.getCPtr.
     */
    public void setParams(VideoAlgorithmUpdateParam jarg2) {
        if (changeQuickRedirect == null || !PatchProxy.a(jarg2, this, changeQuickRedirect, false, 189122).a) {
            AlgorithmUpdateModuleJNI.AlgorithmUpdateReqStruct_params_set(this.swigCPtr, this, VideoAlgorithmUpdateParam.getCPtr(jarg2), jarg2);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189113).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AlgorithmUpdateReqStruct.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 189112).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * The superclass is built first from the upcast address, and swigCPtr keeps the original
     * derived address for the derived natives.
     */
    public AlgorithmUpdateReqStruct(long cPtr, boolean cMemoryOwn) {
        super(AlgorithmUpdateModuleJNI.AlgorithmUpdateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 189115).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                AlgorithmUpdateModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public AlgorithmUpdateReqStruct() {
        this(AlgorithmUpdateModuleJNI.new_AlgorithmUpdateReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 189121);
        }
    }

    /**
     * Equivalent to the two-argument form with ownership set to true.
     */
    public AlgorithmUpdateReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 189117);
        }
    }
}
