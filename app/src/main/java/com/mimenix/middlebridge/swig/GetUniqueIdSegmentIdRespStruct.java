/*
 * Wraps a native segment-ID response reached through JNI and frees it at most once. An owned
 * instance registers a CustomCleanupWrapper with the cleaner. Both delete() and the cleaner run
 * that wrapper, which frees only while its address is nonzero and owned, then zeroes the address.
 * Each method returns early when patchRedirect is non-null and the PatchProxy result's a field is
 * true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetUniqueIdSegmentIdRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only by the constructor; delete() skips freeing when it is false.
     */
    private transient boolean ownsMemory;

    /**
     * Raw response address, zeroed by delete(); the base class holds the upcast value instead.
     */
    private transient long pointer;

    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Running the wrapper here, rather than calling deleteNative directly, zeroes its pointer so
     * the later cleaner run cannot free twice.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220647).a) {
            return;
        }
        if (this.pointer != 0) {
            if (this.ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.ownsMemory = false;
            }
            this.pointer = 0L;
        }
        super.delete();
    }

    /**
     * Reached from the wrapper's run() once the address is known to be nonzero and owned.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(Long.valueOf(pointer), null, changeQuickRedirect, true, 220649).a) {
            return;
        }
        GetUniqueIdSegmentIdModuleJNI.delete_GetUniqueIdSegmentIdRespStruct(pointer);
    }

    /**
     * Holds no reference to the response, so the response can be collected and the cleaner can
     * fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;

        public transient long pointer;
        protected transient boolean owned;

        public CustomCleanupWrapper(long pointer, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(Long.valueOf(pointer), Boolean.valueOf(own), this, changeQuickRedirect, false, 220642).a) {
                return;
            }
            this.owned = own;
            this.pointer = pointer;
        }

        /**
         * owned goes false before the native call and pointer goes to zero after it, so only the
         * first run frees.
         */
        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220643).a) {
                return;
            }
            long pointer = this.pointer;
            if (pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    GetUniqueIdSegmentIdRespStruct.deleteNative(pointer);
                }
                this.pointer = 0L;
            }
        }
    }

    /**
     * Allocates a native response owned by this wrapper; the delegated constructor registers the
     * cleaner.
     */
    public GetUniqueIdSegmentIdRespStruct() {
        this(GetUniqueIdSegmentIdModuleJNI.new_GetUniqueIdSegmentIdRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220651).a) {
            return;
        }
    }

    /**
     * Keeps the raw address for deleteNative and hands the upcast address to RespStruct.
     */
    public GetUniqueIdSegmentIdRespStruct(long pointer, boolean own) {
        super(GetUniqueIdSegmentIdModuleJNI.GetUniqueIdSegmentIdRespStruct_SWIGSmartPtrUpcast(pointer), own);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(Long.valueOf(pointer), Boolean.valueOf(own), this, changeQuickRedirect, false, 220646).a) {
            return;
        }
        this.ownsMemory = own;
        this.pointer = pointer;
        // With own false no wrapper is made, and the native response must be freed by whoever owns
        // it.
        if (own) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, own);
            this.cleanupWrapper = customCleanupWrapper;
            GetUniqueIdSegmentIdModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }
}
