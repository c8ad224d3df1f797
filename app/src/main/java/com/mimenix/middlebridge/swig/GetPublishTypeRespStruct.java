/*
 * A Java handle for a native publish-type response. It keeps its raw pointer and gives RespStruct
 * the upcast form from GetPublishTypeModuleJNI. If it owns the native object, it registers a
 * CustomCleanupWrapper, so deletion happens through delete() or through the Cleaner once the
 * handle is unreachable. Either way, the wrapper's run() calls deleteNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetPublishTypeRespStruct extends RespStruct {
    // Hotfix hook; when set, an installed patch may take over a method call.
    public static ChangeQuickRedirect patchRedirect;
    /**
     * As a static nested class, the wrapper has no reference to the outer handle, so the handle
     * can be collected and the Cleaner can fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (patchRedirect != null && PatchProxy.a(nativePtr, owned, this, patchRedirect, false, 218589).a) {
                return;
            }
            this.owned = owned;
            this.pointer = nativePtr;
        }

        @Override
        public final void run() {
            // The wrapper gives up ownership before deleting and zeroes its pointer after. Running
            // it again, for example from the Cleaner after delete(), frees nothing.
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218590).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        GetPublishTypeRespStruct.deleteNative(ptr);
                    }
                    this.pointer = 0L;
                }
            }
        }

        protected transient boolean owned;
        public transient long pointer;
    }
    private transient CustomCleanupWrapper cleanup;
    private transient long nativePtr;
    private transient boolean owned;
    public GetPublishTypeRespStruct(long nativePtr, boolean owned) {
        // super gets the upcast pointer, and this class keeps the original one for the native
        // delete.
        super(GetPublishTypeModuleJNI.GetPublishTypeRespStruct_SWIGSmartPtrUpcast(nativePtr), owned);
        // When the hook check succeeds, no field is set: nativePtr stays 0, owned false and
        // cleanup null.
        if (patchRedirect != null && PatchProxy.a(nativePtr, owned, this, patchRedirect, false, 218592).a) {
            return;
        }
        this.nativePtr = nativePtr;
        this.owned = owned;
        // A handle built with owned false registers nothing and never frees its pointer. The
        // no-argument constructor uses owned true.
        if (owned) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr, owned);
            this.cleanup = customCleanupWrapper;
            GetPublishTypeModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanup = null;
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218595).a) {
            long ptr = this.nativePtr;
            if (ptr != 0) {
                if (this.owned) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanup;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.owned = false;
                }
                this.nativePtr = 0L;
            }
            super.delete();
        }
    }

    public static void deleteNative(long nativePtr) {
        if (patchRedirect != null && PatchProxy.a(nativePtr, null, patchRedirect, true, 218597).a) {
            return;
        }
        GetPublishTypeModuleJNI.delete_GetPublishTypeRespStruct(nativePtr);
    }

    public GetPublishTypeRespStruct() {
        // Allocates a native response and takes ownership, which registers a Cleaner for it.
        this(GetPublishTypeModuleJNI.new_GetPublishTypeRespStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 218599).a) {
        }
    }
}
