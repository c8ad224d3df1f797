/*
 * Wraps a natively allocated tracking-target-segment request struct for use through its base
 * ReqStruct. Ownership is kept in two places that must stay in step: ownsMemory on the struct and
 * owned on its CustomCleanupWrapper, and swigSetCMemOwn updates both. When the struct owns its
 * memory, the wrapper is registered with a Cleaner and shares the pointer with delete(). Whichever
 * runs first frees the native struct and zeroes the wrapper's pointer. getObjPointer reports the
 * pointer through getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoTrackingTargetSegmentReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativeHandle;
    private transient boolean ownsMemory;
    private transient CustomCleanupWrapper cleanupWrapper;

    public GetVideoTrackingTargetSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast pointer goes to the base class before the patch check, so the base state
        // exists even if a patch skips the rest of the body.
        super(GetVideoTrackingTargetSegmentModuleJNI.GetVideoTrackingTargetSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 221293).a) {
            this.nativeHandle = cPtr;
            this.ownsMemory = cMemoryOwn;
            if (cMemoryOwn) {
                GetVideoTrackingTargetSegmentModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 221290).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 221291).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    // Clearing owned first makes a repeat run() free nothing. If ownership was
                    // given away, pointer is still zeroed but deleteNative is not called.
                    if (this.owned) {
                        this.owned = false;
                        GetVideoTrackingTargetSegmentReqStruct.deleteNative(cPtr);
                    }
                    this.pointer = 0L;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 221301).a) {
            // After a first delete(), nativeHandle is 0, so a repeat call only reaches
            // super.delete().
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

    // Prefers the cleanup wrapper's pointer, which is cleared once the native object is freed.
    public static long getCPtr(GetVideoTrackingTargetSegmentReqStruct struct) {
        if (struct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : struct.nativeHandle;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (patchRedirect == null || !PatchProxy.a(cMemoryOwn, this, patchRedirect, false, 221298).a) {
            // Updating the wrapper too makes later cleanup honour the transfer. With false,
            // delete() skips run(), and a later Cleaner run only zeroes the pointer without
            // calling deleteNative.
            this.ownsMemory = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 221296).a) {
            GetVideoTrackingTargetSegmentModuleJNI.delete_GetVideoTrackingTargetSegmentReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        if (patchRedirect != null) {
            // A handled patch supplies the pointer in result.h; otherwise the pointer comes from
            // getCPtr.
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 221297);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public GetVideoTrackingTargetSegmentReqStruct() {
        // A freshly allocated struct is owned, so its wrapper is registered with a Cleaner. The
        // patch call made after construction has its result ignored.
        this(GetVideoTrackingTargetSegmentModuleJNI.new_GetVideoTrackingTargetSegmentReqStruct(), true);
        if (patchRedirect == null) {
            return;
        }
        PatchProxy.a(this, patchRedirect, false, 221302);
    }
}
