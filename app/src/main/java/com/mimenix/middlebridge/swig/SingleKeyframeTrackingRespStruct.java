/*
 * Wraps a native single-keyframe tracking response as a RespStruct, with the same ownership
 * handling as the request wrapper. An owned response registers a cleanup runnable with the
 * cleaner, and delete() runs it early. The runnable clears its flag before the native delete and
 * zeroes its address after. The object is therefore freed at most once, whichever path runs first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SingleKeyframeTrackingRespStruct extends RespStruct {

    public static ChangeQuickRedirect quickRedirect;
    private transient long nativePtr;
    /**
     * Set from the constructor and read only by delete(); nothing in this class changes ownership
     * after construction.
     */
    private transient boolean owned;
    private transient SingleKeyframeTrackingRespStruct.CustomCleanupWrapper cleanupWrapper;

    public SingleKeyframeTrackingRespStruct(long j, boolean z) {
        // The base class receives the smart-pointer upcast of the same native object.
        super(SingleKeyframeTrackingModuleJNI.SingleKeyframeTrackingRespStruct_SWIGSmartPtrUpcast(j), z);
        if (quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 259700).a) {
            this.nativePtr = j;
            this.owned = z;
            if (z) {
                // Registered only when owned, so a borrowed response is never freed from the Java
                // side by this class.
                this.cleanupWrapper = new SingleKeyframeTrackingRespStruct.CustomCleanupWrapper(j, z);
                SingleKeyframeTrackingModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static void deleteNative(long j) {
        if (quickRedirect == null || !PatchProxy.a(j, null, quickRedirect, true, 259705).a) {
            SingleKeyframeTrackingModuleJNI.delete_SingleKeyframeTrackingRespStruct(j);
        }
    }

    public SingleKeyframeTrackingRespStruct() {
        this(SingleKeyframeTrackingModuleJNI.new_SingleKeyframeTrackingRespStruct(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259714).a) {
        }
    }

    // Releases the native object once, if it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {

            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 259698).a) {
                long j = this.nativePtr;
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        SingleKeyframeTrackingRespStruct.deleteNative(j);
                    }
                    // Zeroing the address even for a borrowed object makes later runs no-ops.
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 259697).a) {
                this.owned = z;
                this.nativePtr = j;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 259712).a) {
            if (this.nativePtr != 0) {
                if (this.owned) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.owned = false;
                }
                // Zeroed whether or not it owned the object, so a repeated delete() skips straight
                // to super.delete().
                this.nativePtr = 0;
            }
            super.delete();
        }
    }
}
