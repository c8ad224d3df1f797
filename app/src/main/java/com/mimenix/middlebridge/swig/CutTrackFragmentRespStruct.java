/*
 * Wraps a native response object for Java code as a raw pointer plus a Java-side ownership flag.
 * Both constructors end in the two-argument one, which gives the base class the upcast pointer
 * and, when Java owns the object, registers a cleanup wrapper with the module's Cleaner. The
 * native object is then freed by an explicit delete() or, failing that, by the Cleaner once this
 * object is unreachable. The wrapper zeroes its pointer after its first run, so whichever path
 * comes second does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CutTrackFragmentRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Derived-class pointer, kept apart from the upcast pointer the base class receives in the
     * constructor.
     */
    private transient long swigCPtr;
    /**
     * Ownership flag for this class alone; the base class gets its own through the super call.
     */
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Frees the native object at most once. Example: an owned object at pointer 5000 runs the
     * wrapper, which deletes 5000 and zeroes its copy. The Cleaner's later run then sees 0 and
     * does nothing, and a second delete() finds swigCPtr at 0 and goes straight to super.delete().
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206182).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                // Cleared after the wrapper runs, so this class never asks the wrapper to free
                // again.
                this.swigCMemOwnDerived = false;
            }
            // Zeroed even when not owned: an unowned pointer is forgotten here without being
            // deleted.
            this.swigCPtr = 0L;
        }
        // Runs after this class's state is cleared, on every call that passes the redirect check.
        super.delete();
    }

    /**
     * Static, so the wrapper can free by address alone without holding a reference to the struct
     * it belongs to.
     */
    public static void deleteSwigPtr(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 206185).a) {
            CutTrackFragmentModuleJNI.delete_CutTrackFragmentRespStruct(cPtr);
        }
    }

    // Releases the native object once, when it is owned by the Java side.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        /**
         * The wrapper copies pointer and flag instead of referring to the struct, because a
         * Cleaner runnable that reached its referent would keep it from ever becoming unreachable.
         */
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206178).a) {
                long cPtr = this.swigCPtr;
                // Zero means already freed or never set, so nothing is deleted.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Ownership is dropped before the native delete, so a repeated run cannot
                        // free the same pointer twice.
                        this.swigCMemOwn = false;
                        CutTrackFragmentRespStruct.deleteSwigPtr(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206177).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public CutTrackFragmentRespStruct() {
        // Allocates a new native object and owns it, so delete() or the Cleaner must free it.
        this(CutTrackFragmentModuleJNI.new_CutTrackFragmentRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = CutTrackFragmentRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206187).a) {
        }
    }

    public CutTrackFragmentRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class is built from the upcast pointer before any field of this class is set.
        super(CutTrackFragmentModuleJNI.CutTrackFragmentRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206180).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                // The struct is the Cleaner's referent; the wrapper runs once the struct becomes
                // unreachable, unless delete() has already zeroed it.
                CutTrackFragmentModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            // Unowned: no Cleaner is registered, and delete() only clears the pointer.
            this.cleanupWrap = null;
        }
    }
}
