/*
 * Wraps a native request struct, recording its pointer and an ownership flag. When it owns the
 * memory, a CustomCleanupWrapper with the same pointer is registered with a Cleaner. The first of
 * delete() or garbage collection then frees the struct through releasePointer, and any later
 * attempt finds a zero pointer. Pointer reads go through getCPtr, which prefers the cleanup
 * wrapper's copy. Ownership changes are pushed to the wrapper and to ReqStruct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CheckIsMixCaptionSegmentsReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Holds its own copy of the pointer and flag, and being static it keeps no reference back to
     * the request, so the Cleaner can still fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200996).a)) {
                // Example: after pointer 7 is released, pointer becomes 0, so a Cleaner run
                // following an explicit delete() skips releasePointer entirely. With ownsMemory
                // false the pointer is only cleared.
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        CheckIsMixCaptionSegmentsReqStruct.releasePointer(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if ((changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 200995).a)) {
                this.ownsMemory = cMemOwn;
                this.pointer = cPtr;
            }
        }
    }

    public static long getCPtr(CheckIsMixCaptionSegmentsReqStruct checkIsMixCaptionSegmentsReqStruct) {
        // Returns 0 for a null wrapper, matching the native null pointer.
        if (checkIsMixCaptionSegmentsReqStruct == null) {
            return 0;
        }
        long cPtr;
        // An owned instance reads the cleanup wrapper's pointer, which becomes 0 as soon as the
        // memory is freed; a borrowed instance reads swigCPtr.
        if (checkIsMixCaptionSegmentsReqStruct.cleanupWrapper != null) {
            cPtr = checkIsMixCaptionSegmentsReqStruct.cleanupWrapper.pointer;
        } else {
            cPtr = checkIsMixCaptionSegmentsReqStruct.swigCPtr;
        }
        return cPtr;
    }

    public static void releasePointer(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 201002).a) {
            CheckIsMixCaptionSegmentsModuleJNI.delete_CheckIsMixCaptionSegmentsReqStruct(cPtr);
        }
    }

    public CheckIsMixCaptionSegmentsReqStruct() {
        // Allocates a new native request and claims ownership, so a cleaner is registered for it.
        this(CheckIsMixCaptionSegmentsModuleJNI.new_CheckIsMixCaptionSegmentsReqStruct(), true);
        if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 201006).a)) {
            return;
        }
    }

    public CheckIsMixCaptionSegmentsReqStruct(long cPtr, boolean cMemOwn) {
        // ReqStruct gets the upcast pointer; swigCPtr keeps the original pointer that field access
        // and deletion use.
        super(CheckIsMixCaptionSegmentsModuleJNI.CheckIsMixCaptionSegmentsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if ((changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 200998).a)) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            // Only owning instances register a cleaner; for borrowed pointers cleanupWrapper stays
            // null, and nothing here ever frees them.
            if (cMemOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                CheckIsMixCaptionSegmentsModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public long getObjPointer() {
        // A hotfix that handles the call supplies the pointer value itself.
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 201005);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 200999).a) {
            return;
        }
        // The sequence is to run the cleanup wrapper, drop ownership and then zero swigCPtr, so a
        // second delete() reaches only super.delete(). Without a wrapper, no native memory is
        // released here.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                if (this.cleanupWrapper != null) {
                    this.cleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        // Updating the wrapper's flag decides whether its later run frees the pointer or just
        // forgets it; with no wrapper, only this field and the base class change.
        if ((changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 200997).a)) {
            this.swigCMemOwn = cMemOwn;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.ownsMemory = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }
}
