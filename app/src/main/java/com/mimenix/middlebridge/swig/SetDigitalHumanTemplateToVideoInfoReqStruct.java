/*
 * Wraps a native digital human template-to-video-info request behind a long pointer and decides
 * when it is freed. The no-argument constructor allocates and owns a new native object; the other
 * adopts a given pointer with the given ownership. An owned instance registers a static nested
 * Runnable with a Cleaner and delete() calls that Runnable directly, so the object is released
 * once, either explicitly or after the wrapper is collected. swigSetCMemOwn changes ownership
 * afterwards by updating both this wrapper's flag and the Runnable's.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetDigitalHumanTemplateToVideoInfoReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Null for unowned wrappers; for owned ones it supplies the pointer getCPtr returns.
     */
    private transient SetDigitalHumanTemplateToVideoInfoReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwned;
    /**
     * Original constructor pointer, not the upcast one the superclass holds; zeroed by delete().
     */
    private transient long nativePointer;

    // Frees the native object once, and only while this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * When false, run() only zeroes the pointer and leaves the native object alive.
         */
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // A zero pointer marks a finished run, so a later call from the Cleaner or delete()
            // does nothing.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254488).a) && this.pointer != 0) {
                if (this.owned) {
                    // Cleared before the free so no second free can follow.
                    this.owned = false;
                    SetDigitalHumanTemplateToVideoInfoReqStruct.deletePointer(this.pointer);
                }
                // Zeroed in all cases, so getCPtr reports 0 for an owned wrapper after release.
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 254487).a) {
                this.owned = own;
                this.pointer = ptr;
            }
        }
    }

    public SetDigitalHumanTemplateToVideoInfoReqStruct(long ptr, boolean memoryOwn) {
        // The superclass is built from the upcast pointer, while ptr is kept here for deletion.
        super(SetDigitalHumanTemplateToVideoInfoModuleJNI.SetDigitalHumanTemplateToVideoInfoReqStruct_SWIGSmartPtrUpcast(ptr), memoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, memoryOwn, this, changeQuickRedirect, false, 254490).a) {
            this.nativePointer = ptr;
            this.memOwned = memoryOwn;
            if (memoryOwn) {
                // The static nested Runnable refers only to the pointer and flag, so it does not
                // keep this wrapper alive and the Cleaner can fire.
                SetDigitalHumanTemplateToVideoInfoReqStruct.CustomCleanupWrapper customCleanupWrapper = new SetDigitalHumanTemplateToVideoInfoReqStruct.CustomCleanupWrapper(ptr, memoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                SetDigitalHumanTemplateToVideoInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public SetDigitalHumanTemplateToVideoInfoReqStruct() {
        // Passes true because this wrapper owns the new native object.
        this(SetDigitalHumanTemplateToVideoInfoModuleJNI.new_SetDigitalHumanTemplateToVideoInfoReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254495).a) {
            return;
        }
    }

    @Override
    public long getObjPointer() {
        long cPtr;
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 254494);
            if (dispatch.a) {
                // If the proxy handled the call, its long result is used as the pointer.
                cPtr = dispatch.h;
                return cPtr;
            }
        }
        cPtr = getCPtr(this);
        return cPtr;
    }

    public static long getCPtr(SetDigitalHumanTemplateToVideoInfoReqStruct struct) {
        long cPtr;
        // A null wrapper yields 0; otherwise the Runnable's pointer wins over nativePointer when a
        // Runnable exists.
        if (struct == null) {
            cPtr = 0;
        } else {
            SetDigitalHumanTemplateToVideoInfoReqStruct.CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
            if (customCleanupWrapper != null) {
                cPtr = customCleanupWrapper.pointer;
            } else {
                cPtr = struct.nativePointer;
            }
        }
        return cPtr;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254491).a) {
            // With synchronized, the zero check lets only the first delete() free the object.
            if (this.nativePointer != 0) {
                if (this.memOwned) {
                    SetDigitalHumanTemplateToVideoInfoReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Shares the Cleaner's Runnable, so its later run sees pointer 0 and skips
                        // the free.
                        customCleanupWrapper.run();
                    }
                    this.memOwned = false;
                }
                this.nativePointer = 0;
            }
            // Called on every delete() that passes the proxy check, including repeats.
            super.delete();
        }
    }

    public static void deletePointer(long nativePointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(nativePointer, null, changeQuickRedirect, true, 254493).a) {
            // Frees by raw pointer and changes no wrapper state; run() handles the flags.
            SetDigitalHumanTemplateToVideoInfoModuleJNI.delete_SetDigitalHumanTemplateToVideoInfoReqStruct(nativePointer);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean memOwned) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(memOwned, this, changeQuickRedirect, false, 254489).a) {
            this.memOwned = memOwned;
            SetDigitalHumanTemplateToVideoInfoReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                // Keeps the Cleaner's Runnable in step; after passing false, garbage collection no
                // longer frees the native object.
                customCleanupWrapper.owned = memOwned;
            }
            // The superclass tracks ownership of its upcast pointer and receives the same flag.
            super.swigSetCMemOwn(memOwned);
        }
    }
}
