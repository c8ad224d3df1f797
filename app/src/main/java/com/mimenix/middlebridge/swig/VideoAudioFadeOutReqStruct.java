/*
 * Wraps a native fade-out request object and tracks who must free it. The constructors create or
 * adopt a native pointer and give DraftReqStruct the upcast pointer. When this object owns the
 * memory, they register a CustomCleanupWrapper through VideoAudioFadeOutModuleJNI.registerCleaner,
 * so the native object is freed by delete() or later by the cleaner. getParams and setParams go
 * through JNI with swigCPtr. Every method first checks the static changeQuickRedirect hook and
 * returns early, or returns the hook's value, when PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoAudioFadeOutReqStruct extends DraftReqStruct {
    public transient volatile Object robustFieldMap;

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pointer to this derived type; the base class keeps the separately upcast pointer.
     */
    private transient long swigCPtr;
    /**
     * This level's ownership flag, kept apart from the base class flag so each level frees only
     * what it owns.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Non-null only for objects that owned their memory at construction; it holds its own pointer
     * and flag so the cleanup never refers back to this object.
     */
    private transient VideoAudioFadeOutReqStruct.CustomCleanupWrapper cleanupWrap;

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = VideoAudioFadeOutReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 288159);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }


    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = VideoAudioFadeOutReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 288156).a) {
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

    /**
     * Returns a non-owning VideoAudioFadeOutParam around the native params member, or null when
     * native returns 0; the result never frees that memory, and each call builds a new wrapper.
     */
    public VideoAudioFadeOutParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = VideoAudioFadeOutReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 288155);
            if (proxy.a) {
                return (VideoAudioFadeOutParam) proxy.b;
            }
        }
        long paramsPtr = VideoAudioFadeOutModuleJNI.VideoAudioFadeOutReqStruct_params_get(this.swigCPtr, this);
        return paramsPtr == 0 ? null : new VideoAudioFadeOutParam(paramsPtr, false);
    }

    /**
     * Sends the argument's pointer from VideoAudioFadeOutParam.getCPtr, which is 0 for null, along
     * with the Java object.
     */
    public void setParams(VideoAudioFadeOutParam videoAudioFadeOutParam) {
        ChangeQuickRedirect changeQuickRedirect = VideoAudioFadeOutReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(videoAudioFadeOutParam, this, changeQuickRedirect, false, 288161).a) {
            VideoAudioFadeOutModuleJNI.VideoAudioFadeOutReqStruct_params_set(this.swigCPtr, this, VideoAudioFadeOutParam.getCPtr(videoAudioFadeOutParam), videoAudioFadeOutParam);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = VideoAudioFadeOutReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 288153).a) {
            swigCMemOwnDerived = cMemoryOwn;
            if (cleanupWrap != null) {
                cleanupWrap.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
            return;
        }
    }

    /**
     * Convenience method to get the native pointer of the given object, or 0 for null.
     */
    public static long getCPtr(VideoAudioFadeOutReqStruct obj) {
        long cPtr;
        if (obj == null) {
            cPtr = 0;
        } else {
            cPtr = obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
        }
        return cPtr;
    }

    /**
     * Static so it holds no reference to the outer object, which a cleanup action must not hold or
     * that object would never become collectable.
     */
    private final static class CustomCleanupWrapper implements Runnable {
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;


        public static ChangeQuickRedirect changeQuickRedirect;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 288151).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 288152).a) {

                if (swigCPtr != 0) {
                    if (swigCMemOwn) {
                        swigCMemOwn = false;

                        VideoAudioFadeOutReqStruct.deleteInner(swigCPtr);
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
    public VideoAudioFadeOutReqStruct() {
        this(VideoAudioFadeOutModuleJNI.new_VideoAudioFadeOutReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = VideoAudioFadeOutReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 288160).a) {
            return;
        }
    }

    /**
     * Frees the native object at cPtr; it is reached from the wrapper's run().
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = VideoAudioFadeOutReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 288158).a) {
            VideoAudioFadeOutModuleJNI.delete_VideoAudioFadeOutReqStruct(cPtr);
        }
    }

    /**
     * Adopts an existing pointer as owned, so the caller must not free it elsewhere.
     */
    public VideoAudioFadeOutReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = VideoAudioFadeOutReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 288157).a) {
            return;
        }
    }

    public VideoAudioFadeOutReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the JNI upcast pointer, while this class stores the original
        // cPtr.
        super(VideoAudioFadeOutModuleJNI.VideoAudioFadeOutReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = VideoAudioFadeOutReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 288154).a) {
            swigCPtr = cPtr;
            swigCMemOwnDerived = cMemoryOwn;
            // A wrapper is created and registered only for owned memory; borrowed pointers are
            // never freed by this object.
            if (cMemoryOwn) {
                VideoAudioFadeOutModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
