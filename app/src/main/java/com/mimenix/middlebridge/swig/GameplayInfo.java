/*
 * Holds a pointer to a native GameplayInfo that is created and deleted through MuxerModuleJNI.
 * Owned instances pass a CustomCleanupWrapper to MuxerModuleJNI.setupCleanup. The class declares
 * no delete method and no accessors, so owned memory is released only when that wrapper runs, and
 * it frees at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GameplayInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only for owning instances; it carries its own copy of the pointer and flag, so running
     * it needs no reference to this object.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    // Frees the native object at most once when run by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213178).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    // Clearing the flag before deleteInner and then zeroing the pointer turns any
                    // later run into a no-op.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        GameplayInfo.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 213177).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    public GameplayInfo() {
        // Allocates a new native GameplayInfo and takes ownership of it.
        this(MuxerModuleJNI.new_GameplayInfo(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 213213).a) {
        }
    }

    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 213181).a) {
            MuxerModuleJNI.delete_GameplayInfo(j);
        }
    }

    public GameplayInfo(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        // If a patch handles this constructor, the fields stay at their defaults: pointer 0, not
        // owned and no wrapper.
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 213191).a) {
            this.swigCPtr = j;
            this.swigCMemOwn = z;
            if (z) {
                this.cleanupWrap = new CustomCleanupWrapper(j, z);
                MuxerModuleJNI.setupCleanup(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
