/*
 * Gives a native begin-edit-text-with-segment-id request a Java ReqStruct handle and frees it
 * exactly once. An owning instance shares its pointer with a CustomCleanupWrapper registered on a
 * Cleaner. delete() runs that wrapper immediately, and otherwise the Cleaner runs it after the
 * instance becomes unreachable. The wrapper clears its ownership flag and zeroes its pointer, so
 * whichever call comes second does nothing, and getCPtr, which reads the wrapper's pointer,
 * reports 0 afterwards. changeQuickRedirect is checked on every call, and PatchProxy can take over
 * a method when its result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BeginEditTextWithSegmentIdReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Tracks whether this object must free the native pointer. swigSetCMemOwn copies it into the
     * wrapper, which is what the Cleaner reads.
     */
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;

    public BeginEditTextWithSegmentIdReqStruct(long cPtr, boolean cMemOwn) {
        // ReqStruct receives the upcast pointer, while the unconverted cPtr is kept in swigCPtr
        // for this class's own use.
        super(BeginEditTextWithSegmentIdModuleJNI.BeginEditTextWithSegmentIdReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect == null
                || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect,
                false, 198535).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            // Without ownership, no cleaner is attached and cleanupWrapper is null, so delete()
            // only forgets the pointer.
            if (cMemOwn) {
                long ownedPtr = this.swigCPtr;
                // The wrapper is static and holds a copy of the pointer, not this object. If the
                // action referred back to this object, the object would stay reachable and the
                // cleaner would never run.
                this.cleanupWrapper = new CustomCleanupWrapper(ownedPtr, cMemOwn);
                BeginEditTextWithSegmentIdModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static long getCPtr(BeginEditTextWithSegmentIdReqStruct beginEditTextWithSegmentIdReqStruct) {
        if (beginEditTextWithSegmentIdReqStruct == null) {
            return 0;
        }
        // Reading the wrapper's copy means a pointer already freed by delete() or the Cleaner
        // shows up as 0. Example: an owned instance on pointer P returns P, then 0 after release.
        // A borrowed instance returns swigCPtr.
        return beginEditTextWithSegmentIdReqStruct.cleanupWrapper != null ? beginEditTextWithSegmentIdReqStruct.cleanupWrapper.swigCPtr
                : beginEditTextWithSegmentIdReqStruct.swigCPtr;
    }

    public static void deleteCPtr(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect,
                true, 198539).a) {
            BeginEditTextWithSegmentIdModuleJNI.delete_BeginEditTextWithSegmentIdReqStruct(cPtr);
        }
    }

    public BeginEditTextWithSegmentIdReqStruct() {
        this(BeginEditTextWithSegmentIdModuleJNI.new_BeginEditTextWithSegmentIdReqStruct(), true);
        if (changeQuickRedirect == null
                || !PatchProxy.a(this, changeQuickRedirect, false, 198542).a) {
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null
                || !PatchProxy.a(this, changeQuickRedirect, false, 198537).a) {
            if (this.swigCPtr != 0) {
                // The wrapper's run() frees an owned native object and leaves its pointer at 0, so
                // the Cleaner's later call skips the delete.
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            // The base class release runs on every call, even when this object's pointer was
            // already 0 from an earlier delete().
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect,
                false, 198534).a) {
            // The flag is pushed into the wrapper because that is the copy the Cleaner checks.
            // With false, cleanup only zeroes the pointer and does not delete the native object.
            this.swigCMemOwn = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 198541);
            if (result.a) {
                // When a redirect handles the call, result.h is returned and getCPtr is skipped.
                return result.h;
            }
        }
        return getCPtr(this);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null
                    || !PatchProxy.a(this, changeQuickRedirect, false, 198533).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Ownership is cleared before deleteCPtr, so a repeated run(), from delete()
                    // and then the Cleaner, cannot free the same pointer twice.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        BeginEditTextWithSegmentIdReqStruct.deleteCPtr(cPtr);
                    }
                    // The pointer is zeroed whether or not it was owned, so getCPtr reports 0 from
                    // then on.
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null
                    || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect,
                    false, 198532).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
