/*
 * Wraps a native response object in a Java class that tracks the raw pointer, whether Java owns
 * it, and a cleanup runnable. Owning instances register a CustomCleanupWrapper with the module's
 * Cleaner, and delete() can free the native object earlier through that same wrapper. Either route
 * ends in deleteInner, and the wrapper zeroes its pointer the first time, so the native delete
 * happens at most once. Most methods first offer the call to changeQuickRedirect and return early
 * when the result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddVideoTrackingListenerRespStruct extends RespStruct {

    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 187488).a) {
            return;
        }
        // Runs the wrapper instead of calling deleteInner directly, so the wrapper's copy of the
        // pointer is zeroed too and a later Cleaner run finds nothing to free.
        if (swigCPtr != 0L) {
            if (swigCMemOwn) {
                CustomCleanupWrapper wrapper = this.cleanupWrap;
                if (wrapper != null) {
                    wrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0L;
        }
        // The base class is released after this class's fields are cleared, whether or not this
        // instance owned the memory.
        super.delete();
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 187481).a) {
            return;
        }
        AddVideoTrackingListenerModuleJNI.delete_AddVideoTrackingListenerRespStruct(cPtr);
    }

    public AddVideoTrackingListenerRespStruct(long cPtr, boolean cMemOwn) {
        // The base class is built from the upcast pointer returned by the native side, while this
        // class keeps the pointer it was given.
        super(AddVideoTrackingListenerModuleJNI.AddVideoTrackingListenerRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 187472).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemOwn;
        // Only an owning instance gets a cleaner; with cMemOwn false, cleanupWrap stays null and
        // nothing in this class frees the pointer.
        if (cMemOwn) {
            AddVideoTrackingListenerModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn));
            return;
        }
        this.cleanupWrap = null;
    }

    public AddVideoTrackingListenerRespStruct() {
        // Allocates a new native object and takes ownership of it, so this path always registers a
        // cleaner.
        this(AddVideoTrackingListenerModuleJNI.new_AddVideoTrackingListenerRespStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 187489);
        }
    }

    /**
     * The class is static, so it holds no reference to the outer object; such a reference would
     * keep that object reachable and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 187470).a) {
                return;
            }
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    // The flag is cleared before the delete, so when delete() and then the Cleaner
                    // both run this method, only the first call frees the pointer.
                    this.swigCMemOwn = false;
                    AddVideoTrackingListenerRespStruct.deleteInner(ptr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 187469).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }
    }
}
