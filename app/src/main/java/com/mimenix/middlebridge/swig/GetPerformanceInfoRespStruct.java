/*
 * Holds one native performance-info response behind a Java object, under the same ownership scheme
 * as the request wrappers. An owned address gets a CustomCleanupWrapper registered with a Cleaner,
 * and an explicit delete runs that same Runnable sooner. Because the Runnable zeroes its address
 * on the first run, only the first of those two paths frees the native instance.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetPerformanceInfoRespStruct extends RespStruct {
    // Set by the hotfix framework when a patch redirects calls of this class
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only when owning; it is the shared freeing path.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * The derived address from native code; the superclass got its upcast.
     */
    private transient long nativeAddress;
    private transient boolean ownsNative;

    /**
     * A static class, so it never captures the response and the Cleaner can still fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long address;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 218249).a) {
                return;
            }
            long j = this.address;
            // A zero address marks the instance as already handled, so the later of delete and the
            // Cleaner skips the free.
            if (j != 0) {
                if (this.owned) {
                    this.owned = false;
                    GetPerformanceInfoRespStruct.deleteNative(j);
                }
                this.address = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 218248).a) {
                return;
            }
            this.owned = z;
            this.address = j;
        }
    }

    public static void deleteNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = GetPerformanceInfoRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 218256).a) {
            return;
        }
        GetPerformanceInfoModuleJNI.delete_GetPerformanceInfoRespStruct(j);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = GetPerformanceInfoRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 218254).a) {
            return;
        }
        if (this.nativeAddress != 0) {
            if (this.ownsNative) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.ownsNative = false;
            }
            this.nativeAddress = 0;
        }
        super.delete();
    }

    public GetPerformanceInfoRespStruct(long j, boolean z) {
        // The upcast address goes to the superclass first, as Java requires; j itself is stored
        // below.
        super(GetPerformanceInfoModuleJNI.GetPerformanceInfoRespStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = GetPerformanceInfoRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 218251).a) {
            return;
        }
        this.nativeAddress = j;
        this.ownsNative = z;
        // A borrowed address gets no cleaner.
        if (z) {
            this.cleanupWrapper = new CustomCleanupWrapper(this.nativeAddress, this.ownsNative);
            GetPerformanceInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public GetPerformanceInfoRespStruct() {
        // A newly created native response is always adopted as owned.
        this(GetPerformanceInfoModuleJNI.new_GetPerformanceInfoRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = GetPerformanceInfoRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 218258).a) {
        }
    }
}
