/*
 * Wraps a native request object so Java code can hold it, pass its pointer to native calls and
 * release it. One constructor allocates a new native object and owns it; the other adopts an
 * existing pointer with a given ownership flag. An owned pointer gets a CustomCleanupWrapper,
 * which is handed to registerCleaner together with this object, so freeing can happen through
 * delete() or through that wrapper. The ReqStruct base class receives its own upcast pointer and
 * is released after this class in delete(). Every method first checks changeQuickRedirect and
 * returns early when PatchProxy reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CropTrackTimeIntervalReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only for owning instances. It keeps its own copy of the pointer and ownership flag, and
     * those copies decide whether deleteInner actually runs.
     */
    private transient CropTrackTimeIntervalReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    public CropTrackTimeIntervalReqStruct() {
        // Allocates a fresh native object and passes true, so this instance owns it and sets up a
        // wrapper for it.
        this(CropTrackTimeIntervalModuleJNI.new_CropTrackTimeIntervalReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = CropTrackTimeIntervalReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205789).a) {
        }
    }

    /**
     * Returns 0 for null. The wrapper's copy is preferred because run() zeroes it once the native
     * object is freed. For example, if the wrapper has run but swigCPtr here still holds the
     * address, this returns 0 rather than a freed address.
     */
    public static long getCPtr(CropTrackTimeIntervalReqStruct obj) {
        long result;
        if (obj == null) {
            result = 0L;
        } else {
            result = obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
        }

        return result;
    }

    /**
     * Static and taking only a raw pointer, so the wrapper can free the object without holding a
     * reference to this instance.
     */
    public static void deleteInner(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = CropTrackTimeIntervalReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 205778).a) {
            return;
        }

        CropTrackTimeIntervalModuleJNI.delete_CropTrackTimeIntervalReqStruct(ptr);
    }

    public CropTrackTimeIntervalReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the pointer from the upcast native call and the same ownership flag,
        // so the base and this class each keep and clear their own pointer.
        super(CropTrackTimeIntervalModuleJNI.CropTrackTimeIntervalReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = CropTrackTimeIntervalReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 205773).a) {
            return;
        }

        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // A borrowed pointer gets no wrapper, so this class never frees it.
        if (cMemoryOwn) {
            this.cleanupWrap = new CropTrackTimeIntervalReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            CropTrackTimeIntervalModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }

    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = CropTrackTimeIntervalReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 205782);
            if (result.a) {
                return result.h;
            }
        }

        // When the call is not patched, this returns the same value getCPtr reports, which is 0
        // after cleanup.
        return getCPtr(this);
    }

    /**
     * Safe to call more than once. The first call runs the wrapper, which frees the native object
     * once, then clears the flag and the pointer. A later call finds swigCPtr at 0 and only
     * reaches super.delete(). A non-owning instance just forgets its pointer. super.delete() runs
     * last, so the base class clears its own pointer after this one.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = CropTrackTimeIntervalReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205787).a) {
            return;
        }

        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }

                this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = CropTrackTimeIntervalReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 205785).a) {
            return;
        }

        // The wrapper holds a separate flag, so it is updated as well; otherwise run() would act
        // on the old ownership. Setting false after owning construction stops run() from freeing
        // the object. Without a wrapper, only the flags here and in the base class change.
        this.swigCMemOwn = own;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = own;
        }

        super.swigSetCMemOwn(own);
    }

    // Frees the native object at most once, either from delete() or from the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Being a static nested class, the wrapper holds no hidden reference to the outer object,
         * so it can outlive it.
         */
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CropTrackTimeIntervalReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205772).a) {
                return;
            }

            // The flag is cleared before deleteInner, so a second run (from delete() and then the
            // cleaner, or the other way round) skips freeing. The pointer is zeroed even when it
            // was never owned.
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CropTrackTimeIntervalReqStruct.deleteInner(this.swigCPtr);
                }

                this.swigCPtr = 0L;
            }

        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CropTrackTimeIntervalReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 205771).a) {
                return;
            }

            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}
