/*
 * Wraps a native single-keyframe tracking request as a ReqStruct, which exposes its native address
 * through getObjPointer. Unlike the ActionParam wrappers it keeps its own owned flag.
 * swigSetCMemOwn pushes ownership changes into both that flag and the cleanup runnable, so a
 * transfer of ownership also stops the cleaner from freeing the object. Release happens once, from
 * delete() or from the cleaner, whichever comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SingleKeyframeTrackingReqStruct extends ReqStruct {

    public static ChangeQuickRedirect quickRedirect;
    private transient long nativePtr;
    /**
     * Mirrors the ownership flag passed to the base class; delete() reads this one rather than the
     * base's.
     */
    private transient boolean owned;
    private transient SingleKeyframeTrackingReqStruct.CustomCleanupWrapper cleanupWrapper;

    /**
     * Returns 0 for null. Otherwise it returns the cleanup wrapper's address when owned, which
     * drops to 0 after release, or the raw field when borrowed.
     */
    public static long getCPtr(SingleKeyframeTrackingReqStruct singleKeyframeTrackingReqStruct) {
        long j;
        if (singleKeyframeTrackingReqStruct == null) {
            j = 0;
        } else if (singleKeyframeTrackingReqStruct.cleanupWrapper != null) {
            j = singleKeyframeTrackingReqStruct.cleanupWrapper.nativePtr;
        } else {
            j = singleKeyframeTrackingReqStruct.nativePtr;
        }
        return j;
    }

    @Override
    public long getObjPointer() {
        // A redirect can supply the pointer; otherwise the address comes from getCPtr.
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 259694);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public SingleKeyframeTrackingReqStruct(long j, boolean z) {
        super(SingleKeyframeTrackingModuleJNI.SingleKeyframeTrackingReqStruct_SWIGSmartPtrUpcast(j), z);
        if (quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 259687).a) {
            this.nativePtr = j;
            this.owned = z;
            if (z) {
                this.cleanupWrapper = new SingleKeyframeTrackingReqStruct.CustomCleanupWrapper(j, z);
                SingleKeyframeTrackingModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static void deleteNative(long j) {
        if (quickRedirect == null || !PatchProxy.a(j, null, quickRedirect, true, 259691).a) {
            SingleKeyframeTrackingModuleJNI.delete_SingleKeyframeTrackingReqStruct(j);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        if (quickRedirect == null || !PatchProxy.a(z, this, quickRedirect, false, 259686).a) {
            this.owned = z;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.owned = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    public SingleKeyframeTrackingReqStruct() {
        this(SingleKeyframeTrackingModuleJNI.new_SingleKeyframeTrackingReqStruct(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259695).a) {
        }
    }

    // Releases the native object once, if it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {

            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 259685).a) {
                long j = this.nativePtr;
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        SingleKeyframeTrackingReqStruct.deleteNative(j);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 259684).a) {
                this.owned = z;
                this.nativePtr = j;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 259689).a) {
            if (this.nativePtr != 0) {
                // Checks this class's owned flag; the wrapper's run then checks its own flag, so
                // both must be true for the native delete to happen.
                if (this.owned) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    // Cleared after the run so a second delete() skips the release block.
                    this.owned = false;
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }
}
