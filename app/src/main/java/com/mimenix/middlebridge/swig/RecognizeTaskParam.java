/*
 * Wraps a native RecognizeTaskParam as an ActionParam subclass. Ownership for delete() is tracked
 * by the inherited swigCMemOwn field, while cleanup after collection goes through the
 * CustomCleanupWrapper registered with RecognizeTaskParamModuleJNI. Both routes end in the same
 * runnable, whose owned flag lets deleteNative run at most once. getCPtr reads the live pointer
 * from that runnable, so it reports 0 once the native object is gone.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RecognizeTaskParam extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativeHandle;

    /**
     * Static, so the cleaner's action keeps no reference to the param object and does not block
     * its collection.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long nativeHandle, boolean ownsNative) {
            if (patchRedirect == null || !PatchProxy.a(nativeHandle, ownsNative, this, patchRedirect, false, 241037).a) {
                this.owned = ownsNative;
                this.nativePtr = nativeHandle;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 241038).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    // Clearing owned before deleteNative, then zeroing nativePtr, makes a second
                    // run from the cleaner a no-op.
                    if (this.owned) {
                        this.owned = false;
                        RecognizeTaskParam.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }

    public static long getCPtr(RecognizeTaskParam recognizeTaskParam) {
        if (recognizeTaskParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = recognizeTaskParam.cleanupWrapper;
        // With an owning param at pointer P, this yields P until delete() or the cleaner runs the
        // wrapper, then 0. A non-owning param returns nativeHandle, which delete() sets to 0.
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : recognizeTaskParam.nativeHandle;
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 241044).a) {
            RecognizeTaskParamModuleJNI.delete_RecognizeTaskParam(cPtr);
        }
    }

    public RecognizeTaskParam(long cPtr, boolean cMemoryOwn) {
        // Gives ActionParam the upcast pointer with the same ownership flag and a third argument
        // of false; this class keeps the unconverted pointer in nativeHandle.
        super(RecognizeTaskParamModuleJNI.RecognizeTaskParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 241039).a) {
            this.nativeHandle = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                RecognizeTaskParamModuleJNI.registerCleanup(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 241042).a) {
            long handle = this.nativeHandle;
            if (handle != 0) {
                // The inherited swigCMemOwn decides whether this wrapper frees the native object
                // here. It is cleared before the runnable runs, and the runnable's own flag stops
                // a later cleaner call from deleting again.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativeHandle = 0;
            }
            // The base delete runs on every call, including repeats where nativeHandle is already
            // 0.
            super.delete();
        }
    }

    public RecognizeTaskParam() {
        // Takes ownership of the newly allocated native object, so the constructor above registers
        // its cleanup.
        this(RecognizeTaskParamModuleJNI.new_RecognizeTaskParam(), true);
        // Only lets the hotfix intercept; there is nothing else to do here.
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 241049);
        }
    }
}
