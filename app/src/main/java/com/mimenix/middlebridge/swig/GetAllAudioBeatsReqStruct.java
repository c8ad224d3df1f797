/*
 * Wraps a native audio-beats request through a long pointer and frees it at most once, on an
 * explicit delete() or through a Cleaner registered when the object is created owned. The
 * constructor keeps the raw pointer and ownership and, when owned, builds a CustomCleanupWrapper
 * with its own copy; delete(), swigSetCMemOwn and the Cleaner all change that wrapper, and getCPtr
 * prefers its pointer. Each body runs only when quickRedirect is null or the PatchProxy result's a
 * flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAllAudioBeatsReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient long cPtr;
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    public GetAllAudioBeatsReqStruct(long j, boolean z) {
        // The superclass gets the SWIGSmartPtrUpcast result for j, not j, so each level keeps its
        // own address.
        super(GetAllAudioBeatsModuleJNI.GetAllAudioBeatsReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // If the hook takes over, the fields keep their defaults: cPtr 0, cMemOwn false and no
        // wrapper, so getCPtr returns 0.
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 214258).a) {
            this.cPtr = j;
            this.cMemOwn = z;
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                // Only owned objects get a Cleaner; the wrapper holds just the pointer and flag,
                // so it does not keep this object reachable.
                GetAllAudioBeatsModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214259).a) {
            if (this.cPtr != 0) {
                // Running the wrapper frees the native object and zeroes the wrapper's cPtr and
                // owned flag, so the Cleaner's later run does nothing.
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.cPtr = 0;
            }
            super.delete();
        }
    }

    public static long getCPtr(GetAllAudioBeatsReqStruct getAllAudioBeatsReqStruct) {
        if (getAllAudioBeatsReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = getAllAudioBeatsReqStruct.cleanupWrapper;
        // Reading the wrapper's pointer means an owned object reports 0 as soon as run() has freed
        // it, even if this.cPtr is read elsewhere first.
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : getAllAudioBeatsReqStruct.cPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Ownership is copied into the wrapper so the Cleaner honours it: after
        // swigSetCMemOwn(false), run() zeroes the pointer without freeing it.
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 214257).a) {
            this.cMemOwn = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    public static void deleteCPtr(long j) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 214261).a) {
            GetAllAudioBeatsModuleJNI.delete_GetAllAudioBeatsReqStruct(j);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long cPtr;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 214255).a) {
                return;
            }
            this.owned = z;
            this.cPtr = j;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214256).a) {
                long j = this.cPtr;
                if (j != 0) {
                    // Clearing owned before the native delete means a second run, for example from
                    // the Cleaner after delete(), skips deleteCPtr.
                    if (this.owned) {
                        this.owned = false;
                        GetAllAudioBeatsReqStruct.deleteCPtr(j);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 214263);
            // When the hook claims the call, its result's value is returned instead of the pointer
            // from getCPtr.
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        return getCPtr(this);
    }

    public GetAllAudioBeatsReqStruct() {
        // Allocates a new native request and passes true, so this object owns it and registers a
        // Cleaner.
        this(GetAllAudioBeatsModuleJNI.new_GetAllAudioBeatsReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 214264);
        }
    }
}
