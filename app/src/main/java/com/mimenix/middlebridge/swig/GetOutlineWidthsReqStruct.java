/*
 * Holds one native outline-widths request behind a Java object. The no-argument constructor gets a
 * fresh native instance and adopts it as owner. The two-argument constructor adopts any address;
 * when it owns that address, it builds a CustomCleanupWrapper and registers it with a Cleaner, so
 * the instance is freed after this object is collected. delete frees it earlier through the same
 * Runnable. getCPtr and getObjPointer report the current address, which reads as 0 once the
 * instance is freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetOutlineWidthsReqStruct extends ReqStruct {
    // Set by the hotfix framework when a patch redirects calls of this class
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only for owning instances. Both delete and the Cleaner free native memory through
     * this object.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Holds the derived-class address from native code, while the superclass was given the upcast
     * address.
     */
    private transient long nativeAddress;
    private transient boolean ownsNative;

    /**
     * Being static, this class holds no reference to the enclosing struct, so the Cleaner can
     * still see that struct become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long address;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 218209).a) {
                return;
            }
            long j = this.address;
            // Clearing owned before the native delete and zeroing address afterward make a repeat
            // call do nothing, for example when the Cleaner fires after an explicit delete.
            if (j != 0) {
                if (this.owned) {
                    this.owned = false;
                    GetOutlineWidthsReqStruct.deleteNative(j);
                }
                this.address = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 218208).a) {
                return;
            }
            this.owned = z;
            this.address = j;
        }
    }

    public static void deleteNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = GetOutlineWidthsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 218216).a) {
            return;
        }
        GetOutlineWidthsModuleJNI.delete_GetOutlineWidthsReqStruct(j);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = GetOutlineWidthsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 218214).a) {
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
        // Reached on every path that was not redirected, including when the address was already 0.
        super.delete();
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = GetOutlineWidthsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(z, this, changeQuickRedirect, false, 218210).a) {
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
     * Returns 0 for null. Otherwise it returns the wrapper's address when a wrapper exists, which
     * is zeroed once freed, and else the stored nativeAddress, which delete zeroes.
     */
    public static long getCPtr(GetOutlineWidthsReqStruct getOutlineWidthsReqStruct) {
        if (getOutlineWidthsReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = getOutlineWidthsReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.address : getOutlineWidthsReqStruct.nativeAddress;
    }

    public GetOutlineWidthsReqStruct(long j, boolean z) {
        // The superclass must be built first, from the upcast address, so this class stores its
        // own fields only afterward.
        super(GetOutlineWidthsModuleJNI.GetOutlineWidthsReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = GetOutlineWidthsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 218212).a) {
            return;
        }
        this.nativeAddress = j;
        this.ownsNative = z;
        // Only an owned address gets a Cleaner; a borrowed one is never freed from Java.
        if (z) {
            this.cleanupWrapper = new CustomCleanupWrapper(this.nativeAddress, this.ownsNative);
            GetOutlineWidthsModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = GetOutlineWidthsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 218218);
            // A redirect that handles the call supplies the pointer in result.h instead.
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public GetOutlineWidthsReqStruct() {
        // The instance was just created natively for this object, so ownership is true and a
        // Cleaner is registered.
        this(GetOutlineWidthsModuleJNI.new_GetOutlineWidthsReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = GetOutlineWidthsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 218219).a) {
        }
    }
}
