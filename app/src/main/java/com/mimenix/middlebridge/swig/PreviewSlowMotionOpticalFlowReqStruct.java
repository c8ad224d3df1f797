/*
 * Manages the lifetime of one native slow-motion optical-flow request struct. An owning instance
 * registers a CustomCleanupWrapper with the garbage-collection cleaner. delete() can run that
 * wrapper sooner, and because the wrapper clears its own pointer and ownership flag, the later
 * cleaner run frees nothing a second time. getCPointer and getObjPointer read the wrapper's
 * pointer so callers see 0 once the struct is gone.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PreviewSlowMotionOpticalFlowReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient PreviewSlowMotionOpticalFlowReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;
    /**
     * Mirrors the wrapper's owned flag; delete() uses it to decide whether to run the wrapper.
     */
    private transient boolean ownsNativeMemory;

    public static void deleteNative(long ptr) {
        if (quickRedirect == null || !PatchProxy.a(ptr, null, quickRedirect, true, 239717).a) {
            PreviewSlowMotionOpticalFlowModuleJNI.delete_PreviewSlowMotionOpticalFlowReqStruct(ptr);
        }
    }

    // The cleanup wrapper's pointer is preferred, as it is cleared once the native object is freed.
    public static long getCPointer(PreviewSlowMotionOpticalFlowReqStruct obj) {
        return obj == null ? 0L : obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.nativePtr;
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 239723).a) {
            // Order matters: the wrapper frees the struct before nativePtr is zeroed and before
            // ReqStruct's own delete() runs. A non-owning instance skips the free and only zeroes
            // nativePtr.
            if (this.nativePtr != 0) {
                if (this.ownsNativeMemory) {
                    if (this.cleanupWrapper != null) {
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
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 239719);
            if (result.a) {
                // A patch may return the address directly through the result's h field.
                return result.h;
            }
        }
        return getCPointer(this);
    }

    public PreviewSlowMotionOpticalFlowReqStruct(long cPtr, boolean cMemoryOwn) {
        // ReqStruct is built from the upcast base address, while this class keeps the original
        // cPtr for freeing.
        super(PreviewSlowMotionOpticalFlowModuleJNI.PreviewSlowMotionOpticalFlowReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 239714).a) {
            this.nativePtr = cPtr;
            this.ownsNativeMemory = cMemoryOwn;
            if (cMemoryOwn) {
                // The cleaner is registered against this wrapper object, so the native struct is
                // released only after nothing references this wrapper, unless delete() ran first.
                this.cleanupWrapper = new PreviewSlowMotionOpticalFlowReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                PreviewSlowMotionOpticalFlowModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (quickRedirect == null || !PatchProxy.a(own, this, quickRedirect, false, 239722).a) {
            this.ownsNativeMemory = own;
            if (this.cleanupWrapper != null) {
                // Example: after swigSetCMemOwn(false), a later cleaner run sees owned false,
                // skips deleteNative and only zeroes pointer.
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
            if (quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 239712).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 239713).a) {
                if (this.pointer != 0) {
                    if (this.owned) {
                        // Ownership is dropped before deleteNative runs, so a second run reaches
                        // no free even before pointer is zeroed.
                        this.owned = false;
                        PreviewSlowMotionOpticalFlowReqStruct.deleteNative(this.pointer);
                    }
                    this.pointer = 0L;
                }
            }
        }
    }

    public PreviewSlowMotionOpticalFlowReqStruct() {
        // Allocates a new native request and owns it, so delete() or the cleaner releases it.
        this(PreviewSlowMotionOpticalFlowModuleJNI.new_PreviewSlowMotionOpticalFlowReqStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 239725).a) {
        }
    }
}
