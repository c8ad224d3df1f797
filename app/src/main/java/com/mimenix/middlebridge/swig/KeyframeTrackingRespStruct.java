/*
 * Holds a pointer to a native keyframe-tracking response struct and frees that struct at most
 * once. When the instance owns the memory, the constructor registers a cleanup runnable so the
 * struct is deleted after the Java object becomes unreachable. An explicit delete() runs the same
 * runnable earlier, and the flags it clears make the later cleanup run do nothing. Every method
 * body is skipped when changeQuickRedirect is set and PatchProxy.a reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class KeyframeTrackingRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Present only for owning instances; shared by delete() and the Cleaner so both go through one
     * set of flags.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean memOwn;
    private transient long nativePtr;

    /**
     * Static nested so it holds only the address and no reference to the outer object; a cleanup
     * action that referenced the object would keep it reachable and never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long address;

        public CustomCleanupWrapper(long adr, boolean mem_owned) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(adr, mem_owned, this, changeQuickRedirect2, false, 225906).a) {
                this.owned = mem_owned;
                this.address = adr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 225907).a) {
                long j = this.address;
                if (j != 0) {
                    // Clearing owned before deleting and zeroing address afterwards makes a second
                    // run, such as the Cleaner firing after an explicit delete(), a no-op.
                    if (this.owned) {
                        this.owned = false;
                        KeyframeTrackingRespStruct.deleteStruct(j);
                    }
                    this.address = 0;
                }
            }
        }
    }

    public KeyframeTrackingRespStruct(long nativePtr2, boolean memOwn2) {
        // The superclass receives the pointer converted by SWIGSmartPtrUpcast, while this class
        // keeps the raw pointer for its own deletion.
        super(KeyframeTrackingModuleJNI.KeyframeTrackingRespStruct_SWIGSmartPtrUpcast(nativePtr2), memOwn2);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(nativePtr2, memOwn2, this, changeQuickRedirect2, false, 225909).a) {
            this.nativePtr = nativePtr2;
            this.memOwn = memOwn2;
            // Only owned pointers get a cleanup runnable; a borrowed pointer is never deleted from
            // Java.
            if (memOwn2) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr2, memOwn2);
                this.cleanupWrap = customCleanupWrapper;
                KeyframeTrackingModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 225921).a) {
            // The nativePtr check makes repeated calls harmless here, but super.delete() still
            // runs on every call.
            if (this.nativePtr != 0) {
                if (this.memOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteStruct(long nativePtr2) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(nativePtr2, null, changeQuickRedirect2, true, 225914).a) {
            KeyframeTrackingModuleJNI.delete_KeyframeTrackingRespStruct(nativePtr2);
        }
    }

    public KeyframeTrackingRespStruct() {
        // Allocates a fresh native struct and takes ownership of it, so the cleanup path is always
        // set up.
        this(KeyframeTrackingModuleJNI.new_KeyframeTrackingRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 225923);
        }
    }
}
