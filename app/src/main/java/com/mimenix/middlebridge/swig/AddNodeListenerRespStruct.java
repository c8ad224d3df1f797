/*
 * Wraps a native response object in a proxy derived from RespStruct. It uses the same ownership
 * scheme as the request wrappers: an owning proxy registers a cleanup runnable, and delete() or
 * the cleaner frees the native object once through deleteInner. This class's flag and wrapper are
 * set only by the constructor and cleared only by delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddNodeListenerRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Raw address kept for delete(); the superclass holds the upcast address.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Holds copies rather than a reference to the proxy, so the proxy can become unreachable and
     * the cleaner can fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, quickRedirect, false, 185721).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 185722).a) {
                long ptr = this.swigCPtr;
                // A zero pointer means delete() already ran this, so a later cleaner run does
                // nothing.
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AddNodeListenerRespStruct.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public AddNodeListenerRespStruct(long cPtr, boolean cMemOwn) {
        // The upcast call runs before the redirect check, so it happens even when the rest of the
        // constructor is skipped.
        super(AddNodeListenerModuleJNI.AddNodeListenerRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, quickRedirect, false, 185724).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            // Ownership decides whether a cleaner is attached; a borrowed pointer gets none.
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                AddNodeListenerModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public static void deleteInner(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 185728).a) {
            AddNodeListenerModuleJNI.delete_AddNodeListenerRespStruct(cPtr);
        }
    }

    /**
     * Synchronized against concurrent calls. Running the wrapper rather than calling deleteInner
     * directly leaves the wrapper's pointer at zero for the cleaner.
     */
    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 185726).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public AddNodeListenerRespStruct() {
        // Creates a new native response, which this proxy then owns.
        this(AddNodeListenerModuleJNI.new_AddNodeListenerRespStruct(), true);
        // Gives a hotfix patch the chance to intercept construction.
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 185730).a) {
        }
    }
}
