/*
 * Wraps a native auto-cut face info object, recording its raw pointer and ownership flag. It
 * relies on QuickEditResultParamModuleJNI for allocation, deletion and cleanup registration. An
 * owning instance registers a CustomCleanupWrapper against itself, and that wrapper releases the
 * native object through releaseNative when run. getPointer hands out the raw pointer, taking the
 * wrapper's copy when one exists so that a cleaned-up object reports 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QEILAAutoCutFaceInfo {
    public static ChangeQuickRedirect quickRedirect;
    private transient QEILAAutoCutFaceInfo.CustomCleanupWrapper cleanup;
    /**
     * Protected ownership flag set only by the constructor; the cleanup wrapper copies it at
     * construction and later decides freeing from its own copy.
     */
    protected transient boolean owns;
    private transient long pointer;

    public static void releaseNative(long cPtr) {
        if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 239937).a) {
            return;
        }
        QuickEditResultParamModuleJNI.delete_QEILAAutoCutFaceInfo(cPtr);
    }

    /**
     * Null gives 0; an owning info with pointer P gives P until its wrapper runs and 0 afterwards,
     * while a non-owning info always gives its pointer field.
     */
    public static long getPointer(QEILAAutoCutFaceInfo info) {
        if (info == null) {
            return 0;
        }
        if (info.cleanup != null) {
            return info.cleanup.pointer;
        }
        return info.pointer;
    }

    public QEILAAutoCutFaceInfo(long cPtr, boolean cMemoryOwn) {
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 239944).a) {
            return;
        }
        this.pointer = cPtr;
        this.owns = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanup = new QEILAAutoCutFaceInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
            // Because the wrapper is static nested and stores only the pointer and flag,
            // registering it does not keep this object alive.
            QuickEditResultParamModuleJNI.registerCleanup(this, this.cleanup);
            return;
        }
        // With no wrapper, nothing in this class ever frees the native object; its lifetime is
        // left to whoever owns it.
        this.cleanup = null;
    }

    public QEILAAutoCutFaceInfo() {
        // The fresh native object is passed with ownership set to true, so an object made this way
        // always gets a cleanup wrapper.
        this(QuickEditResultParamModuleJNI.new_QEILAAutoCutFaceInfo(), true);
        if (quickRedirect == null) {
            return;
        }
        PatchProxy.a(this, quickRedirect, false, 239958);
    }

    // Frees the native object once, and only if this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owns;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 239931).a) {
                return;
            }
            this.owns = cMemoryOwn;
            this.pointer = cPtr;
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 239932).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    // The flag is cleared before releaseNative and the pointer zeroed afterwards,
                    // so a second run finds 0 and frees nothing.
                    if (this.owns) {
                        this.owns = false;
                        QEILAAutoCutFaceInfo.releaseNative(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }
}
