/*
 * Wraps a native request struct that carries a VideoAddParam, giving Java code a way to create it,
 * set or read its params and free it. Owning instances register a CustomCleanupWrapper with a
 * Cleaner; delete(), the Cleaner and swigSetCMemOwn all work through that wrapper's pointer and
 * flag. Ownership is tracked in swigCMemOwnDerived, kept separate from the superclass's own flag
 * but synchronized with it. Every body runs only when changeQuickRedirect is null or the
 * PatchProxy result's a flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitCoproduceVideoSegmentReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;

    public InitCoproduceVideoSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast pointer; swigCPtr keeps the derived one that the
        // params accessors and the native delete use.
        super(InitCoproduceVideoSegmentModuleJNI.InitCoproduceVideoSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223794).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
            // Only owning instances get a wrapper and a Cleaner registration; views keep
            // cleanupWrap null and never free the struct.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                InitCoproduceVideoSegmentModuleJNI.register(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Synchronized to stop concurrent calls from freeing twice. The wrapper's run frees the struct
     * and zeroes its pointer copy, so the Cleaner later finds 0. Fields are cleared before
     * super.delete(), which runs even when this level had nothing left to free.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223797).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0L;
            }
            super.delete();
        }
    }

    /**
     * Yields 0 for null. The wrapper's pointer is preferred because it is zeroed when freed; for
     * example, an owning object after delete() returns 0, not the stale address.
     */
    public static long getCPtr(InitCoproduceVideoSegmentReqStruct obj) {
        if (obj == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : obj.swigCPtr;
    }

    /**
     * Updates this class's flag, the wrapper's flag and the superclass's flag together. After
     * false, the Cleaner's run only zeroes the pointer and no longer frees it.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 223793).a) {
            this.swigCMemOwnDerived = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    /**
     * Static so the cleanup action can free the struct without holding the Java object, which
     * would keep it reachable forever.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 223799).a) {
            InitCoproduceVideoSegmentModuleJNI.delete_InitCoproduceVideoSegmentReqStruct(cPtr);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223791).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223792).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Clearing the flag before the native delete makes any repeated run skip
                    // freeing. The pointer is zeroed whether or not it was owned.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        InitCoproduceVideoSegmentReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }
    }

    /**
     * Treats ptr as owned, so this object will free it.
     */
    public InitCoproduceVideoSegmentReqStruct(long ptr) {
        this(ptr, true);
        if (changeQuickRedirect != null && PatchProxy.a(ptr, this, changeQuickRedirect, false, 223798).a) {
        }
    }

    /**
     * Returns result.h when the patch result's a flag is set; otherwise getCPtr(this).
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 223800);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public InitCoproduceVideoSegmentReqStruct() {
        this(InitCoproduceVideoSegmentModuleJNI.new_InitCoproduceVideoSegmentReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223801).a) {
        }
    }

    /**
     * Passes both the raw params pointer and the Java object to the native setter. A null
     * videoAddParam is passed on as pointer 0.
     */
    public void setParams(VideoAddParam videoAddParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(videoAddParam, this, changeQuickRedirect, false, 223796).a) {
            InitCoproduceVideoSegmentModuleJNI.InitCoproduceVideoSegmentReqStruct_params_set(this.swigCPtr, this, VideoAddParam.getCPtr(videoAddParam), videoAddParam);
        }
    }

    /**
     * A zero address maps to null. Otherwise the result is a non-owning view, so it registers no
     * cleaner and dropping it does not free the native params.
     */
    public VideoAddParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 223795);
            if (result.a) {
                return (VideoAddParam) result.b;
            }
        }
        long InitCoproduceVideoSegmentReqStruct_params_get = InitCoproduceVideoSegmentModuleJNI.InitCoproduceVideoSegmentReqStruct_params_get(this.swigCPtr, this);
        if (InitCoproduceVideoSegmentReqStruct_params_get == 0) {
            return null;
        }
        return new VideoAddParam(InitCoproduceVideoSegmentReqStruct_params_get, false);
    }
}
