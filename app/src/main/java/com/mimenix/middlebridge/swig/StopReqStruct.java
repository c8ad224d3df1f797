/*
 * Java handle for a native stop request, keeping the raw pointer while the ReqStruct base keeps an
 * upcast one. An owning instance frees the native object either explicitly through delete() or,
 * failing that, when the Cleaner fires. Both paths share one CustomCleanupWrapper, whose zeroed
 * pointer stops a second free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StopReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Null for non-owning instances. When present, its pointer is the one getCPtr returns.
     */
    private transient CustomCleanupWrapper cleanup;
    private transient boolean ownsNative;
    private transient long nativePointer;

    /**
     * It holds only the pointer and flag, never the outer struct, so the Cleaner can still see the
     * struct become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            if ((quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 262902).a) && this.pointer != 0) {
                // A non-owned wrapper skips the release but still zeroes its pointer.
                if (this.owned) {
                    this.owned = false;
                    StopReqStruct.releasePointer(this.pointer);
                }
                // After this, both delete() and the Cleaner find pointer 0 and do nothing.
                this.pointer = 0L;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 262901).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, quickRedirect, false, 262908);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        // Returns the same value as getCPtr, 0 after deletion.
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 262905).a) {
            // Example: an owned pointer P runs the wrapper, which frees P, then the flags are
            // cleared. Calling delete() again finds nativePointer 0 and skips straight to the
            // base.
            if (this.nativePointer != 0) {
                if (this.ownsNative) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanup;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsNative = false;
                }
                this.nativePointer = 0L;
            }
            // The base delete runs regardless of whether this class freed anything.
            super.delete();
        }
    }

    public static long getCPtr(StopReqStruct stopReqStruct) {
        if (stopReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = stopReqStruct.cleanup;
        // Once the wrapper has run, this yields 0 even before delete() clears nativePointer.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : stopReqStruct.nativePointer;
    }

    public static void releasePointer(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 262907).a) {
            StopModuleJNI.delete_StopReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (quickRedirect == null || !PatchProxy.a(cMemoryOwn, this, quickRedirect, false, 262903).a) {
            this.ownsNative = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanup;
            if (customCleanupWrapper != null) {
                // Keeps the wrapper consistent with ownsNative; otherwise the Cleaner could free
                // memory this object had handed away.
                customCleanupWrapper.owned = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public StopReqStruct() {
        // Creates a new native request and owns it.
        this(StopModuleJNI.new_StopReqStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 262909).a) {
        }
    }

    public StopReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast pointer goes to the base, and cPtr is kept for this class's own release.
        super(StopModuleJNI.StopReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 262904).a) {
            this.nativePointer = cPtr;
            this.ownsNative = cMemoryOwn;
            // Only owners register cleanup; a borrowed pointer is never freed from Java.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanup = customCleanupWrapper;
                StopModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }
}
