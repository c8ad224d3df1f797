/*
 * Wraps a native beats request through a long pointer and frees it at most once, on an explicit
 * delete() or through a Cleaner registered when the object is created owned. The constructor
 * stores the raw pointer and ownership and, when owned, a CustomCleanupWrapper with its own copy;
 * delete(), swigSetCMemOwn and the Cleaner all change that wrapper, and getCPtr and getObjPointer
 * read the pointer back from it. Each body runs only when quickRedirect is null or the PatchProxy
 * result's a flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAllBeatsReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient long cPtr;
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    public GetAllBeatsReqStruct(long j, boolean z) {
        // The superclass receives the SWIGSmartPtrUpcast result for j, while this class keeps j
        // itself.
        super(GetAllBeatsModuleJNI.GetAllBeatsReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // If the hook takes over, cPtr stays 0, cMemOwn false and cleanupWrapper null, so getCPtr
        // returns 0.
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 214288).a) {
            this.cPtr = j;
            this.cMemOwn = z;
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                // The Cleaner holds the wrapper, which stores only a long and a boolean, so this
                // object can still become unreachable and trigger it.
                GetAllBeatsModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214290).a) {
            if (this.cPtr != 0) {
                // Running the wrapper frees the native request and zeroes the wrapper's pointer
                // and flag, so the Cleaner's later run skips deleteCPtr.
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

    public static long getCPtr(GetAllBeatsReqStruct getAllBeatsReqStruct) {
        if (getAllBeatsReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = getAllBeatsReqStruct.cleanupWrapper;
        // Prefers the wrapper's pointer, which run() sets to 0: after delete() on an owned object
        // this returns 0, and a null argument also yields 0.
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : getAllBeatsReqStruct.cPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The flag is mirrored into the wrapper, so swigSetCMemOwn(false) leaves the Cleaner
        // registered but stops its run from freeing the native object.
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 214285).a) {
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
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 214292).a) {
            GetAllBeatsModuleJNI.delete_GetAllBeatsReqStruct(j);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long cPtr;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 214283).a) {
                return;
            }
            this.owned = z;
            this.cPtr = j;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214284).a) {
                long j = this.cPtr;
                if (j != 0) {
                    // owned is cleared before the native delete and cPtr zeroed after, so any
                    // later run from delete() or the Cleaner does nothing.
                    if (this.owned) {
                        this.owned = false;
                        GetAllBeatsReqStruct.deleteCPtr(j);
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
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 214293);
            // When the hook claims the call, the value in its result replaces the pointer from
            // getCPtr.
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        return getCPtr(this);
    }

    public GetAllBeatsReqStruct() {
        // Allocates a new native request and passes true, so this object owns it and a Cleaner is
        // registered.
        this(GetAllBeatsModuleJNI.new_GetAllBeatsReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 214294);
        }
    }
}
