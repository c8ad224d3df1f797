/*
 * Wraps a native auto-cut meta info object in a Java handle that keeps its raw pointer and whether
 * it owns the native memory. QuickEditResultParamModuleJNI supplies allocation, deletion and
 * cleanup registration. An owning instance hands a CustomCleanupWrapper to registerCleanup with
 * itself as the referent, and the wrapper frees the native object through releaseNative at most
 * once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QEILAAutoCutMetaInfo {
    public static ChangeQuickRedirect quickRedirect;
    private transient QEILAAutoCutMetaInfo.CustomCleanupWrapper cleanup;
    /**
     * Protected ownership flag; the wrapper reads its own copy when deciding to free, so changing
     * this field later has no effect on cleanup.
     */
    protected transient boolean owns;
    private transient long pointer;

    public static void releaseNative(long cPtr) {
        if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 239966).a) {
            return;
        }
        // Frees without checks; the zero-pointer and once-only guards are in
        // CustomCleanupWrapper.run, the caller here.
        QuickEditResultParamModuleJNI.delete_QEILAAutoCutMetaInfo(cPtr);
    }

    public QEILAAutoCutMetaInfo(long cPtr, boolean cMemoryOwn) {
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 239962).a) {
            return;
        }
        this.pointer = cPtr;
        this.owns = cMemoryOwn;
        if (cMemoryOwn) {
            // The wrapper captures the pointer and flag by value and, as a static nested class,
            // holds no reference to this object, so this object can still become phantom
            // reachable.
            this.cleanup = new QEILAAutoCutMetaInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
            QuickEditResultParamModuleJNI.registerCleanup(this, this.cleanup);
            return;
        }
        // Non-owning instances get no wrapper, so nothing in this class frees their native object.
        this.cleanup = null;
    }

    public QEILAAutoCutMetaInfo() {
        // The default constructor allocates a new native object and takes ownership of it, so
        // cleanup is always registered for it.
        this(QuickEditResultParamModuleJNI.new_QEILAAutoCutMetaInfo(), true);
        if (quickRedirect == null) {
            return;
        }
        PatchProxy.a(this, quickRedirect, false, 239978);
    }

    // Frees the native object once, and only if this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owns;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 239960).a) {
                return;
            }
            this.owns = cMemoryOwn;
            this.pointer = cPtr;
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 239961).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    // Clearing the flag before releasing and zeroing the pointer afterwards means
                    // that, for pointer P, only the first run frees P.
                    if (this.owns) {
                        this.owns = false;
                        QEILAAutoCutMetaInfo.releaseNative(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }
}
