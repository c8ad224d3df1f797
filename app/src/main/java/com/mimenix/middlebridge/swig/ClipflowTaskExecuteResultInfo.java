/*
 * Wraps a native task execution-result object in a Java handle; its allocation, deletion and
 * cleaner registration go through ClipflowEventInfoModuleJNI. The constructor stores the address
 * and ownership flag. For owned objects only, it registers a static cleanup Runnable, so the
 * native object is deleted once after the handle becomes phantom-reachable. The no-argument
 * constructor allocates a fresh native object with ownership requested.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClipflowTaskExecuteResultInfo {
    public static ChangeQuickRedirect quickRedirect;
    private transient long swigCPtr;
    /**
     * Visible to subclasses; it is set only in the constructor and is not cleared when the wrapper
     * releases the object.
     */
    protected transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper swigWrap;

    public static void swigRelease(long cPtr) {
        if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 202636).a) {
            return;
        }
        ClipflowEventInfoModuleJNI.delete_ClipflowTaskExecuteResultInfo(cPtr);
    }

    // Registered with a Cleaner to delete the owned native object.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 202632).a) {
                return;
            }
            // run clears only its own ownership flag before deleting; the handle's swigCMemOwn
            // keeps its constructor value.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    ClipflowTaskExecuteResultInfo.swigRelease(this.swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 202631).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    public ClipflowTaskExecuteResultInfo(long cPtr, boolean cMemoryOwn) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 202633).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.swigWrap = customCleanupWrapper;
                // Registration goes through the event-info module, the same class that allocates
                // and deletes this object.
                ClipflowEventInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.swigWrap = null;
        }
    }

    public ClipflowTaskExecuteResultInfo() {
        this(ClipflowEventInfoModuleJNI.new_ClipflowTaskExecuteResultInfo(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 202644).a) {
            return;
        }
    }
}
