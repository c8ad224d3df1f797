/*
 * Java view of a native reverse-video request that extends DraftReqStruct and exposes its params
 * field as a VideoReverseParam. Each instance keeps two native pointers: the base class receives
 * the upcast pointer, while this class stores the derived pointer in swigCPtr and in a
 * CustomCleanupWrapper. Owning instances register that wrapper through
 * ReverseVideoModuleJNI.registerCleaner, so the derived native object is freed either by delete or
 * after the Java object becomes unreachable. swigSetCMemOwn and delete handle the derived state
 * first and then pass on to DraftReqStruct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReverseVideoReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Kept apart from the base class's ownership state; swigSetCMemOwn updates both.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    public ReverseVideoReqStruct() {
        // Allocates a new native request and takes ownership of it.
        this(ReverseVideoModuleJNI.new_ReverseVideoReqStruct(), true);
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 248512).a) {
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 248511);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 248508).a) {
                return;
            }
        }
        if (this.swigCPtr != 0) {
            // Only an owning instance runs the wrapper; in every case the pointer is then zeroed
            // and super.delete runs, even when this object had already been deleted.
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

    public VideoReverseParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 248513);
            if (result.a) {
                return (VideoReverseParam) result.b;
            }
        }
        // A zero pointer gives null; otherwise the field is wrapped without ownership (false), so
        // dropping the returned object never frees it.
        long paramsPtr = ReverseVideoModuleJNI.ReverseVideoReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        return new VideoReverseParam(paramsPtr, false);
    }

    public static long getCPtr(ReverseVideoReqStruct reverseVideoReqStruct) {
        if (reverseVideoReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = reverseVideoReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : reverseVideoReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 248510).a) {
                return;
            }
        }
        ReverseVideoModuleJNI.delete_ReverseVideoReqStruct(cPtr);
    }

    public void setParams(VideoReverseParam videoReverseParam) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(videoReverseParam, this, changeQuickRedirect, false, 248507).a) {
                return;
            }
        }
        // Both the pointer and the Java object are passed, so the argument stays reachable during
        // the native call.
        ReverseVideoModuleJNI.ReverseVideoReqStruct_params_set(this.swigCPtr, this, VideoReverseParam.getCPtr(videoReverseParam), videoReverseParam);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 248505).a) {
                return;
            }
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemoryOwn;
        }
        // Base ownership is changed too, so the derived and base flags never disagree after this
        // call.
        super.swigSetCMemOwn(cMemoryOwn);
    }

    public ReverseVideoReqStruct(long cPtr) {
        // A bare pointer is treated as owned, so this object frees it on delete or cleanup.
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, this, changeQuickRedirect, false, 248509).a) {
            }
        }
    }

    public ReverseVideoReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast pointer is computed from cPtr before the patch check, so the base part is
        // always built.
        super(ReverseVideoModuleJNI.ReverseVideoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 248506).a) {
                return;
            }
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            // The wrapper, not this object, is registered, so cleanup can run after this object is
            // unreachable.
            ReverseVideoModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Static, so the cleanup action holds no hidden reference to the request and cannot keep it
     * reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 248504).a) {
                    return;
                }
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    // The flag is cleared before freeing and the pointer zeroed after, so a second
                    // run from delete and then from cleanup frees nothing.
                    this.swigCMemOwn = false;
                    ReverseVideoReqStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 248503).a) {
                    return;
                }
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}
