/*
 * Wraps a native caption-timeline request struct, keeping its raw pointer alongside the pointer
 * the base ReqStruct receives after the native upcast. When the wrapper owns the native memory, it
 * registers a CustomCleanupWrapper holding the same pointer with the module's cleaner. The struct
 * is then deleted either when delete() runs that object or when the wrapper becomes unreachable,
 * whichever comes first. The ownership flag lives both in the wrapper and in the cleanup object,
 * and swigSetCMemOwn keeps the two in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MatchCaptionTimelineReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativeHandle;
    private transient boolean ownsNative;

    /**
     * Holds only the pointer and the ownership flag, not the outer object, so the cleaner's
     * reference to this Runnable does not keep the wrapper reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long handle;

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 230929).a) {
                long ptr = this.handle;
                // Clearing owned before the delete and zeroing handle afterwards make a second run
                // a no-op. An explicit delete() followed by the cleaner therefore frees the native
                // struct once.
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        MatchCaptionTimelineReqStruct.deleteNative(ptr);
                    }
                    this.handle = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean ownsMemory) {
            if (quickRedirect == null || !PatchProxy.a(nativePtr, ownsMemory, this, quickRedirect, false, 230928).a) {
                this.owned = ownsMemory;
                this.handle = nativePtr;
            }
        }
    }

    /**
     * A null argument yields 0. An owning wrapper returns its cleanup object's handle, which run()
     * zeroes after freeing, so it reports 0 once deleted. A non-owning wrapper returns its stored
     * nativeHandle.
     */
    public static long getCPointer(MatchCaptionTimelineReqStruct matchCaptionTimelineReqStruct) {
        if (matchCaptionTimelineReqStruct == null) {
            return 0;
        }
        if (matchCaptionTimelineReqStruct.cleanupWrapper != null) {
            return matchCaptionTimelineReqStruct.cleanupWrapper.handle;
        }
        return matchCaptionTimelineReqStruct.nativeHandle;
    }

    public MatchCaptionTimelineReqStruct(long nativePtr, boolean ownsMemory) {
        // The base class gets the upcast pointer while this class keeps the original one, so the
        // two values may differ.
        super(MatchCaptionTimelineModuleJNI.MatchCaptionTimelineReqStruct_SWIGSmartPtrUpcast(nativePtr), ownsMemory);
        if (quickRedirect == null || !PatchProxy.a(nativePtr, ownsMemory, this, quickRedirect, false, 230931).a) {
            this.nativeHandle = nativePtr;
            this.ownsNative = ownsMemory;
            if (ownsMemory) {
                MatchCaptionTimelineModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsMemory));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public static void deleteNative(long nativePtr) {
        if (quickRedirect == null || !PatchProxy.a(nativePtr, null, quickRedirect, true, 230936).a) {
            MatchCaptionTimelineModuleJNI.delete_MatchCaptionTimelineReqStruct(nativePtr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        // The cleanup object's flag is updated as well. Setting false before the wrapper is
        // collected keeps the cleaner from deleting the native struct.
        if (quickRedirect == null || !PatchProxy.a(ownsMemory, this, quickRedirect, false, 230930).a) {
            this.ownsNative = ownsMemory;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 230934).a) {
            // Owned memory is freed by running the cleanup directly. nativeHandle is then zeroed,
            // so repeated calls skip the native delete, while the base class's delete() is still
            // called on each pass through this body.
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

    @Override
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230938);
            if (result.a) {
                return result.h;
            }
        }
        return getCPointer(this);
    }

    public MatchCaptionTimelineReqStruct() {
        // Allocates a fresh native struct and takes ownership of it, so it is freed by delete() or
        // by the cleaner.
        this(MatchCaptionTimelineModuleJNI.new_MatchCaptionTimelineReqStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 230939).a) {
        }
    }
}
