/*
 * Wraps a native request struct behind a raw pointer and exposes its video, algorithm, segment id
 * and server context fields through JNI get and set calls. Ownership of the native memory is
 * tracked twice: swigCMemOwnDerived on this object and ownsCPtr on a CustomCleanupWrapper. The
 * wrapper exists only for owned pointers and is registered so that deleteInner frees the struct
 * when cleanup runs. delete() and swigSetCMemOwn keep both flags in step before calling the
 * superclass. Every method first checks the static changeQuickRedirect hook; when it is set and
 * PatchProxy reports the call as handled, the method returns early, or returns the value carried
 * in the result, and skips its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ApplyTextToVideoSegmentAlgorithmReqStruct extends DraftReqStruct {
    /**
     * Static hook shared by all instances; while it is null, every method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Raw native address that every field getter and setter passes straight to JNI; delete() sets
     * it to zero.
     */
    private transient long swigCPtr;
    /**
     * Whether this subclass must free the struct, kept apart from the superclass's own ownership
     * flag.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Non-null only for owned pointers; it holds its own copy of the pointer, which getCPtr
     * prefers over swigCPtr.
     */
    private transient ApplyTextToVideoSegmentAlgorithmReqStruct.CustomCleanupWrapper cleanupWrap;

    public ApplyTextToVideoSegmentAlgorithmReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast base-struct pointer, while this class keeps the
        // original cPtr for its own field calls.
        super(ApplyTextToVideoSegmentAlgorithmModuleJNI.ApplyTextToVideoSegmentAlgorithmReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = ApplyTextToVideoSegmentAlgorithmReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null
                && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 190008).a) {
            return;
        }
        swigCPtr = cPtr;
        swigCMemOwnDerived = cMemoryOwn;
        // Only an owned pointer gets a cleanup wrapper, so a borrowed pointer is never freed
        // through this object.
        if (cMemoryOwn) {
            cleanupWrap = new ApplyTextToVideoSegmentAlgorithmReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            // The wrapper is a static nested class holding only the pointer and flag, so it keeps
            // no reference back to this object and cannot keep it reachable.
            ApplyTextToVideoSegmentAlgorithmModuleJNI.registerCleaner(this, cleanupWrap);
        } else {
            cleanupWrap = null;
        }

    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = ApplyTextToVideoSegmentAlgorithmReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 190015);
            if (result.a) {
                // On an intercepted call, the pointer comes from the result's h field instead of
                // getCPtr.
                return result.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public ApplyTextToVideoSegmentAlgorithmReqStruct() {
        // Allocates a fresh native struct and takes ownership of it, so the new instance is
        // responsible for freeing it.
        this(ApplyTextToVideoSegmentAlgorithmModuleJNI.new_ApplyTextToVideoSegmentAlgorithmReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = ApplyTextToVideoSegmentAlgorithmReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 190022).a) {}
    }

    public static long getCPtr(ApplyTextToVideoSegmentAlgorithmReqStruct struct) {
        // A null struct gives 0, an owned one gives the wrapper's pointer (0 once the wrapper has
        // run), and a borrowed one gives swigCPtr.
        long cPtr = struct == null ? 0L : (struct.cleanupWrap != null ? struct.cleanupWrap.cPtr : struct.swigCPtr);
        return cPtr;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = ApplyTextToVideoSegmentAlgorithmReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 190019).a) {
            return;
        }
        // A zero pointer means the struct was already released, so a repeated call goes straight
        // to super.delete().
        if (swigCPtr != 0L) {
            if (swigCMemOwnDerived) {
                ApplyTextToVideoSegmentAlgorithmReqStruct.CustomCleanupWrapper wrapper = cleanupWrap;
                if (wrapper != null) {
                    // run() frees through deleteInner and zeroes the wrapper's pointer, so a later
                    // cleaner run finds nothing left to free.
                    wrapper.run();
                }
                swigCMemOwnDerived = false;
            }

            swigCPtr = 0L;
        }

        // Runs on every call, including repeated ones, so the base class can release its own
        // state.
        super.delete();
    }

    public ApplyTextToVideoSegmentAlgorithmReqStruct(long cPtr) {
        // The single-argument form always assumes ownership of the given pointer.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = ApplyTextToVideoSegmentAlgorithmReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 190012).a) {}
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = ApplyTextToVideoSegmentAlgorithmReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 190013).a) {
            return;
        }
        // Frees unconditionally with no ownership check; CustomCleanupWrapper.run is the caller
        // that guards against a double free.
        ApplyTextToVideoSegmentAlgorithmModuleJNI.delete_ApplyTextToVideoSegmentAlgorithmReqStruct(cPtr);
    }

    // Frees the native object at most once, and only while it is owned.
    private final static class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Protected so that swigSetCMemOwn can flip it after construction.
         */
        protected transient boolean ownsCPtr;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = ApplyTextToVideoSegmentAlgorithmReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 190006).a) {
                return;
            }
            ownsCPtr = cMemoryOwn;
            this.cPtr = cPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = ApplyTextToVideoSegmentAlgorithmReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 190007).a) {
                return;
            }
            if (cPtr != 0L) {
                // Ownership is cleared before the native delete, so the struct is freed at most
                // once even if run is called again.
                if (ownsCPtr) {
                    ownsCPtr = false;
                    deleteInner(cPtr);
                }

                // Zeroed even when the pointer was not owned; a second run then skips everything.
                cPtr = 0L;
            }
        }
    }

    public void setVideo(VideoParam value) {
        ChangeQuickRedirect changeQuickRedirect = ApplyTextToVideoSegmentAlgorithmReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 190010).a) {
            return;
        }
        // Passes both the native pointer and the Java object to the native setter.
        ApplyTextToVideoSegmentAlgorithmModuleJNI.ApplyTextToVideoSegmentAlgorithmReqStruct_video_set(swigCPtr, this, VideoParam.getCPtr(value), value);
    }

    public VideoParam getVideo() {
        ChangeQuickRedirect changeQuickRedirect = ApplyTextToVideoSegmentAlgorithmReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 190009);
            if (result.a) {
                return (VideoParam) result.b;
            }
        }
        long cPtr = ApplyTextToVideoSegmentAlgorithmModuleJNI.ApplyTextToVideoSegmentAlgorithmReqStruct_video_get(swigCPtr, this);
        // Wrapped with ownership false, so dropping the returned object never frees the native
        // field; a zero pointer gives null.
        VideoParam video = cPtr == 0L ? null : new VideoParam(cPtr, false);
        return video;
    }

    public void setAlgorithm(AlgorithmWrap value) {
        ChangeQuickRedirect changeQuickRedirect = ApplyTextToVideoSegmentAlgorithmReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 190017).a) {
            return;
        }
        ApplyTextToVideoSegmentAlgorithmModuleJNI.ApplyTextToVideoSegmentAlgorithmReqStruct_algorithm_set(swigCPtr, this, AlgorithmWrap.getCPtr(value), value);
    }

    public AlgorithmWrap getAlgorithm() {
        ChangeQuickRedirect changeQuickRedirect = ApplyTextToVideoSegmentAlgorithmReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 190011);
            if (result.a) {
                return (AlgorithmWrap) result.b;
            }
        }
        long cPtr = ApplyTextToVideoSegmentAlgorithmModuleJNI.ApplyTextToVideoSegmentAlgorithmReqStruct_algorithm_get(swigCPtr, this);
        // Same non-owning wrap as getVideo; a zero pointer gives null.
        AlgorithmWrap algorithm = cPtr == 0L ? null : new AlgorithmWrap(cPtr, false);
        return algorithm;
    }

    public void setSegment_id(String value) {
        ChangeQuickRedirect changeQuickRedirect = ApplyTextToVideoSegmentAlgorithmReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 190016).a) {
            return;
        }
        // The Java string is handed to native code, which stores it in the struct.
        ApplyTextToVideoSegmentAlgorithmModuleJNI.ApplyTextToVideoSegmentAlgorithmReqStruct_segment_id_set(swigCPtr, this, value);
    }

    public String getSegment_id() {
        ChangeQuickRedirect changeQuickRedirect = ApplyTextToVideoSegmentAlgorithmReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 190020);
            if (result.a) {
                return (String) result.b;
            }
        }
        String segmentId = ApplyTextToVideoSegmentAlgorithmModuleJNI.ApplyTextToVideoSegmentAlgorithmReqStruct_segment_id_get(swigCPtr, this);
        return segmentId;
    }

    public void setServer_context(String value) {
        ChangeQuickRedirect changeQuickRedirect = ApplyTextToVideoSegmentAlgorithmReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 190014).a) {
            return;
        }
        ApplyTextToVideoSegmentAlgorithmModuleJNI.ApplyTextToVideoSegmentAlgorithmReqStruct_server_context_set(swigCPtr, this, value);
    }

    public String getServer_context() {
        ChangeQuickRedirect changeQuickRedirect = ApplyTextToVideoSegmentAlgorithmReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 190021);
            if (result.a) {
                return (String) result.b;
            }
        }
        String serverContext = ApplyTextToVideoSegmentAlgorithmModuleJNI.ApplyTextToVideoSegmentAlgorithmReqStruct_server_context_get(swigCPtr, this);
        return serverContext;
    }

    @Override
    public void swigSetCMemOwn(boolean value) {
        ChangeQuickRedirect changeQuickRedirect = ApplyTextToVideoSegmentAlgorithmReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 190018).a) {
            return;
        }
        // Both flags are updated here so that delete() and the cleanup wrapper agree on whether to
        // free; the superclass is updated last.
        swigCMemOwnDerived = value;
        ApplyTextToVideoSegmentAlgorithmReqStruct.CustomCleanupWrapper wrapper = cleanupWrap;
        if (wrapper != null) {
            wrapper.ownsCPtr = value;
        }

        super.swigSetCMemOwn(value);
    }
}
