/*
 * Java-side owner of one native upload-finish request struct. The raw pointer is stored here, and
 * an upcast copy goes to ReqStruct. For owned structs, a CustomCleanupWrapper is registered with a
 * Cleaner. delete() and the Cleaner both call the wrapper's run(), which frees the struct only on
 * its first effective call. swigSetCMemOwn can hand ownership away, after which neither path frees
 * anything.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class NotifyUploadFinishReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Tracks ownership for delete(), and is turned off once delete() has released the struct.
     */
    private transient boolean swigOwnsMemory;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Zero once delete() has run. getCPtr reads this field only when no wrapper exists.
     */
    private transient long swigPointer;

    public NotifyUploadFinishReqStruct(long j, boolean z) {
        // The upcast is computed from j before any of this class's fields are set, because the
        // base constructor must run first.
        super(NotifyUploadFinishModuleJNI.NotifyUploadFinishReqStruct_SWIGSmartPtrUpcast(j), z);
        if (!(quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 237184).a)) {
            return;
        }
        this.swigPointer = j;
        this.swigOwnsMemory = z;
        // Registering the Cleaner right after construction means an owned struct is freed even if
        // delete() is never called.
        if (z) {
            this.cleanupWrapper = new CustomCleanupWrapper(j, z);
            NotifyUploadFinishModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * Carries a copy of the pointer instead of a reference to the outer object, so the Cleaner can
     * still fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsPointer;
        public transient long pointer;

        public CustomCleanupWrapper(long j, boolean z) {
            if (!(quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 237182).a)) {
                return;
            }
            this.ownsPointer = z;
            this.pointer = j;
        }

        @Override
        public final void run() {
            if (!(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 237183).a)) {
                return;
            }
            long j = this.pointer;
            if (j != 0) {
                // The ownership flag is switched off before releaseNative. A second invocation
                // then only zeroes the pointer, which prevents a double free.
                if (this.ownsPointer) {
                    this.ownsPointer = false;
                    NotifyUploadFinishReqStruct.releaseNative(j);
                }
                this.pointer = 0;
            }
        }
    }

    /**
     * Example with an owning instance: the first call frees the struct, sets ownership false and
     * sets swigPointer to 0. A second call skips straight to super.delete(). The method is
     * synchronized so concurrent calls cannot both free.
     */
    @Override
    public synchronized void delete() {
        if (!(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 237195).a)) {
            return;
        }
        if (this.swigPointer != 0) {
            if (this.swigOwnsMemory) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigOwnsMemory = false;
            }
            this.swigPointer = 0;
        }
        super.delete();
    }

    /**
     * A null argument maps to 0. Otherwise the wrapper's pointer wins when present, so a released
     * struct reads as 0.
     */
    public static long getCPtr(NotifyUploadFinishReqStruct notifyUploadFinishReqStruct) {
        if (notifyUploadFinishReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = notifyUploadFinishReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : notifyUploadFinishReqStruct.swigPointer;
    }

    /**
     * Keeps the wrapper's ownsPointer equal to swigOwnsMemory. After false, the Cleaner's run only
     * zeroes the pointer and leaves the struct alive.
     */
    @Override
    public void swigSetCMemOwn(boolean z) {
        if (!(quickRedirect == null || !PatchProxy.a(z, this, quickRedirect, false, 237192).a)) {
            return;
        }
        this.swigOwnsMemory = z;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsPointer = z;
        }
        super.swigSetCMemOwn(z);
    }

    /**
     * Calls the native free directly, with no ownership check of its own.
     */
    public static void releaseNative(long j) {
        if (!(quickRedirect == null || !PatchProxy.a(j, null, quickRedirect, true, 237188).a)) {
            return;
        }
        NotifyUploadFinishModuleJNI.delete_NotifyUploadFinishReqStruct(j);
    }

    /**
     * Returns getCPtr(this) unless PatchProxy intercepts, in which case the result's h value is
     * returned.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        PatchProxyResult proxyResult;
        if (quickRedirect != null && (proxyResult = PatchProxy.a(this, quickRedirect, false, 237190)).a) {
            return proxyResult.h;
        }
        return getCPtr(this);
    }

    /**
     * Allocates the native struct and owns it, so the object registers for cleanup.
     */
    public NotifyUploadFinishReqStruct() {
        this(NotifyUploadFinishModuleJNI.new_NotifyUploadFinishReqStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 237200).a) {
        }
    }
}
