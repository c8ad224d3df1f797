/*
 * Wraps a native watermark request object, keeping its raw pointer, an ownership flag and a
 * Cleaner-registered CustomCleanupWrapper in step. getObjPointer and getCPtr give callers the live
 * pointer, which reads 0 once the object has been freed. delete() and the Cleaner both free memory
 * through the wrapper's run, which zeroes the pointer so deleteInner runs at most once, and
 * swigSetCMemOwn can hand ownership away first. Most methods defer to changeQuickRedirect when it
 * is set and its result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddWatermarkReqStruct extends ReqStruct {

    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Returns the hook's long result h if the hook handled the call, otherwise the current pointer
     * from getCPtr.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 187526);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 187534).a) {
            return;
        }
        // Frees through the wrapper so the pointer seen by getCPtr becomes 0, then releases the
        // base class whatever the ownership was.
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper wrapper = this.cleanupWrap;
                if (wrapper != null) {
                    wrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    /**
     * Updates this flag, the wrapper's flag and the base class together. With false, a later
     * Cleaner run skips deleteInner and only zeroes the wrapper's pointer.
     */
    @Override
    // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cMemOwn, this, redirect, false, 187529).a) {
            return;
        }
        this.swigCMemOwn = cMemOwn;
        CustomCleanupWrapper wrapper = this.cleanupWrap;
        if (wrapper != null) {
            wrapper.swigCMemOwn = cMemOwn;
        }
        super.swigSetCMemOwn(cMemOwn);
    }

    /**
     * Uses the wrapper's pointer when a wrapper exists, since run zeroes it when the object is
     * freed. For example, after (p, true) it returns p until delete() runs and 0 afterwards; after
     * (p, false) there is no wrapper and it returns the field, p. A null request gives 0.
     */
    public static long getCPtr(AddWatermarkReqStruct addWatermarkReqStruct) {
        long cPtr;

        if (addWatermarkReqStruct == null) {
            cPtr = 0;
        }
        else {
            CustomCleanupWrapper wrapper = addWatermarkReqStruct.cleanupWrap;
            if (wrapper != null) {
                cPtr = wrapper.swigCPtr;
            }
            else {
                cPtr = addWatermarkReqStruct.swigCPtr;
            }
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 187524).a) {
            return;
        }
        AddWatermarkModuleJNI.delete_AddWatermarkReqStruct(cPtr);
    }

    public AddWatermarkReqStruct(long cPtr, boolean cMemOwn) {
        // The base class gets the upcast pointer from native code, while this class keeps cPtr for
        // its own field accessors.
        super(AddWatermarkModuleJNI.AddWatermarkReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 187522).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemOwn;
        // Owning instances get a cleaner; with cMemOwn false the pointer is borrowed and
        // cleanupWrap stays null.
        if (cMemOwn) {
            AddWatermarkModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn));
        }
        else {
            this.cleanupWrap = null;
        }
    }

    public AddWatermarkReqStruct() {
        // Allocates a new native request and owns it, so the cleaner is always registered here.
        this(AddWatermarkModuleJNI.new_AddWatermarkReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 187537);
        }
    }

    /**
     * The class is static, so it holds no reference to the request, which would otherwise stay
     * reachable and never be cleaned.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 187521).a) {
                return;
            }
            if (this.swigCPtr != 0) {
                // Ownership is cleared before deleteInner, so a repeat run after delete() cannot
                // free the pointer a second time.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    AddWatermarkReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 187520).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }
    }
}
