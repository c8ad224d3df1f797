/*
 * Wraps a native proxy node response in a Java object that keeps its raw pointer and whether it
 * owns the native memory. An owning wrapper registers a CustomCleanupWrapper as its cleaner, and
 * the no-argument constructor always builds an owning one. Once the Java object becomes phantom
 * reachable, that cleaner frees the native object through releaseNative. A non-owning wrapper
 * keeps cleanup null and frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ProxyNodeResp extends ClipflowNodeResp {
    public static ChangeQuickRedirect quickRedirect;
    private transient ProxyNodeResp.CustomCleanupWrapper cleanup;
    private transient boolean owns;
    private transient long pointer;

    /**
     * Passes the pointer straight to the native delete; the zero-pointer and once-only guards are
     * in CustomCleanupWrapper.run, which is the path that calls this.
     */
    public static void releaseNative(long cPtr) {
        if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 239866).a) {
            return;
        }
        ProxyNodeDataModuleJNI.delete_ProxyNodeResp(cPtr);
    }

    public ProxyNodeResp(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the base-class form of the same pointer and the same ownership flag
        // before any field here is set.
        super(ProxyNodeDataModuleJNI.ProxyNodeResp_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 239864).a) {
            return;
        }
        this.pointer = cPtr;
        this.owns = cMemoryOwn;
        if (cMemoryOwn) {
            // CustomCleanupWrapper is a static nested class, so it holds no reference back to this
            // object; this object can therefore become phantom reachable and the cleanup can fire.
            this.cleanup = new ProxyNodeResp.CustomCleanupWrapper(cPtr, cMemoryOwn);
            ProxyNodeDataModuleJNI.registerCleaner(this, this.cleanup);
            return;
        }
        this.cleanup = null;
    }

    public ProxyNodeResp() {
        // The native response is allocated first and then handed over with ownership, so every
        // object built this way has a registered cleanup.
        this(ProxyNodeDataModuleJNI.new_ProxyNodeResp(), true);
        if (quickRedirect == null) {
            return;
        }
        PatchProxy.a(this, quickRedirect, false, 239869);
    }

    // Frees the native object once, and only if this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owns;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 239861).a) {
                return;
            }
            this.owns = cMemoryOwn;
            this.pointer = cPtr;
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 239862).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    // Clearing owns and zeroing pointer makes any later run a no-op: with pointer
                    // P, the first run frees P and stores 0, and the next run sees 0 and does
                    // nothing.
                    if (this.owns) {
                        this.owns = false;
                        ProxyNodeResp.releaseNative(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }
}
