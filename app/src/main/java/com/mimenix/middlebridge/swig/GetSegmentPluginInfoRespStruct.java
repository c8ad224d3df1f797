/*
 * Wraps a native plugin-info response struct, tying it to the Java object's lifetime when owned.
 * An owned struct is freed once, either by an explicit delete() or by the Cleaner after the
 * wrapper is collected. Both routes run the same CustomCleanupWrapper, whose zeroed pointer makes
 * the later route a no-op. A borrowed address is never freed here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetSegmentPluginInfoRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsMemory;
    /**
     * Keeps the address as passed in; the superclass stores the upcast value.
     */
    private transient long swigCPtr;

    /**
     * Called from CustomCleanupWrapper.run after its owner flag is cleared.
     */
    public static void destroyNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 219275).a) {
            GetSegmentPluginInfoModuleJNI.delete_GetSegmentPluginInfoRespStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        CustomCleanupWrapper customCleanupWrapper;
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219273).a) {
            // A zero address means delete() already ran; only the release step is skipped, and
            // super.delete() still runs.
            if (this.swigCPtr != 0) {
                // Runs the cleanup wrapper instead of calling destroyNative directly, so its
                // pointer is zeroed and the Cleaner later does nothing.
                if (this.ownsMemory && (customCleanupWrapper = this.cleanupWrapper) != null) {
                    customCleanupWrapper.run();
                }
                this.ownsMemory = false;
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public GetSegmentPluginInfoRespStruct() {
        this(GetSegmentPluginInfoModuleJNI.new_GetSegmentPluginInfoRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219277).a) {
        }
    }

    public GetSegmentPluginInfoRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast result for cPtr, and this class keeps cPtr itself.
        super(GetSegmentPluginInfoModuleJNI.GetSegmentPluginInfoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219270).a) {
            this.swigCPtr = cPtr;
            this.ownsMemory = cMemoryOwn;
            // Only owned memory gets a Cleaner; with cMemoryOwn false, cleanupWrapper is null and
            // the struct stays with its owner.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetSegmentPluginInfoModuleJNI.registerCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owner;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219268).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    // The free happens only while owner is set; pointer is zeroed afterwards, so a
                    // repeated run skips everything.
                    if (this.owner) {
                        this.owner = false;
                        GetSegmentPluginInfoRespStruct.destroyNative(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219267).a) {
                this.owner = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }
}
