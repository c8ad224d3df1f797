/*
 * Wraps a native key-frame track target response struct held as a long pointer. The no-argument
 * constructor allocates natively and owns the result. The (ptr, own) constructor adopts a pointer
 * and, when owning, registers a CustomCleanupWrapper holding the same address. Both delete and
 * that registered cleanup free through the wrapper's run, which calls the static deleteNative at
 * most once and then zeroes the address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddEditableMaterialKeyFrameTrackTargetRespStruct extends RespStruct {
    /**
     * When set, PatchProxy.a can cause any guarded body below to be skipped.
     */
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * The pointer as passed in, not the upcast one; zeroed by delete so a second delete frees
     * nothing.
     */
    private transient long nativePointer;

    public AddEditableMaterialKeyFrameTrackTargetRespStruct() {
        // Allocates before construction and takes ownership by passing true.
        this(AddEditableMaterialKeyFrameTrackTargetModuleJNI.new_AddEditableMaterialKeyFrameTrackTargetRespStruct(), true);
        if (!(patchRedirect == null || PatchProxy.a(this, patchRedirect, false, 184989).a)) {
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184985).a) {
            // An owned object is freed through the wrapper, which leaves its own pointer at 0 so
            // the registered cleanup does nothing afterwards. A non-owned pointer is only
            // forgotten. super.delete() still runs on every unpatched call.
            if (this.nativePointer != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    /**
     * Static so the wrapper can free by address without holding the struct.
     */
    public static void deleteNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 184979).a) {
            AddEditableMaterialKeyFrameTrackTargetModuleJNI.delete_AddEditableMaterialKeyFrameTrackTargetRespStruct(ptr);
        }
    }

    public AddEditableMaterialKeyFrameTrackTargetRespStruct(long ptr, boolean own) {
        // The base class receives the upcast pointer. An intercepted call returns with no pointer
        // stored and no cleanup registered.
        super(AddEditableMaterialKeyFrameTrackTargetModuleJNI.AddEditableMaterialKeyFrameTrackTargetRespStruct_SWIGSmartPtrUpcast(ptr), own);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 184973).a) {
            return;
        }
        this.nativePointer = ptr;
        this.cMemOwn = own;
        if (own) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, own);
            this.cleanupWrapper = customCleanupWrapper;
            // Registers this struct together with its wrapper through the module's
            // registerCleanup.
            AddEditableMaterialKeyFrameTrackTargetModuleJNI.registerCleanup(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    // Frees the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * Turned false before the native delete so a second run cannot free again.
         */
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184972).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        AddEditableMaterialKeyFrameTrackTargetRespStruct.deleteNative(ptr);
                    }
                    // Zeroed even when not owned, so the wrapper is inert after one run.
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 184971).a) {
                this.owned = own;
                this.pointer = ptr;
            }
        }
    }
}
