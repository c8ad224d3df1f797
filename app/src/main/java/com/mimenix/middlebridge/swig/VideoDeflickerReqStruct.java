/*
 * Wraps a native deflicker request reached through a smart-pointer address and exposes its
 * parameter object. Ownership is recorded in three places: swigCMemOwnDerived here, the cleanup
 * runnable's flag and the superclass's flag, and swigSetCMemOwn updates all three together.
 * Freeing goes through the runnable, either from delete or from the cleaner the owning constructor
 * registers, and the runnable zeroes its address after the first free. The parameter accessors are
 * keyed by swigCPtr, so after delete they pass address 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoDeflickerReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;
    /**
     * Ownership flag for this subclass's own address, kept apart from the superclass's flag for
     * the upcast address.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Address of the derived native object; the superclass holds the upcast address instead.
     */
    private transient long swigCPtr;

    /**
     * Static so it keeps no reference to the request wrapper and cannot keep it reachable from the
     * cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 288294).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        VideoDeflickerReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 288293).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Returns 0 for null; an owned request reports the runnable's copy, which becomes 0 once
     * freed, while a borrowed one reports swigCPtr.
     */
    public static long getCPtr(VideoDeflickerReqStruct videoDeflickerReqStruct) {
        if (videoDeflickerReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = videoDeflickerReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : videoDeflickerReqStruct.swigCPtr;
    }

    /**
     * Passing false clears the runnable's flag too, so neither delete nor the cleaner will free
     * the native request; passing true makes both free it again.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 288295).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Runs the runnable before clearing swigCMemOwnDerived; the runnable checks its own flag, so a
     * request disowned through swigSetCMemOwn is left alive. The address is zeroed whether or not
     * it was owned, then super.delete() runs.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 288299).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Returns the derived address through getCPtr unless changeQuickRedirect is set and the proxy
     * result's a flag is true, in which case its h value is returned.
     */
    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 288302);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Releases the native request at cPtr with no checks; the runnable is what guards against
     * address 0 and repeat calls.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 288301).a) {
            VideoDeflickerModuleJNI.delete_VideoDeflickerReqStruct(cPtr);
        }
    }

    /**
     * Reads the parameter address from the native request; 0 means no parameter and yields null.
     */
    public VideoDeflickerParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 288298);
            if (proxy.a) {
                return (VideoDeflickerParam) proxy.b;
            }
        }
        long paramsCPtr = VideoDeflickerModuleJNI.VideoDeflickerReqStruct_params_get(this.swigCPtr, this);
        if (paramsCPtr == 0) {
            return null;
        }
        // The returned wrapper does not own the native parameter, so dropping or deleting it never
        // frees it.
        return new VideoDeflickerParam(paramsCPtr, false);
    }

    /**
     * Passing null sends address 0, because getCPtr returns 0 for null.
     */
    public void setParams(VideoDeflickerParam videoDeflickerParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(videoDeflickerParam, this, changeQuickRedirect, false, 288297).a) {
            VideoDeflickerModuleJNI.VideoDeflickerReqStruct_params_set(this.swigCPtr, this, VideoDeflickerParam.getCPtr(videoDeflickerParam), videoDeflickerParam);
        }
    }

    /**
     * The one-argument form treats the address as owned, so the cleaner is registered.
     */
    public VideoDeflickerReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 288300).a) {
        }
    }

    public VideoDeflickerReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the smart-pointer upcast of the same address and the same ownership
        // flag before any field here is set.
        super(VideoDeflickerModuleJNI.VideoDeflickerReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 288296).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only owned requests get a runnable and a cleaner; a borrowed one leaves cleanupWrap
            // null, so getCPtr falls back to swigCPtr.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                VideoDeflickerModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Allocates a new native request and owns it.
     */
    public VideoDeflickerReqStruct() {
        this(VideoDeflickerModuleJNI.new_VideoDeflickerReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 288303).a) {
        }
    }
}
