/*
 * Wraps one native response struct in a Java object that keeps the raw pointer and whether Java
 * owns that memory. An owned struct is freed only once, either by an explicit delete() or by a
 * Cleaner after the object becomes unreachable, whichever happens first. Each constructor and
 * method first offers the call to the hook in quickRedirect, and skips its own body when the
 * hook's result reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateMaterialPathSegmentRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient long cPtr;
    private transient boolean memoryOwned;

    private transient CustomCleanupWrapper cleanupWrapper;

    public UpdateMaterialPathSegmentRespStruct(long j, boolean z) {
        // The superclass gets the pointer converted by the native upcast to its own type, while
        // this class keeps the unconverted pointer j. The same ownership flag z goes to both
        // layers.
        super(UpdateMaterialPathSegmentModuleJNI.UpdateMaterialPathSegmentRespStruct_SWIGSmartPtrUpcast(j), z);
        if (quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 271017).a) {
            this.cPtr = j;
            this.memoryOwned = z;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrapper = customCleanupWrapper;
                // CustomCleanupWrapper is a static nested class and holds only the pointer, so the
                // Cleaner does not keep this object reachable. An adopted pointer (z false) gets
                // no wrapper and is never freed from this class.
                UpdateMaterialPathSegmentModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static void deleteNative(long j) {
        if (quickRedirect == null || !PatchProxy.a(j, null, quickRedirect, true, 271020).a) {
            UpdateMaterialPathSegmentModuleJNI.delete_UpdateMaterialPathSegmentRespStruct(j);
        }
    }

    public UpdateMaterialPathSegmentRespStruct() {
        this(UpdateMaterialPathSegmentModuleJNI.new_UpdateMaterialPathSegmentRespStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 271022).a) {
        }
    }

    @Override
    public synchronized void delete() {
        CustomCleanupWrapper customCleanupWrapper;
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 271018).a) {
            // cPtr is zeroed after release, so a second delete() skips the native free but still
            // calls super.delete(). The wrapper zeroes its own copy too, so a later Cleaner run
            // finds 0 and does nothing.
            if (this.cPtr != 0) {
                if (this.memoryOwned) {
                    customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.memoryOwned = false;
                }
                this.cPtr = 0;
            }
            super.delete();
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean memoryOwned;
        public transient long cPtr;

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 271015).a) {
                long j = this.cPtr;
                if (j != 0) {
                    if (this.memoryOwned) {
                        this.memoryOwned = false;
                        UpdateMaterialPathSegmentRespStruct.deleteNative(j);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 271014).a) {
                this.memoryOwned = z;
                this.cPtr = j;
            }
        }
    }

    public UpdateMaterialPathSegmentRespStruct(long j) {
        this(j, true);
        if (quickRedirect == null || !PatchProxy.a(j, this, quickRedirect, false, 271019).a) {
        }
    }
}
