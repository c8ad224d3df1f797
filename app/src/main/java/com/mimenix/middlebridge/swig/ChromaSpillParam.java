/*
 * Wraps a native chroma spill parameter record as an ActionParam. The no-argument constructor
 * allocates a record through ChromaSpillParamModuleJNI and owns it; the (pointer, owned)
 * constructor adopts an existing one. An owned record's pointer is held by a CustomCleanupWrapper
 * that is registered for cleanup when the object becomes unreachable and that delete() can run
 * earlier. The wrapper clears its pointer and ownership on its first run, so the native free
 * happens once whichever path comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ChromaSpillParam extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;

    public ChromaSpillParam() {
        this(ChromaSpillParamModuleJNI.new_ChromaSpillParam(), true);
        if (!(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 201383).a)) {
        }
    }

    public ChromaSpillParam(long j, boolean z) {
        // The upcast base pointer goes to ActionParam before the patch check, so the base part is
        // built in every case.
        super(ChromaSpillParamModuleJNI.ChromaSpillParam_SWIGUpcast(j), z, false);
        if (!(quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 201367).a)) {
            return;
        }
        this.nativePtr = j;
        // Only an owning instance creates and registers a wrapper; a borrowed record is left for
        // its real owner to free.
        if (z) {
            this.cleanupWrapper = new CustomCleanupWrapper(j, z);
            // Registration goes through ChromaSpillParamModuleJNI.registerCleaner, the hook
            // through which the wrapper is run once this object is no longer reachable.
            ChromaSpillParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 201380).a) {
            if (this.nativePtr != 0) {
                if (this.swigCMemOwn) {
                    // The inherited ownership flag is dropped before running the wrapper, so a
                    // second delete() goes straight to zeroing nativePtr.
                    this.swigCMemOwn = false;
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long j, boolean z) {
            if (!(quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 201365).a)) {
                return;
            }
            this.owned = z;
            this.pointer = j;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 201366).a) {
                long j = this.pointer;
                if (j != 0) {
                    // owned turns false before the native free, so the Cleaner's later run after
                    // delete() frees nothing.
                    if (this.owned) {
                        this.owned = false;
                        ChromaSpillParam.deleteNative(j);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public static void deleteNative(long j) {
        if (quickRedirect == null || !PatchProxy.a(j, null, quickRedirect, true, 201371).a) {
            ChromaSpillParamModuleJNI.delete_ChromaSpillParam(j);
        }
    }

    /**
     * Example: for an owned instance with pointer p, this returns p until cleanup and 0
     * afterwards; a borrowed instance returns nativePtr, which delete() sets to 0.
     */
    public static long getCPtr(ChromaSpillParam chromaSpillParam) {
        if (chromaSpillParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = chromaSpillParam.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : chromaSpillParam.nativePtr;
    }
}
