/*
 * Wraps a native response struct in a Java object holding its raw pointer and an ownership flag.
 * An owned struct is freed either by delete() or by a Cleaner-registered Runnable that holds only
 * the pointer, and both paths go through that Runnable so the free happens once. Each constructor
 * and method first defers to the hook in quickRedirect and skips its own body when the hook's
 * result reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateMattingRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient long cPtr;
    private transient boolean memoryOwned;

    private transient CustomCleanupWrapper cleanupWrapper;

    public UpdateMattingRespStruct(long j, boolean z) {
        // The superclass receives the upcast pointer for its own type, while this class keeps the
        // original j and the same ownership flag.
        super(UpdateMattingModuleJNI.UpdateMattingRespStruct_SWIGSmartPtrUpcast(j), z);
        if (quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 271087).a) {
            this.cPtr = j;
            this.memoryOwned = z;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrapper = customCleanupWrapper;
                UpdateMattingModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        CustomCleanupWrapper customCleanupWrapper;
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 271089).a) {
            // A zero pointer means the struct is already released or was never set, so only
            // super.delete() runs. An owned struct is freed through the wrapper, so the Cleaner's
            // later run sees zeroed state and skips it.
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
        public transient long cPtr;
        protected transient boolean memoryOwned;

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 271085).a) {
                long j = this.cPtr;
                if (j != 0) {
                    // memoryOwned is cleared before the native free, so any second run, whether
                    // from delete() or the Cleaner, skips freeing. cPtr is zeroed even when the
                    // struct was not owned.
                    if (this.memoryOwned) {
                        this.memoryOwned = false;
                        UpdateMattingRespStruct.deleteNative(j);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 271084).a) {
                this.memoryOwned = z;
                this.cPtr = j;
            }
        }
    }

    public static void deleteNative(long j) {
        if (quickRedirect == null || !PatchProxy.a(j, null, quickRedirect, true, 271091).a) {
            UpdateMattingModuleJNI.delete_UpdateMattingRespStruct(j);
        }
    }

    public UpdateMattingRespStruct() {
        this(UpdateMattingModuleJNI.new_UpdateMattingRespStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 271093).a) {
        }
    }
}
