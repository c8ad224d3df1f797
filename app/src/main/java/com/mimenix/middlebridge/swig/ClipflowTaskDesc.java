/*
 * Wraps a native task-description object in a Java handle; construction, deletion and cleaner
 * registration go through ClipflowTaskDescModuleJNI. An owned handle carries a static Runnable
 * that deletes the native object after the Cleaner finds the handle unreachable. A borrowed handle
 * leaves the native object to whoever owns it. getCPtr yields the address that other native calls,
 * such as the vector add and set calls in that module, expect alongside the handle.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClipflowTaskDesc {
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper swigWrap;

    /**
     * Returns 0 for null, so a null element passed to a native call arrives as address 0.
     */
    public static long getCPtr(ClipflowTaskDesc y) {
        if (y == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = y.swigWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : y.swigCPtr;
    }
    public static void swigRelease(long cPtr) {
        if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 202608).a) {
            return;
        }
        ClipflowTaskDescModuleJNI.delete_ClipflowTaskDesc(cPtr);
    }

    // Registered with a Cleaner to delete the owned native object.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 202604).a) {
                return;
            }
            // The address is checked before ownership, so a wrapper built with address 0 never
            // calls delete; clearing ownership first stops a double delete if run is invoked
            // again.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    ClipflowTaskDesc.swigRelease(this.swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 202603).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    public ClipflowTaskDesc(long cPtr, boolean cMemoryOwn) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 202605).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            // Cleanup is tied to this handle's reachability, so an owned handle must stay
            // referenced for as long as native code uses its address.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.swigWrap = customCleanupWrapper;
                ClipflowTaskDescModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.swigWrap = null;
        }
    }

    public ClipflowTaskDesc() {
        this(ClipflowTaskDescModuleJNI.new_ClipflowTaskDesc(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 202624).a) {
            return;
        }
    }
}
