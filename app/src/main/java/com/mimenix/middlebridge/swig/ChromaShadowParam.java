/*
 * Represents a native chroma shadow parameter record as an ActionParam. The no-argument
 * constructor allocates an owned record through ChromaShadowParamModuleJNI; the other constructor
 * adopts a pointer and an ownership flag. Owned records are freed by a CustomCleanupWrapper that
 * the Cleaner runs after the object becomes unreachable, or that delete() runs sooner. Because the
 * wrapper zeroes its pointer and ownership on its first run, the record is freed once even if both
 * happen.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ChromaShadowParam extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;

    public ChromaShadowParam() {
        this(ChromaShadowParamModuleJNI.new_ChromaShadowParam(), true);
        if (!(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 201359).a)) {
        }
    }

    public ChromaShadowParam(long j, boolean z) {
        // ActionParam receives the upcast base pointer before the patch check, so it is set up
        // even when the rest of the body is redirected.
        super(ChromaShadowParamModuleJNI.ChromaShadowParam_SWIGUpcast(j), z, false);
        if (!(quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 201341).a)) {
            return;
        }
        this.nativePtr = j;
        // The ownership flag decides everything later: with z false there is no wrapper and no
        // native free from this class.
        if (z) {
            this.cleanupWrapper = new CustomCleanupWrapper(j, z);
            ChromaShadowParamModuleJNI.registerCleanup(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 201356).a) {
            if (this.nativePtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                }
                // Cleared for owned and borrowed records alike, so getCPtr answers 0 afterwards.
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
            if (!(quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 201339).a)) {
                return;
            }
            this.owned = z;
            this.pointer = j;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 201340).a) {
                long j = this.pointer;
                // Example: if the Cleaner fires after delete() already freed pointer p, pointer is
                // 0 here and the method returns without a second free.
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        ChromaShadowParam.deleteNative(j);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public static void deleteNative(long j) {
        if (quickRedirect == null || !PatchProxy.a(j, null, quickRedirect, true, 201347).a) {
            ChromaShadowParamModuleJNI.delete_ChromaShadowParam(j);
        }
    }

    /**
     * The wrapper's pointer is checked first because it is what drops to 0 after cleanup; a null
     * wrapper means a borrowed record.
     */
    public static long getCPtr(ChromaShadowParam chromaShadowParam) {
        if (chromaShadowParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = chromaShadowParam.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : chromaShadowParam.nativePtr;
    }
}
