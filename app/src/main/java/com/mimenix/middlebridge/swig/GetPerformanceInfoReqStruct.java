/*
 * Holds one native performance-info request behind a Java object. Built without arguments, it
 * creates and owns a fresh native instance. Built from an address with ownership, it registers a
 * CustomCleanupWrapper with a Cleaner so the instance is freed after collection. delete frees
 * sooner through the same Runnable, and the shared zeroing of the address keeps the free from
 * running twice. getCPtr and getObjPointer expose the address, or 0 once it has been freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetPerformanceInfoReqStruct extends ReqStruct {
    // Set by the hotfix framework when a patch redirects calls of this class
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Exists only for owning instances and is the route both delete and the Cleaner use to free
     * memory.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Holds the derived-class address as given; the superclass holds the upcast form.
     */
    private transient long nativeAddress;
    private transient boolean ownsNative;

    /**
     * Kept static, so the Cleaner's Runnable never references the request and cannot keep it
     * alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long address;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 218238).a) {
                return;
            }
            long j = this.address;
            // The address is zeroed after the first run, and owned is cleared before freeing, so a
            // later run from the other path does nothing.
            if (j != 0) {
                if (this.owned) {
                    this.owned = false;
                    GetPerformanceInfoReqStruct.deleteNative(j);
                }
                this.address = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 218237).a) {
                return;
            }
            this.owned = z;
            this.address = j;
        }
    }

    public static void deleteNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = GetPerformanceInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 218245).a) {
            return;
        }
        GetPerformanceInfoModuleJNI.delete_GetPerformanceInfoReqStruct(j);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = GetPerformanceInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 218242).a) {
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
        // Called on every path that was not redirected, even when the address was already 0.
        super.delete();
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = GetPerformanceInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(z, this, changeQuickRedirect, false, 218239).a) {
            return;
        }
        this.ownsNative = z;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.owned = z;
        }
        super.swigSetCMemOwn(z);
    }

    /**
     * A null argument gives 0. Otherwise the wrapper's address is preferred, since run zeroes it
     * on free; without a wrapper, nativeAddress is used, which delete zeroes.
     */
    public static long getCPtr(GetPerformanceInfoReqStruct getPerformanceInfoReqStruct) {
        if (getPerformanceInfoReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = getPerformanceInfoReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.address : getPerformanceInfoReqStruct.nativeAddress;
    }

    public GetPerformanceInfoReqStruct(long j, boolean z) {
        // Java requires the superclass to be built before any field is set, so it receives the
        // upcast address here.
        super(GetPerformanceInfoModuleJNI.GetPerformanceInfoReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = GetPerformanceInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 218240).a) {
            return;
        }
        this.nativeAddress = j;
        this.ownsNative = z;
        // A Cleaner is registered only for an owned address; borrowed memory stays under native
        // control.
        if (z) {
            this.cleanupWrapper = new CustomCleanupWrapper(this.nativeAddress, this.ownsNative);
            GetPerformanceInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = GetPerformanceInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 218246);
            // If a redirect handles the call, its result.h is returned as the pointer.
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public GetPerformanceInfoReqStruct() {
        // The native instance is made for this object alone, so ownership is passed as true.
        this(GetPerformanceInfoModuleJNI.new_GetPerformanceInfoReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = GetPerformanceInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 218247).a) {
        }
    }
}
