/*
 * Wraps one native latest-task-type response struct for Java and tracks its pointer and whether
 * Java owns it. When Java owns it, a CustomCleanupWrapper is registered with the cleaner, and
 * delete() can run that wrapper first. The wrapper zeroes its own flags, so whichever run comes
 * second does nothing and the struct is freed at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetLatestTaskTypeRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    /**
     * Copies the pointer and ownership flag instead of referencing the struct, and as a static
     * class it has no hidden outer reference either. A cleaner action that reached its own object
     * would keep that object reachable, and the action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsMemory;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (quickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, quickRedirect, false, 217245).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217246).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                // Example: after delete() ran this wrapper, ownsMemory is false and swigCPtr is 0,
                // so the cleaner's later call skips deleteStruct.
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    GetLatestTaskTypeRespStruct.deleteStruct(cPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public GetLatestTaskTypeRespStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast runs ahead of the hotfix check, so the superclass gets its pointer even if a
        // redirect returns early with swigCPtr still 0 and no cleaner registered.
        super(GetLatestTaskTypeModuleJNI.GetLatestTaskTypeRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 217248).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // A non-owning wrapper registers no cleaner, so borrowed memory is never freed through it.
        if (cMemoryOwn) {
            GetLatestTaskTypeModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            this.cleanupWrapper = null;
        }
    }

    public GetLatestTaskTypeRespStruct() {
        this(GetLatestTaskTypeModuleJNI.new_GetLatestTaskTypeRespStruct(), true);
        // Hotfix dispatch only; the constructor has no other work.
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217254).a) {
        }
    }

    public static void deleteStruct(long cPtr) {
        if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 217252).a) {
            return;
        }
        GetLatestTaskTypeModuleJNI.delete_GetLatestTaskTypeRespStruct(cPtr);
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217250).a) {
            return;
        }
        // Past the hotfix check, super.delete() always runs, even when this struct was already
        // released.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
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
