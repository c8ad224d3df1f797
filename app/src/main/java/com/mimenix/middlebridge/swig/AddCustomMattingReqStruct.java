/*
 * Wraps one native custom-matting request record, addressed by swigCPtr, and decides when it is
 * freed. An instance built with own true creates a CustomCleanupWrapper that holds its own copy of
 * the address and flag and registers it with a Cleaner, so the record is freed by an explicit
 * delete() or after this object is collected, whichever comes first. The cleanup wrapper clears
 * its flag and pointer after freeing, so whichever path runs second does nothing. swigSetCMemOwn
 * keeps the ownership flag in this object, the cleanup wrapper and the ReqStruct base in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddCustomMattingReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Native address of this record; set to 0 by delete().
     */
    private transient long swigCPtr;
    /**
     * True while this object is responsible for freeing the record.
     */
    private transient boolean swigCMemOwn;
    /**
     * Non-null only for instances constructed with own true.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Returns 0 for null. For an owning instance it reads the cleanup wrapper's copy, which run()
     * sets to 0 once the record is freed; for a non-owning one it returns the object's own field.
     */
    public static long getCPtr(AddCustomMattingReqStruct addCustomMattingReqStruct) {
        AddCustomMattingReqStruct struct = addCustomMattingReqStruct;
        if (struct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : struct.swigCPtr;
    }

    /**
     * Performs no ownership check, so callers must free each record only once;
     * CustomCleanupWrapper.run guarantees this by clearing its flag before calling here.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AddCustomMattingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 184639).a) {
            AddCustomMattingModuleJNI.delete_AddCustomMattingReqStruct(cPtr);
        }
    }

    /**
     * Synchronized so two delete() calls cannot interleave. The record is freed only when the
     * pointer is nonzero and owned; the pointer is zeroed even when not owned, so a repeated call
     * frees nothing, and the base delete() runs in every case the hook does not take.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AddCustomMattingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184659).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    // run() has already cleared the wrapper's flag, so both copies now read false.
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
            return;
        }
    }

    /**
     * Takes ownership of a newly allocated record, so a Cleaner is registered for it.
     */
    public AddCustomMattingReqStruct() {
        this(AddCustomMattingModuleJNI.new_AddCustomMattingReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AddCustomMattingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184660).a) {
        }
    }

    /**
     * Returns the hook's long result when it handles the call, otherwise the address from getCPtr.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = AddCustomMattingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 184656);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Sets the flag in all three places; after own false, neither delete() nor the Cleaner frees
     * the record.
     */
    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = AddCustomMattingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 184643).a) {
            this.swigCMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = own;
            }
            super.swigSetCMemOwn(own);
            return;
        }
    }

    /**
     * The base receives the address returned by the upcast call, while this object keeps cPtr
     * itself for its own use.
     */
    public AddCustomMattingReqStruct(long cPtr, boolean own) {
        super(AddCustomMattingModuleJNI.AddCustomMattingReqStruct_SWIGSmartPtrUpcast(cPtr), own);
        ChangeQuickRedirect changeQuickRedirect = AddCustomMattingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 184651).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = own;
            if (own) {
                // The cleanup wrapper gets copies of the address and flag, not a reference to this
                // object, so registering it does not keep this object reachable.
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, own);
                AddCustomMattingModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Release action registered with the Cleaner; being a static nested class, it holds no
     * reference to the outer instance.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        /**
         * Calling it again does nothing: with cPtr 0 it skips, and with the flag false it only
         * zeroes the pointer. The flag is cleared before the native delete, so a second caller
         * never frees the same record.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184636).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AddCustomMattingReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 184635).a) {
                this.swigCMemOwn = own;
                this.swigCPtr = cPtr;
            }
        }
    }
}
