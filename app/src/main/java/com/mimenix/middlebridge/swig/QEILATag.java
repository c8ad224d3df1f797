/*
 * Keeps a native QEILATag address with a flag for whether Java owns it. Owned tags register a
 * CustomCleanupWrapper whose run frees the object once through deleteNative and then zeroes its
 * address. getCPtr prefers the wrapper's address, so a freed owned tag reads as 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QEILATag {
    public static ChangeQuickRedirect redirect;
    private transient CustomCleanupWrapper cleanup;
    protected transient boolean owned;
    private transient long nativePtr;

    /**
     * With cMemoryOwn false no wrapper is created, leaving the pointer for other code to free. A
     * handled PatchProxy redirect skips the assignments.
     */
    public QEILATag(long cPtr, boolean cMemoryOwn) {
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240263).a) {
            return;
        }
        this.nativePtr = cPtr;
        this.owned = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            QuickEditResultParamModuleJNI.registerCleanup(this, this.cleanup);
            return;
        }
        this.cleanup = null;
    }

    /**
     * Null gives 0. The wrapper's address is used when present because only that copy is reset by
     * run(); without a wrapper, nativePtr is returned.
     */
    public static long getCPtr(QEILATag tag) {
        if (tag == null) {
            return 0;
        }
        if (tag.cleanup != null) {
            return tag.cleanup.nativePtr;
        }
        return tag.nativePtr;
    }

    public static void deleteNative(long cPtr) {
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 240267).a) {
            return;
        }
        QuickEditResultParamModuleJNI.delete_QEILATag(cPtr);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240261).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.nativePtr = cPtr;
        }

        @Override
        public final void run() {
            if (redirect != null && PatchProxy.a(this, redirect, false, 240262).a) {
                return;
            }
            if (this.nativePtr != 0) {
                // owned is cleared before the delete, so any later run only zeroes the address.
                if (this.owned) {
                    this.owned = false;
                    QEILATag.deleteNative(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }

    public QEILATag() {
        // Creates a native tag owned by this instance.
        this(QuickEditResultParamModuleJNI.new_QEILATag(), true);
        if (redirect != null && PatchProxy.a(this, redirect, false, 240276).a) {
        }
    }
}
