/*
 * Wraps a native watermark response object, tracking its pointer, an ownership flag and a cleanup
 * runnable. Owning instances register a CustomCleanupWrapper with a Cleaner, and delete() can free
 * the native object earlier through that same wrapper. Both paths end in deleteInner, and the
 * wrapper zeroes its pointer on the first run, so the native object is deleted at most once. Most
 * methods return early when changeQuickRedirect is set and its result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddWatermarkRespStruct extends RespStruct {

    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 187544).a) {
            return;
        }
        // A zero pointer means nothing is held, and without ownership the pointer is only
        // forgotten, not freed.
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
        // Runs last, after this class has dropped its pointer, so the base class releases its own
        // handle.
        super.delete();
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 187546).a) {
            return;
        }
        AddWatermarkModuleJNI.delete_AddWatermarkRespStruct(cPtr);
    }

    public AddWatermarkRespStruct(long cPtr, boolean cMemOwn) {
        // The base class receives the upcast pointer from native code, while cPtr itself is kept
        // here for deletion.
        super(AddWatermarkModuleJNI.AddWatermarkRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 187542).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemOwn;
        // A borrowed pointer (cMemOwn false) gets no wrapper and no cleaner, so this object never
        // frees it.
        if (cMemOwn) {
            AddWatermarkModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn));
        }
        else {
            this.cleanupWrap = null;
        }
    }

    public AddWatermarkRespStruct() {
        // A newly allocated native response is always owned, so this constructor always registers
        // a cleaner.
        this(AddWatermarkModuleJNI.new_AddWatermarkRespStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 187549);
        }
    }

    /**
     * The class is static so that the Cleaner's runnable holds no reference to the response, which
     * lets the response become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 187540).a) {
                return;
            }
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // Clearing the flag first means that when both delete() and the Cleaner run
                    // this method, only the first call reaches deleteInner.
                    this.swigCMemOwn = false;
                    AddWatermarkRespStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 187539).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }
    }
}
