/*
 * Wraps a native caption-timeline response struct with the same ownership scheme as the request
 * wrapper. The raw pointer and an ownership flag are kept here, the upcast pointer goes to the
 * base RespStruct, and an owning instance registers a CustomCleanupWrapper with the module's
 * cleaner. delete() and the cleaner share that cleanup object, whose run() frees the native struct
 * at most once. This class does not override swigSetCMemOwn, so the cleanup object's flag is set
 * only at construction and by run().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MatchCaptionTimelineRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativeHandle;
    private transient boolean ownsNative;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long handle;

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 230942).a) {
                long ptr = this.handle;
                // A zero handle means the pointer was already freed or never set. owned is cleared
                // before the native delete so that a repeat run skips it.
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        MatchCaptionTimelineRespStruct.deleteNative(ptr);
                    }
                    this.handle = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean ownsMemory) {
            if (quickRedirect == null || !PatchProxy.a(nativePtr, ownsMemory, this, quickRedirect, false, 230941).a) {
                this.owned = ownsMemory;
                this.handle = nativePtr;
            }
        }
    }

    public MatchCaptionTimelineRespStruct(long nativePtr, boolean ownsMemory) {
        super(MatchCaptionTimelineModuleJNI.MatchCaptionTimelineRespStruct_SWIGSmartPtrUpcast(nativePtr), ownsMemory);
        if (quickRedirect == null || !PatchProxy.a(nativePtr, ownsMemory, this, quickRedirect, false, 230945).a) {
            this.nativeHandle = nativePtr;
            this.ownsNative = ownsMemory;
            if (ownsMemory) {
                // Non-owning wrappers get no cleanup object, so neither delete() nor the cleaner
                // frees their native struct.
                MatchCaptionTimelineModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsMemory));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public static void deleteNative(long nativePtr) {
        if (quickRedirect == null || !PatchProxy.a(nativePtr, null, quickRedirect, true, 230949).a) {
            MatchCaptionTimelineModuleJNI.delete_MatchCaptionTimelineRespStruct(nativePtr);
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 230947).a) {
            // Zeroing nativeHandle makes later calls skip the native delete, while they still
            // forward to the base delete().
            if (this.nativeHandle != 0) {
                if (this.ownsNative) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsNative = false;
                }
                this.nativeHandle = 0;
            }
            super.delete();
        }
    }

    public MatchCaptionTimelineRespStruct() {
        this(MatchCaptionTimelineModuleJNI.new_MatchCaptionTimelineRespStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 230951).a) {
        }
    }
}
