/*
 * Wraps a native velocity request object, tracking its derived pointer and whether this Java
 * object must free it. An owning instance pairs the pointer with a static cleanup runnable
 * registered with a Cleaner. The native object is then released by delete() or by garbage
 * collection, whichever happens first, and only once. getObjPointer and getCPtr return the derived
 * pointer, while the superclass receives the upcast value. Methods other than getCPtr first
 * consult patchRedirect and skip their body when its dispatch reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RunVelocityAlgorithmReqStruct extends ReqStruct {
    /**
     * When set and its dispatch reports handled, the enclosing method does not run its own body;
     * getObjPointer returns the dispatched value instead.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Exists only for owned pointers and is shared with the Cleaner, so its pointer becomes 0 once
     * either path frees the object.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * swigSetCMemOwn keeps this in step with the wrapper's owns flag; delete() reads it.
     */
    private transient boolean swigCMemOwn;
    /**
     * The pointer to the derived native type; delete() sets it to 0.
     */
    private transient long swigCPtr;

    // Frees the native object at most once; used by delete() and by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * The runnable refers to neither this flag's owner nor the outer object, so registering it
         * with the Cleaner does not keep the outer object alive.
         */
        protected transient boolean owns;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249373).a) && this.pointer != 0) {
                if (this.owns) {
                    // Ownership is cleared before the native delete, so a second run by the other
                    // path frees nothing.
                    this.owns = false;
                    RunVelocityAlgorithmReqStruct.deleteCPtr(this.pointer);
                }
                // The pointer is zeroed whether or not it was owned, and getCPtr then reports 0.
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owns) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owns, this, changeQuickRedirect, false, 249372).a) {
                this.owns = owns;
                this.pointer = pointer;
            }
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 249395);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Returns the derived pointer rather than the upcast value held by the superclass.
        return getCPtr(this);
    }

    public RunVelocityAlgorithmReqStruct(long cPtr, boolean own) {
        // The superclass gets the pointer converted by the native upcast, while swigCPtr keeps the
        // original derived value.
        super(RunVelocityAlgorithmModuleJNI.RunVelocityAlgorithmReqStruct_SWIGSmartPtrUpcast(cPtr), own);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 249388).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = own;
            if (own) {
                // A wrapper exists only for owned pointers, so a borrowed pointer is never freed
                // by the Cleaner.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, own);
                this.cleanupWrapper = customCleanupWrapper;
                RunVelocityAlgorithmModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public RunVelocityAlgorithmReqStruct() {
        // Allocates a fresh native request that this instance owns.
        this(RunVelocityAlgorithmModuleJNI.new_RunVelocityAlgorithmReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249400).a) {
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249399).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Freeing through the shared wrapper zeroes its pointer, so the Cleaner
                        // later does nothing.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            // Reached even when the pointer was already 0, so repeated delete() calls still reach
            // the superclass.
            super.delete();
        }
    }

    public static long getCPtr(RunVelocityAlgorithmReqStruct obj) {
        // A null object maps to the null native pointer 0.
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
        // The wrapper's pointer takes precedence. For an owned object on pointer P this returns P
        // before delete() and 0 after it.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : obj.swigCPtr;
    }

    public static void deleteCPtr(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 249378).a) {
            // Frees without any check, so only an owned, not yet freed pointer may be passed.
            RunVelocityAlgorithmModuleJNI.delete_RunVelocityAlgorithmReqStruct(cPtr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 249382).a) {
            // Updating the wrapper's flag as well means that passing false makes a later delete()
            // or Cleaner run drop the pointer without freeing it.
            this.swigCMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owns = own;
            }
            super.swigSetCMemOwn(own);
        }
    }
}
