/*
 * Wraps a native VideoSetLocalAlgorithmReqStruct request layered over DraftReqStruct: the
 * constructor hands the smart-pointer upcast to the base and keeps the derived pointer in
 * swigCPtr. When the wrapper owns the native memory, a CustomCleanupWrapper holding that pointer
 * is registered with a Cleaner, so the struct is freed either by an explicit delete() or after the
 * wrapper becomes unreachable, whichever comes first. getParams and setParams reach the nested
 * parameter struct through VideoSetLocalAlgorithmModuleJNI using swigCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoSetLocalAlgorithmReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only for wrappers constructed as owners; getCPtr reads the pointer from here when
     * it exists.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Ownership flag for the derived pointer, tracked apart from the base class's own flag.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    /**
     * Declared static so it holds no reference to the outer wrapper, which lets the Cleaner see
     * that wrapper become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsPointer;
        public transient long cPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289814).a) {
                long ptr = this.cPtr;
                // Zeroing cPtr makes run idempotent: delete() runs it and frees the struct, then
                // the Cleaner runs it again, finds 0 and frees nothing.
                if (ptr != 0) {
                    if (this.ownsPointer) {
                        // The flag is cleared before the native delete so a repeat call cannot
                        // free the same pointer again.
                        this.ownsPointer = false;
                        VideoSetLocalAlgorithmReqStruct.deleteInner(ptr);
                    }
                    // Cleared whether or not this wrapper owned the memory, so getCPtr reports 0
                    // afterward.
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean ownsPointer) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsPointer, this, changeQuickRedirect, false, 289813).a) {
                this.ownsPointer = ownsPointer;
                this.cPtr = cPtr;
            }
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = VideoSetLocalAlgorithmReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 289821);
            if (proxy.a) {
                // A patched call supplies the pointer from the proxy result instead of reading the
                // wrapper.
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289818).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                // Only an owner triggers the cleanup; a non-owning wrapper just forgets its
                // pointer.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                // After this, native calls made through this wrapper pass 0 as the pointer.
                this.swigCPtr = 0;
            }
            // The base class handles the upcast pointer it was given at construction.
            super.delete();
        }
    }

    public VideoSetLocalAlgorithmParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = VideoSetLocalAlgorithmReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 289823);
            if (proxy.a) {
                return (VideoSetLocalAlgorithmParam) proxy.b;
            }
        }
        long paramsPtr = VideoSetLocalAlgorithmModuleJNI.VideoSetLocalAlgorithmReqStruct_params_get(this.swigCPtr, this);
        // A 0 pointer maps to null; otherwise the pointer is wrapped with false as the ownership
        // flag, the flag this class's constructor uses to skip Cleaner registration.
        return paramsPtr == 0 ? null : new VideoSetLocalAlgorithmParam(paramsPtr, false);
    }

    public static long getCPtr(VideoSetLocalAlgorithmReqStruct videoSetLocalAlgorithmReqStruct) {
        // A null wrapper maps to pointer 0.
        if (videoSetLocalAlgorithmReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = videoSetLocalAlgorithmReqStruct.cleanupWrap;
        // For owners the cleanup wrapper's cPtr wins, so once run() has zeroed it this returns 0
        // even if swigCPtr were still set.
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : videoSetLocalAlgorithmReqStruct.swigCPtr;
    }

    /**
     * Static so the cleanup runnable can free the struct without holding the outer instance.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 289820).a) {
            VideoSetLocalAlgorithmModuleJNI.delete_VideoSetLocalAlgorithmReqStruct(cPtr);
        }
    }

    public void setParams(VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(videoSetLocalAlgorithmParam, this, changeQuickRedirect, false, 289817).a) {
            VideoSetLocalAlgorithmModuleJNI.VideoSetLocalAlgorithmReqStruct_params_set(this.swigCPtr, this, VideoSetLocalAlgorithmParam.getCPtr(videoSetLocalAlgorithmParam), videoSetLocalAlgorithmParam);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 289815).a) {
            // All three places agree on ownership: with false after owning construction, the
            // Cleaner still fires later, but run() sees ownsPointer false and only zeroes cPtr.
            this.swigCMemOwnDerived = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsPointer = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public VideoSetLocalAlgorithmReqStruct() {
        // Allocates a new native request and takes ownership of it.
        this(VideoSetLocalAlgorithmModuleJNI.new_VideoSetLocalAlgorithmReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289822).a) {
        }
    }

    public VideoSetLocalAlgorithmReqStruct(long cPtr) {
        // The single-argument form always assumes ownership of the given pointer.
        this(cPtr, true);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 289819).a) {
        }
    }

    public VideoSetLocalAlgorithmReqStruct(long cPtr, boolean cMemOwn) {
        // The base constructor runs first with the upcast pointer, before swigCPtr or the cleanup
        // wrapper exist.
        super(VideoSetLocalAlgorithmModuleJNI.VideoSetLocalAlgorithmReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 289816).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            if (cMemOwn) {
                // Cleaner registration happens only for owners, so a non-owning wrapper never
                // frees its pointer on collection.
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
                VideoSetLocalAlgorithmModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
