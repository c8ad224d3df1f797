/*
 * Wraps a native separate-video-audio request so Java code can read and replace its params field
 * and decide when the native memory is freed. The constructor hands an upcast pointer to the
 * DraftReqStruct base. When the instance owns its memory, the constructor also registers a
 * CustomCleanupWrapper with a Cleaner. delete() and the Cleaner both go through the wrapper's
 * run(), which calls deleteInner at most once. getCPtr and getObjPointer read the wrapper's copy
 * of the pointer when there is one, so they drop to 0 after cleanup. Apart from getCPtr, each
 * method first offers the call to the patch hook, which may take it over and return early.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SeparateVideoAudioReqStruct extends DraftReqStruct {
    /**
     * Raw address of the native derived object, passed to the params accessors and zeroed by
     * delete().
     */
    private transient long swigCPtr;
    /**
     * Ownership flag for the derived side, kept apart from the base's own flag. delete() only
     * frees native memory when it is true.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Non-null only for instances built owning their memory. It carries its own copy of the
     * pointer and flag for the Cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;

    public SeparateVideoAudioReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base receives the pointer converted by the native upcast, not cPtr itself. If the
        // patch hook takes over, the fields below keep their Java defaults: pointer 0 and wrapper
        // null.
        super(SeparateVideoAudioModuleJNI.SeparateVideoAudioReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 252783).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        this.swigCPtr = cPtr;
        // Only owning instances get a cleanup action. An instance built with cMemoryOwn false
        // never frees the native object from here.
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            SeparateVideoAudioModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    public static long getCPtr(SeparateVideoAudioReqStruct SeparateVideoAudioReqStruct) {
        // Null yields 0. For an owning instance the wrapper's copy is read, and run() zeroes that
        // copy, so after delete() this returns 0 rather than a freed address.
        return SeparateVideoAudioReqStruct == null ? 0L : (SeparateVideoAudioReqStruct.cleanupWrap != null ? SeparateVideoAudioReqStruct.cleanupWrap.swigCPtr : SeparateVideoAudioReqStruct.swigCPtr);
    }

    // Frees the native object at most once, either on delete() or when the owner is collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * The wrapper is a static class so it holds no reference to its owner; a Cleaner action
         * that reached its owner would keep it reachable. run() clears the flag before the native
         * delete and zeroes the pointer afterwards, so a second call does nothing.
         */
        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 252781).a) {
                return;
            }
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    SeparateVideoAudioReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        /**
         * Updated by the owner's swigSetCMemOwn. When it is false, run() only forgets the pointer
         * without freeing it.
         */
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 252780).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 252786).a) {
            return;
        }
        SeparateVideoAudioModuleJNI.delete_SeparateVideoAudioReqStruct(cPtr);
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 252782).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    public SeparateVideoAudioReqStruct(long cPtr) {
        // Takes ownership of cPtr, so the native object is freed on delete() or on collection.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 252785).a) {
            return;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 252787);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 252784).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public VideoSeparateAudioParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 252789);
            if (result.a) {
                return (VideoSeparateAudioParam) result.b;
            }
        }
        // The result is wrapped with cMemoryOwn false, so the Java side never frees the params
        // object it returns. A native result of 0 becomes null.
        long SeparateVideoAudioReqStruct_params_get = SeparateVideoAudioModuleJNI.SeparateVideoAudioReqStruct_params_get(this.swigCPtr, this);
        return SeparateVideoAudioReqStruct_params_get == 0 ? null : new VideoSeparateAudioParam(SeparateVideoAudioReqStruct_params_get, false);
    }

    public void setParams(VideoSeparateAudioParam param) {
        if (changeQuickRedirect != null && PatchProxy.a(param, this, changeQuickRedirect, false, 252790).a) {
            return;
        }
        // getCPtr turns a null param into pointer 0. Each Java object is passed alongside its
        // pointer.
        SeparateVideoAudioModuleJNI.SeparateVideoAudioReqStruct_params_set(this.swigCPtr, this, VideoSeparateAudioParam.getCPtr(param), param);
    }

    public SeparateVideoAudioReqStruct() {
        // Allocates a fresh native request and owns it.
        this(SeparateVideoAudioModuleJNI.new_SeparateVideoAudioReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 252788).a) {
            return;
        }
    }
}
