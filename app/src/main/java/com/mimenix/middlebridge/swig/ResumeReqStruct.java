/*
 * Wraps a native resume request struct under two addresses: the upcast base address given to
 * ReqStruct and this class's swigPointer. An owning instance builds a CustomCleanupWrapper with
 * the same address and registers it as a Cleaner. Release happens through delete(), which runs the
 * wrapper directly, or through the cleaner after this object becomes unreachable. The wrapper
 * zeros its address after freeing, so only the first of these frees. Field access goes through
 * ResumeModuleJNI with the address from getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResumeReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Tells delete() whether to free the struct; swigSetCMemOwn keeps it matched to the wrapper's
     * ownsMemory.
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
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 248305).a) {
                long pointer = this.nativePointer;
                // A zero nativePointer means already released. Clearing ownsMemory first prevents
                // a double free when delete() and the cleaner both run it.
                if (pointer != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        ResumeReqStruct.releaseNative(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean memOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, memOwn, this, changeQuickRedirect, false, 248304).a) {
                this.ownsMemory = memOwn;
                this.nativePointer = pointer;
            }
        }
    }

    public static long getCPtr(ResumeReqStruct resumeReqStruct) {
        // A null argument gives 0. An owning instance returns the wrapper's address, which is 0
        // after release; a non-owning one returns swigPointer, which delete() zeros.
        return resumeReqStruct == null ? 0 : resumeReqStruct.cleanupWrapper != null ? resumeReqStruct.cleanupWrapper.nativePointer : resumeReqStruct.swigPointer;
    }

    public static void releaseNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 248309).a) {
            ResumeModuleJNI.delete_ResumeReqStruct(pointer);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean memOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(memOwn, this, changeQuickRedirect, false, 248313).a) {
            // Setting false on both flags hands ownership away, so neither delete() nor the
            // cleaner frees the struct afterwards. The base class gets the same value.
            this.swigMemOwn = memOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = memOwn;
            }
            super.swigSetCMemOwn(memOwn);
        }
    }

    public ResumeReqStruct(long pointer, boolean memOwn) {
        // The native upcast runs before the patch check because the super call must come first.
        super(ResumeModuleJNI.ResumeReqStruct_SWIGSmartPtrUpcast(pointer), memOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, memOwn, this, changeQuickRedirect, false, 248306).a) {
            this.swigPointer = pointer;
            this.swigMemOwn = memOwn;
            // Only owning instances get a wrapper registered with the cleaner; otherwise nothing
            // here frees the struct.
            if (memOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, memOwn);
                this.cleanupWrapper = customCleanupWrapper;
                ResumeModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            // If PatchProxy handles the call, its long result replaces the address.
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 248311);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public ResumeReqStruct() {
        // Allocates a new native struct and takes ownership of it.
        this(ResumeModuleJNI.new_ResumeReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 248320);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 248316).a) {
            long pointer = this.swigPointer;
            if (pointer != 0) {
                // The wrapper is run now instead of waiting for the cleaner. Clearing swigMemOwn
                // and swigPointer afterwards turns a repeated delete() into a call to the base
                // delete alone.
                if (this.swigMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigMemOwn = false;
                }
                this.swigPointer = 0;
            }
            // The base delete runs on every call, including repeats.
            super.delete();
        }
    }
}
