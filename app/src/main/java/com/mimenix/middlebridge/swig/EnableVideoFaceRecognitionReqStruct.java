/*
 * Binds a Java object to a native face-recognition request and frees that object at most once,
 * either through delete() or through a sun.misc.Cleaner registered when the instance owns the
 * object. The constructor records the raw pointer, passes the upcast pointer to ReqStruct and, for
 * owned objects, creates a CustomCleanupWrapper that holds its own copy of the pointer and the
 * ownership flag. delete() runs that wrapper before releasing the base state, and swigSetCMemOwn
 * keeps the wrapper's flag equal to swigCMemOwnDerived.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EnableVideoFaceRecognitionReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw derived pointer. It is set to 0 by delete(), and getCPtr reads it only when no wrapper
     * exists.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    public EnableVideoFaceRecognitionReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class is given the upcast form of the pointer, so both layers track the same
        // object, each with its own pointer.
        super(EnableVideoFaceRecognitionModuleJNI.EnableVideoFaceRecognitionReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 210359).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only owned memory is wired to the Cleaner. A borrowed pointer stays untouched by
            // garbage collection.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                EnableVideoFaceRecognitionModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Static nested class, so the Cleaner action never captures the outer instance and that
     * instance can still be collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 210358).a) {
                long cPtr = this.swigCPtr;
                // Both the explicit and the Cleaner-driven run come through here. After the first
                // run the pointer is 0, so any later run returns at once.
                if (cPtr != 0) {
                    // Freeing happens only while ownership is set, and the flag is cleared first,
                    // so deleteInner is reached at most once per pointer.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        EnableVideoFaceRecognitionReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 210357).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 210366).a) {
            // Releases the derived side first, then calls super.delete(). On a repeat call
            // swigCPtr is already 0, so only the base class is asked again.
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

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect2, false, 210365).a) {
            // Updating the wrapper here is what makes ownership changes take effect, because the
            // wrapper alone performs the native delete. An instance built without ownership has no
            // wrapper, so true here changes only the flags.
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 210363);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Delegates to getCPtr, so the answer reflects whether the wrapper has already freed the
        // object.
        return getCPtr(this);
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 210362).a) {
            // Calls the native delete directly, without checking ownership.
            EnableVideoFaceRecognitionModuleJNI.delete_EnableVideoFaceRecognitionReqStruct(cPtr);
        }
    }

    public EnableVideoFaceRecognitionReqStruct() {
        // Allocates a native request and marks it owned, so a cleanup wrapper is always created
        // for it.
        this(EnableVideoFaceRecognitionModuleJNI.new_EnableVideoFaceRecognitionReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 210368).a) {
        }
    }

    /**
     * Null gives 0. With a wrapper its pointer wins, so an owned instance reads 0 as soon as
     * either delete() or the Cleaner has run.
     */
    public static long getCPtr(EnableVideoFaceRecognitionReqStruct enableVideoFaceRecognitionReqStruct) {
        if (enableVideoFaceRecognitionReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = enableVideoFaceRecognitionReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : enableVideoFaceRecognitionReqStruct.swigCPtr;
    }
}
