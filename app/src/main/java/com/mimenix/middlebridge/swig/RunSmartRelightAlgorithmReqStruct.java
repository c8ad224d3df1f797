/*
 * Wraps a native relight request object for Java, tracking its raw native pointer and whether Java
 * is responsible for freeing it. When constructed with own=true, the pointer is paired with a
 * static cleanup runnable registered with a Cleaner. The native object is then freed by whichever
 * comes first: an explicit delete() or this wrapper becoming unreachable. The base class receives
 * an upcast pointer, while getObjPointer and getCPtr hand out the derived one. Methods other than
 * getCPtr first consult the static patchRedirect hook and skip their own body when its dispatch
 * reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RunSmartRelightAlgorithmReqStruct extends ReqStruct {
    /**
     * When set and its dispatch reports handled, the enclosing method skips its body; in
     * getObjPointer, the dispatched value is returned instead.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only for owning instances and shared with the Cleaner, so its pointer reads 0 once
     * either path has freed the native object.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Kept in step with the wrapper's owns flag by swigSetCMemOwn; delete() consults this flag
     * before running the wrapper.
     */
    private transient boolean swigCMemOwn;
    /**
     * Pointer to the derived native type, reset to 0 by delete().
     */
    private transient long swigCPtr;

    // Frees the native object at most once; used by delete() and by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * The runnable holds only this flag and the pointer, never the outer object, so the
         * Cleaner's reference to it does not keep the outer object reachable.
         */
        protected transient boolean owns;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249311).a) && this.pointer != 0) {
                if (this.owns) {
                    // Ownership is dropped before the native delete, so a later run from the other
                    // path finds owns false and the pointer 0, and frees nothing.
                    this.owns = false;
                    RunSmartRelightAlgorithmReqStruct.deleteCPtr(this.pointer);
                }
                // The pointer is zeroed even when not owned; getCPtr then reports 0.
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owns) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owns, this, changeQuickRedirect, false, 249310).a) {
                this.owns = owns;
                this.pointer = pointer;
            }
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249321);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Returns the derived pointer, not the upcast value that was given to the base class.
        return getCPtr(this);
    }

    public RunSmartRelightAlgorithmReqStruct(long cPtr, boolean own) {
        // The base class gets the pointer converted to its own type by the native upcast, while
        // swigCPtr keeps the original value.
        super(RunSmartRelightAlgorithmModuleJNI.RunSmartRelightAlgorithmReqStruct_SWIGSmartPtrUpcast(cPtr), own);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 249312).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = own;
            if (own) {
                // Only owned pointers get a wrapper; a borrowed pointer is never freed by the
                // Cleaner.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, own);
                this.cleanupWrapper = customCleanupWrapper;
                RunSmartRelightAlgorithmModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public RunSmartRelightAlgorithmReqStruct() {
        // Allocates a fresh native object and takes ownership of it.
        this(RunSmartRelightAlgorithmModuleJNI.new_RunSmartRelightAlgorithmReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249333).a) {
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249330).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Freeing through the shared wrapper clears its pointer, so a later
                        // Cleaner run skips the free.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            // Reached even when swigCPtr was already 0, so repeated delete() calls still reach the
            // base class.
            super.delete();
        }
    }

    public static long getCPtr(RunSmartRelightAlgorithmReqStruct obj) {
        // A null object maps to the null native pointer 0.
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
        // For an owning object created on pointer P this returns P, and 0 after delete(), because
        // run() zeroes the wrapper's copy.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : obj.swigCPtr;
    }

    public static void deleteCPtr(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 249318).a) {
            // Frees unconditionally, so it must receive only an owned pointer that has not already
            // been freed.
            RunSmartRelightAlgorithmModuleJNI.delete_RunSmartRelightAlgorithmReqStruct(cPtr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 249325).a) {
            // Also updating the wrapper means that passing false makes a later delete() or Cleaner
            // run forget the pointer without freeing it.
            this.swigCMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owns = own;
            }
            super.swigSetCMemOwn(own);
        }
    }
}
