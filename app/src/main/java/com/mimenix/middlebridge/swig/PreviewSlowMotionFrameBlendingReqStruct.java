/*
 * Owns or borrows one native slow-motion frame-blending request struct and makes sure it is freed
 * no more than once. Constructing with ownership registers a CustomCleanupWrapper as the
 * garbage-collection cleanup action; delete() runs the same wrapper early. The wrapper zeroes its
 * own pointer, so getCPointer reports 0 after freeing and the later cleaner run does nothing.
 * swigSetCMemOwn keeps the ownership flag here, in the wrapper and in ReqStruct aligned.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PreviewSlowMotionFrameBlendingReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Null whenever the struct was built without ownership; getCPointer then falls back to
     * nativePtr.
     */
    private transient PreviewSlowMotionFrameBlendingReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;
    private transient boolean ownsNativeMemory;

    public static void deleteNative(long ptr) {
        if (quickRedirect == null || !PatchProxy.a(ptr, null, quickRedirect, true, 239691).a) {
            PreviewSlowMotionFrameBlendingModuleJNI.delete_PreviewSlowMotionFrameBlendingReqStruct(ptr);
        }
    }

    // The cleanup wrapper's pointer is preferred, as it is cleared once the native object is freed.
    public static long getCPointer(PreviewSlowMotionFrameBlendingReqStruct obj) {
        return obj == null ? 0L : obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.nativePtr;
    }

    @Override
    public synchronized void delete() {
        // Synchronized so two threads calling delete() cannot both pass the nativePtr check and
        // run the free path together.
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 239689).a) {
            if (this.nativePtr != 0) {
                if (this.ownsNativeMemory) {
                    if (this.cleanupWrapper != null) {
                        // The wrapper's run() does the actual free; delete() only clears the local
                        // copies afterwards. Trace: owned struct at some address, delete() frees
                        // it and zeroes the wrapper pointer, the cleaner later finds 0 and
                        // returns.
                        this.cleanupWrapper.run();
                    }
                    this.ownsNativeMemory = false;
                }
                this.nativePtr = 0L;
            }
            super.delete();
        }
    }

    @Override
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 239694);
            if (result.a) {
                // The patch's h value replaces the normal lookup entirely.
                return result.h;
            }
        }
        return getCPointer(this);
    }

    public PreviewSlowMotionFrameBlendingReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast happens before this constructor's body, so ReqStruct holds the base address
        // while this class records cPtr unchanged.
        super(PreviewSlowMotionFrameBlendingModuleJNI.PreviewSlowMotionFrameBlendingReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 239688).a) {
            this.nativePtr = cPtr;
            this.ownsNativeMemory = cMemoryOwn;
            // Without ownership no cleaner is registered, so this object never frees the native
            // struct.
            if (cMemoryOwn) {
                this.cleanupWrapper = new PreviewSlowMotionFrameBlendingReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                PreviewSlowMotionFrameBlendingModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (quickRedirect == null || !PatchProxy.a(own, this, quickRedirect, false, 239687).a) {
            this.ownsNativeMemory = own;
            if (this.cleanupWrapper != null) {
                // Only the wrapper's flag decides whether its run() frees memory, so it must be
                // updated alongside ownsNativeMemory.
                this.cleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 239685).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 239686).a) {
                // A zero pointer means already freed or never set; run() is then a no-op, which
                // makes repeat calls harmless.
                if (this.pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        PreviewSlowMotionFrameBlendingReqStruct.deleteNative(this.pointer);
                    }
                    this.pointer = 0L;
                }
            }
        }
    }

    public PreviewSlowMotionFrameBlendingReqStruct() {
        // Creates a new native request and claims ownership of it.
        this(PreviewSlowMotionFrameBlendingModuleJNI.new_PreviewSlowMotionFrameBlendingReqStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 239695).a) {
        }
    }
}
