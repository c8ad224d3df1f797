/*
 * Wraps a native enhance request struct for Java callers. The wrapper keeps its own raw pointer
 * and ownership flag, separate from the upcast base pointer it hands to DraftReqStruct. When it
 * owns the memory, a CustomCleanupWrapper is registered so that the native struct is freed either
 * by an explicit delete() or once the wrapper is collected, whichever comes first, and only once.
 * The params accessors wrap the struct's inner param object without taking ownership of it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioEnhanceReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Non-null only for wrappers built as owners; it holds the pointer that the cleaner frees.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Tracks ownership of the derived pointer apart from the base class's own flag.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Static nested, so it holds no reference to the outer wrapper; an inner class would keep the
     * wrapper reachable and stop the Cleaner from ever running.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long realCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196833).a) {
                // Idempotent: ownership is cleared before freeing and the pointer is zeroed, so a
                // later call from delete() or the Cleaner does nothing.
                if (this.realCPtr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        AudioEnhanceReqStruct.deleteInner(this.realCPtr);
                    }
                    this.realCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 196832).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.realCPtr = cPtr;
        }
    }

    public AudioEnhanceReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast base pointer, while this class keeps the original
        // derived pointer.
        super(AudioEnhanceModuleJNI.AudioEnhanceReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 196835).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only owning wrappers get a cleaner; a borrowed pointer is never freed from Java.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                AudioEnhanceModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Static so the cleaner can free the struct without a reference to the wrapper.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 196839).a) {
            AudioEnhanceModuleJNI.delete_AudioEnhanceReqStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 196837).a) {
            return;
        }
        // Runs the cleanup now instead of waiting for collection; because run() zeroes realCPtr,
        // the Cleaner's later call is a no-op.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived && this.cleanupWrap != null) {
                this.cleanupWrap.run();
            }
            this.swigCMemOwnDerived = false;
            this.swigCPtr = 0;
        }
        // The base part is then released by the superclass using its own pointer and flag.
        super.delete();
    }

    public AudioEnhanceReqStruct(long cPtr) {
        // Takes ownership of the given pointer.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 196838).a) {
            return;
        }
    }

    public AudioEnhanceReqStruct() {
        // Creates a new native struct that this wrapper owns.
        this(AudioEnhanceModuleJNI.new_AudioEnhanceReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 196841).a) {
            return;
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 196834).a) {
            // Also updates the cleaner's flag, so passing false hands the memory elsewhere and
            // stops the Cleaner from freeing it.
            this.swigCMemOwnDerived = cMemoryOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.owned = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 196840);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Returns the derived pointer, not the upcast base pointer.
        return getCPtr(this);
    }

    // Prefers the pointer held by the cleaner, which stays valid until the native object is freed.
    public static long getCPtr(AudioEnhanceReqStruct audioEnhanceReqStruct) {
        // Returns 0 for null; for an owning wrapper it returns 0 after delete() or cleanup,
        // because run() clears realCPtr.
        return (audioEnhanceReqStruct == null || audioEnhanceReqStruct.cleanupWrap == null) ? audioEnhanceReqStruct != null ? audioEnhanceReqStruct.swigCPtr : 0 : audioEnhanceReqStruct.cleanupWrap.realCPtr;
    }

    public VideoEnhanceParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 196836);
            if (dispatch.a) {
                return (VideoEnhanceParam) dispatch.b;
            }
        }
        // Uses the swigCPtr field directly and not getCPtr.
        long AudioEnhanceReqStruct_params_get = AudioEnhanceModuleJNI.AudioEnhanceReqStruct_params_get(this.swigCPtr, this);
        // A 0 result yields null; otherwise the wrapper is non-owning (false), so collecting it
        // does not free the params inside the request.
        return AudioEnhanceReqStruct_params_get == 0 ? null : new VideoEnhanceParam(AudioEnhanceReqStruct_params_get, false);
    }

    public void setParams(VideoEnhanceParam videoEnhanceParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(videoEnhanceParam, this, changeQuickRedirect, false, 196842).a) {
            // Passes both the param's address and its Java object to the native setter.
            AudioEnhanceModuleJNI.AudioEnhanceReqStruct_params_set(this.swigCPtr, this, VideoEnhanceParam.getCPtr(videoEnhanceParam), videoEnhanceParam);
        }
    }
}
