/*
 * Wraps a native chroma parameter record as an ActionParam. The no-argument constructor allocates
 * a record through ChromaParamModuleJNI and owns it; the two-argument constructor adopts an
 * existing pointer, owned or borrowed. An owned record gets a CustomCleanupWrapper registered with
 * a Cleaner, so the record is freed by an explicit delete() or after the object becomes
 * unreachable, whichever comes first. The wrapper clears itself on its first run, so the later
 * path finds nothing left to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ChromaParam extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;

    public ChromaParam() {
        this(ChromaParamModuleJNI.new_ChromaParam(), true);
        if (!(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 201303).a)) {
        }
    }

    /**
     * z marks ownership of the record at j; only an owned record gets a wrapper, so a borrowed one
     * is never freed from this class.
     */
    public ChromaParam(long j, boolean z) {
        // The base part is built from the upcast pointer before the patch check, so it is set up
        // even when the rest is redirected.
        super(ChromaParamModuleJNI.ChromaParam_SWIGUpcast(j), z, false);
        if (!(quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 201287).a)) {
            return;
        }
        this.nativePtr = j;
        if (z) {
            this.cleanupWrapper = new CustomCleanupWrapper(j, z);
            ChromaParamModuleJNI.registerCleanup(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 201300).a) {
            if (this.nativePtr != 0) {
                if (this.swigCMemOwn) {
                    // The inherited flag is cleared first, so a repeated delete() skips the
                    // wrapper.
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
            if (!(quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 201285).a)) {
                return;
            }
            this.owned = z;
            this.pointer = j;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 201286).a) {
                long j = this.pointer;
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        // Example: once delete() has freed pointer p here, owned is false and
                        // pointer is 0, so the Cleaner's later run does nothing.
                        ChromaParam.deleteNative(j);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public static void deleteNative(long j) {
        if (quickRedirect == null || !PatchProxy.a(j, null, quickRedirect, true, 201291).a) {
            ChromaParamModuleJNI.delete_ChromaParam(j);
        }
    }

    /**
     * After the record is freed, the wrapper's pointer reads 0, so callers see 0 rather than a
     * stale value; null also yields 0.
     */
    public static long getCPtr(ChromaParam chromaParam) {
        if (chromaParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = chromaParam.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : chromaParam.nativePtr;
    }
}
