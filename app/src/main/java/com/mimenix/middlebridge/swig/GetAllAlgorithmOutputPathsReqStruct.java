/*
 * Wraps a native request object reached through a long pointer, records whether Java owns it, and
 * frees it at most once, either on an explicit delete() or through a Cleaner registered at
 * construction. The constructor stores the raw pointer and ownership and, when owned, builds a
 * CustomCleanupWrapper that holds its own copy of both. delete(), swigSetCMemOwn and the Cleaner
 * all act on that shared wrapper state, and getCPtr and getObjPointer read the pointer back out.
 * Every method and constructor runs its body only when quickRedirect is null or the PatchProxy
 * result's a flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAllAlgorithmOutputPathsReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Raw pointer for this class's own view of the native object; the superclass receives an
     * upcast pointer instead. It is reset to 0 by delete().
     */
    private transient long cPtr;
    private transient boolean cMemOwn;
    /**
     * Set only when the object is constructed with ownership; it is the same Runnable the Cleaner
     * holds, so delete() and the Cleaner see one shared state.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    public GetAllAlgorithmOutputPathsReqStruct(long j, boolean z) {
        // The superclass gets the pointer returned by SWIGSmartPtrUpcast for j rather than j
        // itself, so base and subclass can each hold a different address for the same native
        // object.
        super(GetAllAlgorithmOutputPathsModuleJNI.GetAllAlgorithmOutputPathsReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // If the hook takes over here, cPtr stays 0, cMemOwn stays false and cleanupWrapper stays
        // null, so getCPtr later returns 0.
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 214231).a) {
            this.cPtr = j;
            this.cMemOwn = z;
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                // The Cleaner runs the wrapper once this object becomes phantom reachable; the
                // wrapper is a static nested class holding only a long and a boolean, so it does
                // not keep this object alive.
                GetAllAlgorithmOutputPathsModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214232).a) {
            // Running the wrapper here sets its cPtr to 0 and its owned flag to false, so when the
            // Cleaner runs it later it finds 0 and calls deleteCPtr no second time; a non-owned
            // object only drops its pointer.
            if (this.cPtr != 0) {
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

    public static long getCPtr(GetAllAlgorithmOutputPathsReqStruct getAllAlgorithmOutputPathsReqStruct) {
        if (getAllAlgorithmOutputPathsReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = getAllAlgorithmOutputPathsReqStruct.cleanupWrapper;
        // The wrapper's pointer wins because run() clears it: after delete() on an owned object
        // this returns 0. A null argument also yields 0.
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : getAllAlgorithmOutputPathsReqStruct.cPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Ownership is mirrored into the wrapper, so passing false keeps the Cleaner registered
        // but makes its run skip deleteCPtr; an object created unowned has no wrapper, so passing
        // true registers no Cleaner.
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 214230).a) {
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
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 214234).a) {
            GetAllAlgorithmOutputPathsModuleJNI.delete_GetAllAlgorithmOutputPathsReqStruct(j);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long cPtr;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 214228).a) {
                return;
            }
            this.owned = z;
            this.cPtr = j;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214229).a) {
                long j = this.cPtr;
                if (j != 0) {
                    // owned is cleared before the native delete, and cPtr is zeroed afterwards, so
                    // a second run, from delete() or the Cleaner, does nothing.
                    if (this.owned) {
                        this.owned = false;
                        GetAllAlgorithmOutputPathsReqStruct.deleteCPtr(j);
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
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 214236);
            // When the hook claims the call, the value carried in its result is returned in place
            // of getCPtr(this).
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        return getCPtr(this);
    }

    public GetAllAlgorithmOutputPathsReqStruct() {
        // Allocates a fresh native request and passes true, so this object owns it and a Cleaner
        // is registered for it.
        this(GetAllAlgorithmOutputPathsModuleJNI.new_GetAllAlgorithmOutputPathsReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 214237);
        }
    }
}
