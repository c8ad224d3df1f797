/*
 * Wraps a native GetRequestTtsParams response and manages the lifetime of its native memory. The
 * raw pointer is kept locally while RespStruct receives the upcast pointer. For owning instances,
 * a CustomCleanupWrapper is registered as the cleaner and also invoked by delete(); because it
 * zeroes its pointer after one use, the native delete happens at most once. Each method checks
 * quickRedirect and PatchProxy before running its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetRequestTtsParamsRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Shared by delete() and the cleaner; null when this instance does not own its pointer.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;
    private transient boolean ownsNative;

    public GetRequestTtsParamsRespStruct(long cPtr, boolean cMemoryOwn) {
        // Converts cPtr to the base pointer before the redirect check, so the base is always built
        // from the upcast value.
        super(GetRequestTtsParamsModuleJNI.GetRequestTtsParamsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), Boolean.valueOf(cMemoryOwn)}, this, quickRedirect, false, 218732).a) {
            this.nativePtr = cPtr;
            this.ownsNative = cMemoryOwn;
            // When not owning, the cleaner is not registered, so freeing is left to the owner of
            // the native object.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetRequestTtsParamsModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(new Object[0], this, quickRedirect, false, 218734).a) {
            // Example: if delete() runs and the struct is later collected, the cleaner calls run()
            // on a wrapper whose pointer is already 0 and does nothing.
            if (this.nativePtr != 0) {
                if (this.ownsNative) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsNative = false;
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteNative(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, quickRedirect, true, 218736).a) {
            GetRequestTtsParamsModuleJNI.delete_GetRequestTtsParamsRespStruct(cPtr);
        }
    }

    /**
     * Static and nested so that it captures only the pointer and never the struct being cleaned
     * up.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), Boolean.valueOf(cMemoryOwn)}, this, quickRedirect, false, 218729).a) {
                this.owned = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(new Object[0], this, quickRedirect, false, 218730).a) {
                long cPtr = this.nativePtr;
                if (cPtr != 0) {
                    if (this.owned) {
                        // Set false before deleteNative so that a repeat of run() does not issue a
                        // second native delete.
                        this.owned = false;
                        GetRequestTtsParamsRespStruct.deleteNative(cPtr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }

    public GetRequestTtsParamsRespStruct() {
        // Builds a new native response and takes ownership of it.
        this(GetRequestTtsParamsModuleJNI.new_GetRequestTtsParamsRespStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(new Object[0], this, quickRedirect, false, 218738).a) {
        }
    }
}
