/*
 * Wraps a native auto-cut clip feature info object, keeping its raw pointer and an ownership flag,
 * with QuickEditResultParamModuleJNI providing creation, deletion and cleanup registration. An
 * owning instance, such as one from the no-argument constructor, creates a CustomCleanupWrapper
 * and passes it with itself to registerCleanup. That wrapper frees the native object through
 * releaseNative when run. getPointer returns the raw pointer, read from the cleanup wrapper when
 * there is one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QEILAAutoCutClipFeatureInfo {
    public static ChangeQuickRedirect quickRedirect;
    private transient QEILAAutoCutClipFeatureInfo.CustomCleanupWrapper cleanup;
    /**
     * Protected, unlike pointer, so subclasses and package classes can read or change it; the
     * cleanup wrapper keeps its own copy, which changing this field does not update.
     */
    protected transient boolean owns;
    private transient long pointer;

    public static void releaseNative(long cPtr) {
        if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 239905).a) {
            return;
        }
        QuickEditResultParamModuleJNI.delete_QEILAAutoCutClipFeatureInfo(cPtr);
    }

    /**
     * Returns 0 for null and otherwise prefers the wrapper's copy, because run() zeroes it: an
     * owning info with pointer P reads 0 once cleanup has run, while a non-owning info keeps
     * returning P.
     */
    public static long getPointer(QEILAAutoCutClipFeatureInfo info) {
        if (info == null) {
            return 0;
        }
        if (info.cleanup != null) {
            return info.cleanup.pointer;
        }
        return info.pointer;
    }

    /**
     * This class has no superclass that takes the pointer, so these fields are the only Java
     * record of the native object.
     */
    public QEILAAutoCutClipFeatureInfo(long cPtr, boolean cMemoryOwn) {
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 239901).a) {
            return;
        }
        this.pointer = cPtr;
        this.owns = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanup = new QEILAAutoCutClipFeatureInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
            // The wrapper is a static nested class holding only the pointer and flag, so this
            // object is not kept reachable by its own cleanup.
            QuickEditResultParamModuleJNI.registerCleanup(this, this.cleanup);
            return;
        }
        this.cleanup = null;
    }

    public QEILAAutoCutClipFeatureInfo() {
        // Allocates a fresh native object and passes true, so instances from this constructor
        // always have a cleanup wrapper.
        this(QuickEditResultParamModuleJNI.new_QEILAAutoCutClipFeatureInfo(), true);
        if (quickRedirect == null) {
            return;
        }
        PatchProxy.a(this, quickRedirect, false, 239910);
    }

    // Frees the native object once, and only if this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owns;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 239899).a) {
                return;
            }
            this.owns = cMemoryOwn;
            this.pointer = cPtr;
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 239900).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    // owns is cleared before releaseNative and pointer is zeroed after, so with
                    // pointer P only the first run frees P and later runs see 0.
                    if (this.owns) {
                        this.owns = false;
                        QEILAAutoCutClipFeatureInfo.releaseNative(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }
}
