/*
 * Holds a native shadow-offsets response struct behind a Java object whose lifetime decides when
 * that memory is freed. For owned memory the constructor registers a CustomCleanupWrapper as a
 * Cleaner action. Both delete() and the Cleaner free through the wrapper's run(), which calls
 * deleteNative at most once. When redirect is set, each method first offers its call to PatchProxy
 * and skips its own body if the result's flag a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetShadowOffsetsRespStruct extends RespStruct {
    public static ChangeQuickRedirect redirect;
    private transient boolean cMemOwn;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    public GetShadowOffsetsRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the address returned by the native upcast, while this class keeps
        // the original cPtr in nativePtr.
        super(GetShadowOffsetsModuleJNI.GetShadowOffsetsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        // A hotfix patch may take over this constructor.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219521).a) {
            this.nativePtr = cPtr;
            this.cMemOwn = cMemoryOwn;
            // With cMemoryOwn false no wrapper exists, so this class never frees the struct.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetShadowOffsetsModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219523).a) {
            // Clearing both fields makes a repeat delete() go straight to super.delete(), and the
            // wrapper's zeroed pointer stops the Cleaner from freeing the struct again.
            if (this.nativePtr != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 219525).a) {
            GetShadowOffsetsModuleJNI.delete_GetShadowOffsetsRespStruct(cPtr);
        }
    }

    public GetShadowOffsetsRespStruct() {
        this(GetShadowOffsetsModuleJNI.new_GetShadowOffsetsRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 219528);
        }
    }

    /**
     * Being static, it holds no reference to the watched object, which would otherwise stay
     * reachable and never be cleaned.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219518).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219519).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    // Example: with pointer 500 and owned true, the first run frees 500 and leaves
                    // 0 and false, and a second run sees 0 and returns.
                    if (this.owned) {
                        this.owned = false;
                        GetShadowOffsetsRespStruct.deleteNative(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }
}
