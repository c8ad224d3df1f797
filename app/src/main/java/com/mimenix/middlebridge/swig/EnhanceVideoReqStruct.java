/*
 * Wraps a native request struct for Java: it holds the native pointer, reads and writes a params
 * field through EnhanceVideoModuleJNI, and frees the native object when Java owns it. Ownership is
 * mirrored in swigCMemOwnDerived, the cleanup wrapper's flag and the DraftReqStruct base class,
 * and swigSetCMemOwn keeps the three in step. Freeing always goes through
 * CustomCleanupWrapper.run, reached from an explicit delete() or from the cleaner registered in
 * the constructor. Because run() zeroes its state, whichever of those comes second does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EnhanceVideoReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Non-null only for owned instances; when present, its swigCPtr is the value getCPtr reports.
     */
    private transient EnhanceVideoReqStruct.CustomCleanupWrapper cleanupWrap;

    // Frees the native object once, and only if it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            // When changeQuickRedirect is set and PatchProxy reports the call as handled, the
            // original body is skipped; most methods in this class open with this guard.
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210726).a) {
                return;
            }
            long j = this.swigCPtr;
            if (j != 0) {
                if (this.swigCMemOwn) {
                    // The flag is cleared before the native delete and the pointer is zeroed after
                    // it, so pointer P is freed once: a later cleaner run after delete() sees 0
                    // and returns.
                    this.swigCMemOwn = false;
                    EnhanceVideoReqStruct.deleteInner(j);
                }
                // The pointer is zeroed even when not owned, so getCPtr reports 0 once the object
                // is deleted.
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 210725).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210733);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Reports this class's own pointer through getCPtr, not the upcast pointer held by the
        // base class.
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210730).a) {
            return;
        }
        // A zero pointer marks an already deleted object, so repeated delete() calls skip the
        // native free, though super.delete() still runs each time.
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
        // The base class clears its own upcast pointer only after the derived state is gone.
        super.delete();
    }

    public VideoEnhanceParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210729);
            if (proxy.a) {
                return (VideoEnhanceParam) proxy.b;
            }
        }
        // The getter receives both the raw pointer and this object; a zero result is returned as
        // null, not as a wrapper.
        long EnhanceVideoReqStruct_params_get = EnhanceVideoModuleJNI.EnhanceVideoReqStruct_params_get(this.swigCPtr, this);
        if (EnhanceVideoReqStruct_params_get == 0) {
            return null;
        }
        // The false flag is the same ownership flag that, in this class's constructor, decides
        // whether a cleaner is registered.
        return new VideoEnhanceParam(EnhanceVideoReqStruct_params_get, false);
    }

    public static long getCPtr(EnhanceVideoReqStruct enhanceVideoReqStruct) {
        if (enhanceVideoReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = enhanceVideoReqStruct.cleanupWrap;
        // A null argument gives 0. Owned instances read the wrapper's pointer and unowned ones
        // their own field; delete() zeroes both.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : enhanceVideoReqStruct.swigCPtr;
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 210732).a) {
            EnhanceVideoModuleJNI.delete_EnhanceVideoReqStruct(j);
        }
    }

    public void setParams(VideoEnhanceParam videoEnhanceParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(videoEnhanceParam, this, changeQuickRedirect, false, 210735).a) {
            EnhanceVideoModuleJNI.EnhanceVideoReqStruct_params_set(this.swigCPtr, this, VideoEnhanceParam.getCPtr(videoEnhanceParam), videoEnhanceParam);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 210727).a) {
            // Giving up ownership here makes a later run() zero the pointer without freeing it. An
            // instance built unowned has no wrapper, so granting ownership afterwards reaches only
            // the flags and the base class.
            this.swigCMemOwnDerived = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    public EnhanceVideoReqStruct(long j, boolean z) {
        // The base class gets the pointer converted by SWIGSmartPtrUpcast, while this class keeps
        // the unconverted j for its own JNI calls.
        super(EnhanceVideoModuleJNI.EnhanceVideoReqStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 210728).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            // Only owned objects get a cleanup wrapper and a registration; with z false, this
            // class never frees the native object.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                // The wrapper is a static nested class holding only the pointer and a flag, so it
                // keeps no reference back to this object.
                EnhanceVideoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public EnhanceVideoReqStruct(long j) {
        // A pointer alone is taken as owned.
        this(j, true);
        if (changeQuickRedirect != null && PatchProxy.a(j, this, changeQuickRedirect, false, 210731).a) {
        }
    }

    public EnhanceVideoReqStruct() {
        // Allocates a fresh native struct and takes ownership of it.
        this(EnhanceVideoModuleJNI.new_EnhanceVideoReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210734).a) {
        }
    }
}
