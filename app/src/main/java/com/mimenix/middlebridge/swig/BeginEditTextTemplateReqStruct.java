/*
 * Holds a native begin-edit-text-template request behind a Java ReqStruct and decides who frees
 * it. When created as owner, the native object is freed by an explicit delete() or by a
 * Cleaner-run CustomCleanupWrapper, whichever comes first. The shared wrapper state lets the
 * second release see a zero pointer and do nothing. getCPtr reads through the wrapper so a
 * released object reports 0. Every method checks changeQuickRedirect first and lets PatchProxy
 * take over the call when its result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BeginEditTextTemplateReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set while this object owns the native pointer. delete() clears it, and swigSetCMemOwn keeps
     * the wrapper's flag in step.
     */
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;

    public BeginEditTextTemplateReqStruct(long cPtr, boolean cMemOwn) {
        // The superclass stores the pointer returned by the upcast call, while swigCPtr keeps the
        // original cPtr.
        super(BeginEditTextTemplateModuleJNI.BeginEditTextTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect == null
                || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect,
                false, 198506).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            // A cleaner is registered only for owned pointers. For a borrowed pointer,
            // cleanupWrapper is null and freeing is left to the code that owns the native object.
            if (cMemOwn) {
                long ownedPtr = this.swigCPtr;
                // Only the pointer value and the flag go into the wrapper, never this object. That
                // way the Cleaner can still detect when this object becomes unreachable.
                this.cleanupWrapper = new CustomCleanupWrapper(ownedPtr, cMemOwn);
                BeginEditTextTemplateModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static long getCPtr(BeginEditTextTemplateReqStruct beginEditTextTemplateReqStruct) {
        if (beginEditTextTemplateReqStruct == null) {
            return 0;
        }
        // Example: an owned instance built on pointer P returns P until delete() or the Cleaner
        // runs. The wrapper then holds 0, so this returns 0. A borrowed instance returns its
        // swigCPtr field.
        return beginEditTextTemplateReqStruct.cleanupWrapper != null ? beginEditTextTemplateReqStruct.cleanupWrapper.swigCPtr
                : beginEditTextTemplateReqStruct.swigCPtr;
    }

    public static void deleteCPtr(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect,
                true, 198509).a) {
            BeginEditTextTemplateModuleJNI.delete_BeginEditTextTemplateReqStruct(cPtr);
        }
    }

    public BeginEditTextTemplateReqStruct() {
        this(BeginEditTextTemplateModuleJNI.new_BeginEditTextTemplateReqStruct(), true);
        if (changeQuickRedirect == null
                || !PatchProxy.a(this, changeQuickRedirect, false, 198517).a) {
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null
                || !PatchProxy.a(this, changeQuickRedirect, false, 198516).a) {
            if (this.swigCPtr != 0) {
                // For an owned pointer, the wrapper's run() frees the native object and zeroes its
                // copy, leaving the Cleaner nothing to do later. A borrowed pointer is only
                // cleared.
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            // Called whether or not this object still held a pointer, so the base class always
            // gets to release its own part.
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect,
                false, 198513).a) {
            // The Cleaner only sees the wrapper's flag, so passing false here means a later
            // cleanup zeroes the pointer instead of deleting the native object.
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
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 198511);
            if (result.a) {
                // A handled redirect returns result.h directly instead of the stored pointer.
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
                    || !PatchProxy.a(this, changeQuickRedirect, false, 198504).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // The flag is cleared before the native delete, so any later run() finds
                        // the object unowned. The pointer is then set to 0, so getCPtr reports the
                        // release.
                        this.swigCMemOwn = false;
                        BeginEditTextTemplateReqStruct.deleteCPtr(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null
                    || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect,
                    false, 198503).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
