/*
 * Wraps a native RecognizedSubtitleWordListParam as an ActionParam subclass. ActionParam receives
 * the upcast pointer, while nativeHandle and the cleanup runnable keep the original one, and
 * getCPtr reads it from the runnable when present. delete() and the Cleaner registered through
 * RecognizedSubtitleWordListParamModuleJNI both go through that runnable, so the native delete
 * happens at most once, whichever comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RecognizedSubtitleWordListParam extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativeHandle;

    /**
     * Static, so the registered action never refers back to the param object; otherwise the object
     * could not become phantom reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long nativeHandle, boolean ownsNative) {
            if (patchRedirect == null || !PatchProxy.a(nativeHandle, ownsNative, this, patchRedirect, false, 241066).a) {
                this.owned = ownsNative;
                this.nativePtr = nativeHandle;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 241067).a) {
                long ptr = this.nativePtr;
                // nativePtr is zeroed after the first run, so a second call, typically from the
                // cleaner after delete(), does nothing.
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        RecognizedSubtitleWordListParam.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }

    public static long getCPtr(RecognizedSubtitleWordListParam recognizedSubtitleWordListParam) {
        if (recognizedSubtitleWordListParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = recognizedSubtitleWordListParam.cleanupWrapper;
        // Returns the runnable's pointer, which becomes 0 once the native object is freed; without
        // a runnable it falls back to nativeHandle, and null gives 0.
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : recognizedSubtitleWordListParam.nativeHandle;
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 241073).a) {
            RecognizedSubtitleWordListParamModuleJNI.delete_RecognizedSubtitleWordListParam(cPtr);
        }
    }

    public RecognizedSubtitleWordListParam(long cPtr, boolean cMemoryOwn) {
        // ActionParam gets the upcast pointer and the same ownership flag, and the third argument
        // is false.
        super(RecognizedSubtitleWordListParamModuleJNI.RecognizedSubtitleWordListParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 241070).a) {
            this.nativeHandle = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                RecognizedSubtitleWordListParamModuleJNI.registerCleanup(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 241078).a) {
            long handle = this.nativeHandle;
            if (handle != 0) {
                // Frees only when the inherited swigCMemOwn is set. Clearing it first keeps a
                // later delete() from running the wrapper, and nativeHandle is zeroed even for a
                // borrowed pointer.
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

    public RecognizedSubtitleWordListParam() {
        // The new native object is owned here, so true is passed and cleanup is registered.
        this(RecognizedSubtitleWordListParamModuleJNI.new_RecognizedSubtitleWordListParam(), true);
        // Only lets the hotfix intercept; there is nothing else to do here.
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 241080);
        }
    }
}
