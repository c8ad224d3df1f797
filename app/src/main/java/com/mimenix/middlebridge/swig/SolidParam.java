/*
 * Wraps a native SolidParam and controls whether Java frees it. An owning instance creates a
 * CustomCleanupWrapper that holds only the address and the ownership flag, and registers it
 * through SolidParamModuleJNI.registerCleaner. The native object is then deleted by an explicit
 * delete() or after garbage collection, whichever comes first. Both paths go through the wrapper's
 * run, which clears its own pointer and flag, so a second attempt does nothing. The base
 * ActionParam receives the upcast address, so base-class calls reach the right part of the object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SolidParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260220).a) {
            // A zero address means already deleted, so repeated delete() calls are harmless.
            // Ownership is cleared first and the wrapper zeroes its own address, so the Cleaner's
            // later run finds 0 and skips the native delete.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            // super.delete() runs on each call that passes the guard, even when this object was
            // already zeroed or never owned memory.
            super.delete();
        }
    }

    /**
     * Calls the native destructor with no ownership check. In this class only the wrapper's run
     * calls it, and only after confirming ownership.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 260222).a) {
            SolidParamModuleJNI.delete_SolidParam(cPtr);
        }
    }

    public SolidParam() {
        // Creates a new native object and takes ownership of it, so this instance is the one that
        // frees it.
        this(SolidParamModuleJNI.new_SolidParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 260226).a) {
        }
    }

    public SolidParam(long cPtr, boolean cMemoryOwn) {
        // super receives the address of the base-class part, while swigCPtr keeps the derived
        // address for this class's own calls.
        super(SolidParamModuleJNI.SolidParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 260219).a) {
            this.swigCPtr = cPtr;
            // Only owning instances get a wrapper and a Cleaner. A borrowed address gets a null
            // wrapper and is never freed from Java.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                SolidParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Static nested, so it holds no reference to the SolidParam. The Cleaner holds this wrapper
     * strongly, and a reference back would keep the SolidParam from ever being collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260218).a) {
                long cPtr = this.swigCPtr;
                // Example: a wrapper built with (p, true) deletes p on its first run and stores 0.
                // Any later run sees 0 and returns, so p is freed at most once.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SolidParam.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 260217).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
