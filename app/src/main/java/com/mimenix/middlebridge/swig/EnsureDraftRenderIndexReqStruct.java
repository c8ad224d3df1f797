/*
 * Wraps a native EnsureDraftRenderIndex request struct: it keeps the native pointer, tracks
 * whether Java owns it, and frees it through CustomCleanupWrapper. That free comes from an
 * explicit delete() or from a Cleaner after garbage collection. Ownership is mirrored in
 * swigCMemOwnDerived, the wrapper's flag and the ReqStruct base class, and swigSetCMemOwn updates
 * all three. getCPtr and getObjPointer report the live pointer, which drops to 0 once the object
 * is deleted.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EnsureDraftRenderIndexReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Created only for owned instances; null otherwise.
     */
    private transient EnsureDraftRenderIndexReqStruct.CustomCleanupWrapper cleanupWrap;

    // Frees the native object once, and only if it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            // When changeQuickRedirect is set and PatchProxy reports the call as handled, the
            // original body is skipped; most methods here share this guard.
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210751).a) {
                return;
            }
            long j = this.swigCPtr;
            if (j != 0) {
                if (this.swigCMemOwn) {
                    // Ownership is cleared before the native delete, so a Cleaner run after an
                    // explicit delete() cannot free the same pointer twice.
                    this.swigCMemOwn = false;
                    EnsureDraftRenderIndexReqStruct.deleteInner(j);
                }
                // Zeroing happens whether or not the object was owned, which is what makes getCPtr
                // return 0 afterwards.
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 210750).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210759);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Reports this class's own pointer, not the upcast one kept by ReqStruct.
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210755).a) {
            return;
        }
        // Already deleted objects have a zero pointer and skip the free; super.delete() still runs
        // on every call.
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

    public static long getCPtr(EnsureDraftRenderIndexReqStruct ensureDraftRenderIndexReqStruct) {
        if (ensureDraftRenderIndexReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = ensureDraftRenderIndexReqStruct.cleanupWrap;
        // For an owned instance with pointer P, this gives P before delete() and 0 after it,
        // because run() zeroes the wrapper's copy. A null argument gives 0.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : ensureDraftRenderIndexReqStruct.swigCPtr;
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 210757).a) {
            EnsureDraftRenderIndexModuleJNI.delete_EnsureDraftRenderIndexReqStruct(j);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 210752).a) {
            // Disowning an owned object makes a later run() zero the pointer without calling
            // deleteInner.
            this.swigCMemOwnDerived = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    public EnsureDraftRenderIndexReqStruct(long j, boolean z) {
        // ReqStruct receives the pointer converted by SWIGSmartPtrUpcast; this class keeps the raw
        // j for its own calls.
        super(EnsureDraftRenderIndexModuleJNI.EnsureDraftRenderIndexReqStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 210753).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            // Only owned objects register a cleaner; with z false, this class never frees the
            // native struct.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                // The wrapper is a static nested class with no reference to this object, so the
                // Cleaner can still see this object become unreachable and then run the free.
                EnsureDraftRenderIndexModuleJNI.createCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public EnsureDraftRenderIndexReqStruct() {
        // Allocates a new native struct and owns it.
        this(EnsureDraftRenderIndexModuleJNI.new_EnsureDraftRenderIndexReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210760).a) {
        }
    }
}
