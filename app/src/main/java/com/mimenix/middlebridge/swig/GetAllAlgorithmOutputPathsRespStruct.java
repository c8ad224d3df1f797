/*
 * Wraps a native response object through a long pointer, records whether Java owns it, and frees
 * it at most once through either an explicit delete() or a Cleaner registered when the object is
 * created owned. The constructor and delete() share a CustomCleanupWrapper whose run() performs
 * the native delete and zeroes its copy of the pointer, so whichever path runs first does the
 * free. Each body runs only when quickRedirect is null or the PatchProxy result's a flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAllAlgorithmOutputPathsRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient long cPtr;
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    public GetAllAlgorithmOutputPathsRespStruct(long j, boolean z) {
        // The superclass is handed the upcast pointer for j, while this class keeps j itself in
        // cPtr.
        super(GetAllAlgorithmOutputPathsModuleJNI.GetAllAlgorithmOutputPathsRespStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 214242).a) {
            this.cPtr = j;
            this.cMemOwn = z;
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                // Registration ties the wrapper's run to this object's reachability; an unowned
                // object gets no wrapper and nothing is freed on its behalf here.
                GetAllAlgorithmOutputPathsModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214244).a) {
            // If already deleted, cPtr is 0 and only super.delete() runs, so repeated delete()
            // calls do not reach the native delete again.
            if (this.cPtr != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // The wrapper zeroes its cPtr and owned flag, so the Cleaner's later call
                        // to run finds 0 and skips deleteCPtr.
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.cPtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteCPtr(long j) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 214246).a) {
            GetAllAlgorithmOutputPathsModuleJNI.delete_GetAllAlgorithmOutputPathsRespStruct(j);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long cPtr;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 214239).a) {
                return;
            }
            this.owned = z;
            this.cPtr = j;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214240).a) {
                long j = this.cPtr;
                if (j != 0) {
                    // With owned false, for example after delete() ran first, the pointer is
                    // dropped without calling the native delete.
                    if (this.owned) {
                        this.owned = false;
                        GetAllAlgorithmOutputPathsRespStruct.deleteCPtr(j);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    public GetAllAlgorithmOutputPathsRespStruct() {
        // Creates a new native response and takes ownership of it, so a Cleaner will free it if
        // delete() is never called.
        this(GetAllAlgorithmOutputPathsModuleJNI.new_GetAllAlgorithmOutputPathsRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 214248);
        }
    }
}
