/*
 * Holds a native paste-move parameter for the ActionParam hierarchy, keeping the derived address
 * itself and giving the base the upcast one. When constructed with ownership, it creates a
 * CustomCleanupWrapper and registers it with the module's Cleaner. The native object is then freed
 * by an explicit delete() or, failing that, once the Java object is collected. Both paths go
 * through the wrapper's run(), which frees only while its owned flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiSegmentPasteMoveParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    public MultiSegmentPasteMoveParam(long cPtr, boolean cMemoryOwn) {
        super(MultiSegmentPasteMoveParamModuleJNI.MultiSegmentPasteMoveParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235874).a) {
            this.nativePtr = cPtr;
            // Without ownership no wrapper exists, so getNativePtr reads nativePtr and nothing in
            // this class frees the address.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                MultiSegmentPasteMoveParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static long getNativePtr(MultiSegmentPasteMoveParam multiSegmentPasteMoveParam) {
        if (multiSegmentPasteMoveParam == null) {
            return 0;
        }
        // After an owned instance is deleted, the wrapper's address is 0, so this returns 0 rather
        // than a freed address. A null argument also gives 0.
        CustomCleanupWrapper customCleanupWrapper = multiSegmentPasteMoveParam.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : multiSegmentPasteMoveParam.nativePtr;
    }

    public static void deleteNative(long peer) {
        if (changeQuickRedirect == null || !PatchProxy.a(peer, null, changeQuickRedirect, true, 235863).a) {
            MultiSegmentPasteMoveParamModuleJNI.delete_MultiSegmentPasteMoveParam(peer);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 235886).a) {
            if (this.nativePtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Being a static nested class, it holds no reference to the outer object, so that object can
     * become unreachable while the Cleaner still holds this runnable. It carries its own copy of
     * the address and the ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, owned, this, changeQuickRedirect, false, 235860).a) {
                this.owned = owned;
                this.nativePtr = nativePtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 235861).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    // Clearing owned before the native delete matters for a second run, for
                    // example from the Cleaner after an explicit delete(). That run sees nativePtr
                    // 0 and does nothing.
                    if (this.owned) {
                        this.owned = false;
                        MultiSegmentPasteMoveParam.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }

    public MultiSegmentPasteMoveParam() {
        this(MultiSegmentPasteMoveParamModuleJNI.new_MultiSegmentPasteMoveParam(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 235891).a) {
        }
    }
}
