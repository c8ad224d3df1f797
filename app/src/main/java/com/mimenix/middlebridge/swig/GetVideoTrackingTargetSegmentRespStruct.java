/*
 * Wraps a natively allocated tracking-target-segment response struct whose segment_id string is
 * read and written through the JNI module. The constructor stores the raw pointer and, when it
 * owns the memory, registers a CustomCleanupWrapper with a Cleaner. delete() runs the same
 * wrapper, and whichever runs first frees the native struct through deleteNative and zeroes the
 * wrapper's pointer, so the other finds nothing to free. Each body is skipped when patchRedirect
 * is set and PatchProxy.a reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoTrackingTargetSegmentRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativeHandle;
    private transient boolean ownsMemory;
    private transient CustomCleanupWrapper cleanupWrapper;

    public GetVideoTrackingTargetSegmentRespStruct(long cPtr, boolean cMemoryOwn) {
        super(GetVideoTrackingTargetSegmentModuleJNI.GetVideoTrackingTargetSegmentRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 221310).a) {
            this.nativeHandle = cPtr;
            this.ownsMemory = cMemoryOwn;
            if (cMemoryOwn) {
                // When the struct does not own its memory, no wrapper or Cleaner exists, so
                // neither delete() nor garbage collection frees the native struct from this class.
                GetVideoTrackingTargetSegmentModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    /**
     * It is static, so the Cleaner's runnable holds no reference to the struct. Otherwise the
     * struct could never become phantom reachable and the runnable would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 221307).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 221308).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        GetVideoTrackingTargetSegmentRespStruct.deleteNative(cPtr);
                    }
                    this.pointer = 0L;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 221311).a) {
            // A repeat delete() finds nativeHandle at 0 and the wrapper's pointer at 0, so only
            // super.delete() runs.
            if (this.nativeHandle != 0) {
                if (this.ownsMemory) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsMemory = false;
                }
                this.nativeHandle = 0L;
            }
            super.delete();
        }
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 221313).a) {
            GetVideoTrackingTargetSegmentModuleJNI.delete_GetVideoTrackingTargetSegmentRespStruct(cPtr);
        }
    }

    public GetVideoTrackingTargetSegmentRespStruct() {
        // The new native struct is owned, so a Cleaner is registered for it.
        this(GetVideoTrackingTargetSegmentModuleJNI.new_GetVideoTrackingTargetSegmentRespStruct(), true);
        if (patchRedirect == null) {
            return;
        }
        PatchProxy.a(this, patchRedirect, false, 221316);
    }
}
