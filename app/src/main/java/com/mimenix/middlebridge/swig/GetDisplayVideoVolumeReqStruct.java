/*
 * Wraps a native display-video-volume request struct by address and tracks whether Java owns it.
 * When it does, the constructor registers a CustomCleanupWrapper via
 * GetDisplayVideoVolumeModuleJNI.registerCleaner. Whichever comes first, delete() or the cleaner,
 * frees the struct through the wrapper's run(), and the zeroed address makes the other a no-op.
 * swigSetCMemOwn copies ownership changes into the wrapper, and getObjPointer reports the live
 * address through getCPointer. Each method yields to PatchProxy when patchRedirect is set and the
 * result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDisplayVideoVolumeReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Unconverted request address, distinct from the upcast one given to ReqStruct.
     */
    private transient long cPointer;
    /**
     * Exists only for owning instances; getCPointer reads its address first.
     */
    private transient GetDisplayVideoVolumeReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwn;

    public GetDisplayVideoVolumeReqStruct(long cPtr, boolean cMemoryOwn) {
        // ReqStruct is built from the upcast address, not from cPtr directly.
        super(GetDisplayVideoVolumeModuleJNI.GetDisplayVideoVolumeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 215798).a) {
            this.cPointer = cPtr;
            this.memOwn = cMemoryOwn;
            // For example, the no-argument constructor passes true and gets a wrapper, while new
            // GetDisplayVideoVolumeReqStruct(p, false) leaves it null.
            if (cMemoryOwn) {
                CustomCleanupWrapper cleanupWrapper2 = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = cleanupWrapper2;
                // Only the wrapper is registered, so the cleaner holds no reference to this
                // request.
                GetDisplayVideoVolumeModuleJNI.registerCleaner(this, cleanupWrapper2);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215800).a) {
            // Repeat calls skip straight to super.delete(), because cPointer is already 0.
            if (this.cPointer != 0) {
                if (this.memOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // After run(), the wrapper's address is 0, so the cleaner finds nothing to
                        // free and getCPointer returns 0.
                        customCleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.cPointer = 0;
            }
            // Runs on every unpatched call, so the base class gets its own delete even when
            // nothing was owned.
            super.delete();
        }
    }

    // Prefers the cleanup wrapper's pointer, which is cleared once the native object is freed
    public static long getCPointer(GetDisplayVideoVolumeReqStruct obj) {
        long j;
        if (obj == null) {
            j = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
            j = customCleanupWrapper != null ? customCleanupWrapper.cPointer : obj.cPointer;
        }
        return j;
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 215797).a) {
            // Both flags must match because the wrapper's run() checks only its own; with own
            // false, neither delete() nor the cleaner frees the struct.
            this.memOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.memOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    /**
     * Called only from the wrapper's run(), which has already cleared its flag.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 215802).a) {
            GetDisplayVideoVolumeModuleJNI.delete_GetDisplayVideoVolumeReqStruct(cPtr);
        }
    }

    /**
     * Kept static so the cleaner's action never holds the request it is watching.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long cPointer;
        protected transient boolean memOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 215795).a) {
                this.memOwn = cMemoryOwn;
                this.cPointer = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215796).a) {
                long j = this.cPointer;
                if (j != 0) {
                    if (this.memOwn) {
                        // Dropping the flag first means a second run cannot call deleteNative
                        // again.
                        this.memOwn = false;
                        deleteNative(j);
                    }
                    // Zeroed even for a non-owner, so the object reads as released either way.
                    this.cPointer = 0;
                }
            }
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 215804);
            if (proxy.a) {
                // A handled patch supplies the address through the result's h field.
                long j = proxy.h;
                return j;
            }
        }
        // For an owned object this returns 0 once delete() or the cleaner has run.
        long pointer = getCPointer(this);
        return pointer;
    }

    public GetDisplayVideoVolumeReqStruct() {
        // Allocates a native request and takes ownership, which also registers a cleaner.
        this(GetDisplayVideoVolumeModuleJNI.new_GetDisplayVideoVolumeReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 215805).a) {
        }
    }
}
