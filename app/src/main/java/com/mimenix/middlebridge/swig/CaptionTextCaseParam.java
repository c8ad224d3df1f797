/*
 * Java handle for a native text-case parameter struct whose natives live in
 * SetCaptionTextCaseModuleJNI. The class has no base class and no delete method. An owned struct
 * is therefore freed by the CustomCleanupWrapper that the constructor registers with a Cleaner,
 * which runs after this object becomes unreachable. getCPtr returns the address used when the
 * struct is passed to native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CaptionTextCaseParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean owned;
    private transient long nativePtr;

    /**
     * Static so the cleanup action holds only the pointer and never keeps this handle reachable,
     * which would stop the Cleaner from running.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 200723).a) {
                return;
            }
            // Clearing owned and then zeroing cPtr makes any second run a no-op.
            long ptr = this.cPtr;
            if (ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    CaptionTextCaseParam.deleteNative(ptr);
                }
                this.cPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (quickRedirect != null && PatchProxy.a(cPtr, owned, this, quickRedirect, false, 200722).a) {
                return;
            }
            this.owned = owned;
            this.cPtr = cPtr;
        }
    }

    public CaptionTextCaseParam() {
        // Passing true gives this handle ownership of the newly allocated native struct.
        this(SetCaptionTextCaseModuleJNI.new_CaptionTextCaseParam(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 200738).a) {
            // hotfix hook only; nothing else to do
        }
    }

    public static long getCPtr(CaptionTextCaseParam captionTextCaseParam) {
        if (captionTextCaseParam == null) {
            return 0;
        }
        // Returns 0 for null. For an owned handle it reads the wrapper's cPtr, which becomes 0
        // after cleanup, and for a borrowed one it reads nativePtr.
        return captionTextCaseParam.cleanupWrapper != null ? captionTextCaseParam.cleanupWrapper.cPtr : captionTextCaseParam.nativePtr;
    }

    public static void deleteNative(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 200729).a) {
            SetCaptionTextCaseModuleJNI.delete_CaptionTextCaseParam(cPtr);
        }
    }

    /**
     * With no superclass, the raw pointer is stored as is; the wrapper keeps its own copy of
     * pointer and flag, which run clears independently of these fields.
     */
    public CaptionTextCaseParam(long cPtr, boolean cMemoryOwn) {
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 200725).a) {
            return;
        }
        this.nativePtr = cPtr;
        this.owned = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            SetCaptionTextCaseModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }
}
