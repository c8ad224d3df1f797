/*
 * Wraps a native fade-in request object for Java callers and tracks who must free it. The
 * constructors create or adopt a native pointer and hand the upcast pointer to DraftReqStruct.
 * When this object owns the memory, they register a CustomCleanupWrapper through
 * VideoAudioFadeInModuleJNI.registerCleaner, so the native object is freed either by delete() or
 * later by the cleaner. getParams and setParams reach the params member through JNI using
 * swigCPtr. Every method first checks the static changeQuickRedirect hook and returns early, or
 * returns the hook's value, when PatchProxy reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoAudioFadeInReqStruct extends DraftReqStruct {
    public transient volatile Object robustFieldMap;

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pointer to this derived native type; the base class receives a separately upcast pointer, so
     * the two values may differ.
     */
    private transient long swigCPtr;
    /**
     * Ownership flag for this level, kept apart from the base class's own flag so that delete()
     * here and super.delete() each decide on their own.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Non-null only when the object owned its memory at construction; it keeps its own copy of the
     * pointer and flag so the registered cleanup never refers back to this object.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = VideoAudioFadeInReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 288112).a) {
            return;
        }
        swigCMemOwnDerived = cMemoryOwn;
        if (cleanupWrap != null) {
            cleanupWrap.swigCMemOwn = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = VideoAudioFadeInReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 288115).a) {
            if (swigCPtr != 0) {
                if (swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                    swigCMemOwnDerived = false;
                }
                swigCPtr = 0;
            }
            super.delete();
            return;
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = VideoAudioFadeInReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 288119);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Convenience method to get the native pointer of the given object, or 0 for null.
     */
    public static long getCPtr(VideoAudioFadeInReqStruct obj) {
        long cPtr;
        if (obj == null) {
            cPtr = 0;
        } else {
            cPtr = obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
        }
        return cPtr;
    }

    /**
     * Static so it holds no reference to the outer object; a cleanup action that did would keep
     * that object reachable, and it would never be cleaned.
     */
    private final static class CustomCleanupWrapper implements Runnable {
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public static ChangeQuickRedirect changeQuickRedirect;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 288110).a) {
                return;
            }
            swigCMemOwn = cMemoryOwn;
            swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 288111).a) {
                if (swigCPtr != 0) {
                    if (swigCMemOwn) {
                        swigCMemOwn = false;

                        VideoAudioFadeInReqStruct.deleteInner(swigCPtr);
                    }
                    swigCPtr = 0;
                }
                return;
            }
        }

    }

    /**
     * Allocates a fresh native object and takes ownership of it.
     */
    public VideoAudioFadeInReqStruct() {
        this(VideoAudioFadeInModuleJNI.new_VideoAudioFadeInReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = VideoAudioFadeInReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 288120).a) {
            return;
        }
    }

    /**
     * Frees the native object at cPtr; it is reached from the wrapper's run() once ownership is
     * confirmed.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = VideoAudioFadeInReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 288117).a) {
            VideoAudioFadeInModuleJNI.delete_VideoAudioFadeInReqStruct(cPtr);
        }
    }

    /**
     * Adopts an existing pointer and takes ownership of it, so the caller must not free it
     * elsewhere.
     */
    public VideoAudioFadeInReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = VideoAudioFadeInReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 288116).a) {
            return;
        }
    }

    public VideoAudioFadeInReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the pointer converted by the JNI upcast, while this class keeps the
        // original cPtr.
        super(VideoAudioFadeInModuleJNI.VideoAudioFadeInReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = VideoAudioFadeInReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 288113).a) {
            swigCPtr = cPtr;
            swigCMemOwnDerived = cMemoryOwn;
            // A cleaner is registered only for owned memory; a borrowed pointer gets no wrapper
            // and is never freed by this object.
            if (cMemoryOwn) {
                VideoAudioFadeInModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Wraps the native params member without ownership, so the returned object never frees that
     * memory; a native 0 gives null, and each call builds a new wrapper.
     */
    public VideoAudioFadeInParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = VideoAudioFadeInReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 288114);
            if (proxy.a) {
                return (VideoAudioFadeInParam) proxy.b;
            }
        }
        long paramsPtr = VideoAudioFadeInModuleJNI.VideoAudioFadeInReqStruct_params_get(this.swigCPtr, this);
        return paramsPtr == 0 ? null : new VideoAudioFadeInParam(paramsPtr, false);
    }

    /**
     * Passes the argument's native pointer (0 for null) together with the Java object itself.
     */
    public void setParams(VideoAudioFadeInParam videoAudioFadeInParam) {
        ChangeQuickRedirect changeQuickRedirect = VideoAudioFadeInReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(videoAudioFadeInParam, this, changeQuickRedirect, false, 288118).a) {
            VideoAudioFadeInModuleJNI.VideoAudioFadeInReqStruct_params_set(this.swigCPtr, this, VideoAudioFadeInParam.getCPtr(videoAudioFadeInParam), videoAudioFadeInParam);
        }
    }
}
