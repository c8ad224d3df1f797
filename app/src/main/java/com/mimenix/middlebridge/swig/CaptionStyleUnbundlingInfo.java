/*
 * Wraps a native caption-style unbundling object as a Java Node. The constructor records the raw
 * pointer. When the Java side owns the memory, it hands a CustomCleanupWrapper to a Cleaner, so
 * the native object is deleted after this wrapper becomes unreachable. getNodeName forwards to the
 * JNI module, and getCPtr yields the pointer other bindings pass to native code. Each method
 * except getCPtr first offers the call to PatchProxy through quickRedirect and returns early when
 * the proxy reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CaptionStyleUnbundlingInfo extends Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;
    private transient boolean owned;

    /**
     * Kept static so it holds only the pointer and never the outer wrapper; a Cleaner action that
     * kept its referent reachable would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 200680).a) {
                return;
            }
            // Clearing owned before deleting and zeroing cPtr afterward make a second run do
            // nothing, so the pointer is freed at most once.
            long ptr = this.cPtr;
            if (ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    CaptionStyleUnbundlingInfo.deleteNative(ptr);
                }
                this.cPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (quickRedirect != null && PatchProxy.a(cPtr, owned, this, quickRedirect, false, 200679).a) {
                return;
            }
            this.owned = owned;
            this.cPtr = cPtr;
        }
    }

    @Override
    public String getNodeName() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 200689);
            if (result.a) {
                return (String) result.b;
            }
        }
        return CaptionStyleUnbundlingInfoModuleJNI.CaptionStyleUnbundlingInfo_getNodeName(this.nativePtr, this);
    }

    public static long getCPtr(CaptionStyleUnbundlingInfo captionStyleUnbundlingInfo) {
        if (captionStyleUnbundlingInfo == null) {
            return 0;
        }
        // While a cleanup wrapper exists, its cPtr is returned, which reads 0 once run has freed
        // the object; unowned instances fall back to nativePtr.
        return captionStyleUnbundlingInfo.cleanupWrapper != null ? captionStyleUnbundlingInfo.cleanupWrapper.cPtr : captionStyleUnbundlingInfo.nativePtr;
    }

    public static void deleteNative(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 200685).a) {
            CaptionStyleUnbundlingInfoModuleJNI.delete_CaptionStyleUnbundlingInfo(cPtr);
        }
    }

    public CaptionStyleUnbundlingInfo(long cPtr, boolean cMemoryOwn) {
        // Node receives the upcast base pointer, while nativePtr keeps the original cPtr for this
        // class's own JNI calls.
        super(CaptionStyleUnbundlingInfoModuleJNI.CaptionStyleUnbundlingInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 200682).a) {
            return;
        }
        this.nativePtr = cPtr;
        this.owned = cMemoryOwn;
        // Only owned instances get a Cleaner; a borrowed pointer is never deleted from here.
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            CaptionStyleUnbundlingInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }
}
