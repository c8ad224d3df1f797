/*
 * Holds a pointer to a native struct that is created and freed through
 * NotifySuperResolutionCompleteModuleJNI, and presents it to callers as a ReqStruct. Ownership
 * decides cleanup. An owning instance frees the struct either in delete() or, if delete() never
 * comes, through the Cleaner registered at construction. A non-owning instance only forgets the
 * pointer. Both paths share one CustomCleanupWrapper, and its run() frees at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class NotifySuperResolutionCompleteReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Decides whether delete() runs the cleanup. swigSetCMemOwn keeps it equal to the wrapper's
     * ownsPointer.
     */
    private transient boolean swigOwnsMemory;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * The pointer as passed to the constructor, distinct from the upcast value the base class
     * holds; delete() resets it to 0.
     */
    private transient long swigPointer;

    public NotifySuperResolutionCompleteReqStruct(long j, boolean z) {
        super(NotifySuperResolutionCompleteModuleJNI.NotifySuperResolutionCompleteReqStruct_SWIGSmartPtrUpcast(j), z);
        // When PatchProxy handles construction, the fields stay at 0, false and null, and no
        // Cleaner is registered.
        if (!(quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 237158).a)) {
            return;
        }
        this.swigPointer = j;
        this.swigOwnsMemory = z;
        // A borrowed pointer (z false) gets no wrapper, so this class never frees it.
        if (z) {
            this.cleanupWrapper = new CustomCleanupWrapper(j, z);
            NotifySuperResolutionCompleteModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsPointer;
        public transient long pointer;

        public CustomCleanupWrapper(long j, boolean z) {
            if (!(quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 237155).a)) {
                return;
            }
            this.ownsPointer = z;
            this.pointer = j;
        }

        @Override
        public final void run() {
            if (!(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 237156).a)) {
                return;
            }
            // A pointer of 0 means the struct was already released, so nothing happens.
            long j = this.pointer;
            if (j != 0) {
                if (this.ownsPointer) {
                    this.ownsPointer = false;
                    NotifySuperResolutionCompleteReqStruct.releaseNative(j);
                }
                this.pointer = 0;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (!(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 237160).a)) {
            return;
        }
        // Example for an owning instance with a nonzero pointer. The wrapper frees the struct and
        // zeroes its own pointer, ownership drops to false, and swigPointer becomes 0. A later run
        // by the Cleaner then finds pointer 0 and does nothing.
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
     * When a wrapper exists, its pointer takes precedence, so after a release this returns 0 even
     * though the value was nonzero before.
     */
    public static long getCPtr(NotifySuperResolutionCompleteReqStruct notifySuperResolutionCompleteReqStruct) {
        if (notifySuperResolutionCompleteReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = notifySuperResolutionCompleteReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : notifySuperResolutionCompleteReqStruct.swigPointer;
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        if (!(quickRedirect == null || !PatchProxy.a(z, this, quickRedirect, false, 237157).a)) {
            return;
        }
        this.swigOwnsMemory = z;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsPointer = z;
        }
        super.swigSetCMemOwn(z);
    }

    public static void releaseNative(long j) {
        if (!(quickRedirect == null || !PatchProxy.a(j, null, quickRedirect, true, 237162).a)) {
            return;
        }
        // Performs the native free. In this class only run() calls it, and only while its
        // ownership flag is set.
        NotifySuperResolutionCompleteModuleJNI.delete_NotifySuperResolutionCompleteReqStruct(j);
    }

    /**
     * Returns getCPtr(this), the raw pointer rather than the upcast one, or the result's h field
     * when PatchProxy takes the call.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        PatchProxyResult proxyResult;
        if (quickRedirect != null && (proxyResult = PatchProxy.a(this, quickRedirect, false, 237165)).a) {
            return proxyResult.h;
        }
        return getCPtr(this);
    }

    /**
     * A fresh native struct that this object owns, so it is freed by delete() or by the Cleaner.
     */
    public NotifySuperResolutionCompleteReqStruct() {
        this(NotifySuperResolutionCompleteModuleJNI.new_NotifySuperResolutionCompleteReqStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 237166).a) {
        }
    }
}
