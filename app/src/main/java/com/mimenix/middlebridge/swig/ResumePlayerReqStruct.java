/*
 * Wraps a native resume-player request struct under two addresses: the upcast base-struct address,
 * which goes to ReqStruct, and this class's own swigPointer. An owning instance creates a
 * CustomCleanupWrapper with the same address and registers it as a Cleaner. The struct is released
 * by an explicit delete(), which runs that wrapper and clears the fields, or by the cleaner once
 * this object is unreachable, whichever comes first. Because the wrapper zeros its address, the
 * second of these frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResumePlayerReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Tells delete() whether to free the native struct; swigSetCMemOwn keeps it in step with the
     * wrapper's ownsMemory.
     */
    private transient boolean swigMemOwn;
    private transient long swigPointer;

    // Frees the native object at most once, whether run by the cleaner or by delete().
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 248262).a) {
                long pointer = this.nativePointer;
                // nativePointer 0 means the struct was already released. ownsMemory is cleared
                // before the native delete, so a repeat call (delete() first, then the cleaner)
                // cannot free twice.
                if (pointer != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        ResumePlayerReqStruct.releaseNative(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean memOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, memOwn, this, changeQuickRedirect, false, 248261).a) {
                this.ownsMemory = memOwn;
                this.nativePointer = pointer;
            }
        }
    }

    public static long getCPtr(ResumePlayerReqStruct resumePlayerReqStruct) {
        // A null argument gives 0. Owning instances report the wrapper's address, which run zeros;
        // non-owning ones report swigPointer, which delete() zeros.
        return resumePlayerReqStruct == null ? 0 : resumePlayerReqStruct.cleanupWrapper != null ? resumePlayerReqStruct.cleanupWrapper.nativePointer : resumePlayerReqStruct.swigPointer;
    }

    public static void releaseNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 248267).a) {
            ResumePlayerModuleJNI.delete_ResumePlayerReqStruct(pointer);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean memOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Both flags are set, so passing false stops delete() and the cleaner from freeing the
        // struct. The same value then goes to the base class.
        if (changeQuickRedirect == null || !PatchProxy.a(memOwn, this, changeQuickRedirect, false, 248263).a) {
            this.swigMemOwn = memOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = memOwn;
            }
            super.swigSetCMemOwn(memOwn);
        }
    }

    public ResumePlayerReqStruct(long pointer, boolean memOwn) {
        // The base-struct address is computed natively before the patch check, because the super
        // call must come first.
        super(ResumePlayerModuleJNI.ResumePlayerReqStruct_SWIGSmartPtrUpcast(pointer), memOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, memOwn, this, changeQuickRedirect, false, 248264).a) {
            this.swigPointer = pointer;
            this.swigMemOwn = memOwn;
            // The cleaner holds the static nested wrapper, not this object, so registering it does
            // not keep this instance reachable.
            if (memOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, memOwn);
                this.cleanupWrapper = customCleanupWrapper;
                ResumePlayerModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            // When PatchProxy handles the call, its long result is returned instead of the
            // address.
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 248268);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public ResumePlayerReqStruct() {
        // Allocates a new native struct and always takes ownership of it.
        this(ResumePlayerModuleJNI.new_ResumePlayerReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 248269);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 248265).a) {
            long pointer = this.swigPointer;
            if (pointer != 0) {
                // The wrapper is run directly, so the native delete happens now. swigMemOwn is
                // then cleared, so a second delete() skips this branch, and the cleaner's later
                // run finds nativePointer 0.
                if (this.swigMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigMemOwn = false;
                }
                this.swigPointer = 0;
            }
            // The base delete runs on every call, repeats included.
            super.delete();
        }
    }
}
