/*
 * Wraps a native unique-ID response reached through JNI and frees it at most once. An owned
 * instance registers a CustomCleanupWrapper as its cleaner. delete() runs the same wrapper, which
 * frees the native object and zeroes its own copy of the address, so the later cleaner run is a
 * no-op. Each method returns early when patchRedirect is non-null and the PatchProxy result's a
 * field is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetUniqueIDRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Fixed by the constructor; delete() frees only while it is true.
     */
    private transient boolean ownsMemory;

    /**
     * Raw response address, separate from the upcast value passed to RespStruct.
     */
    private transient long pointer;

    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Goes through the wrapper so that the cleaner sees a zero pointer afterwards and does not
     * free the address again.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220622).a) {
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
     * Invoked by the wrapper's run() with an address it has checked is nonzero and owned.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(Long.valueOf(pointer), null, changeQuickRedirect, true, 220624).a) {
            return;
        }
        GetUniqueIDModuleJNI.delete_GetUniqueIDRespStruct(pointer);
    }

    /**
     * Holds only the address and flag, with no link back to the response, so the response can
     * become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;

        public transient long pointer;
        protected transient boolean owned;

        public CustomCleanupWrapper(long pointer, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(Long.valueOf(pointer), Boolean.valueOf(own), this, changeQuickRedirect, false, 220617).a) {
                return;
            }
            this.owned = own;
            this.pointer = pointer;
        }

        /**
         * The first run frees and zeroes; any later run sees zero and returns.
         */
        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220618).a) {
                return;
            }
            long pointer = this.pointer;
            if (pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    GetUniqueIDRespStruct.deleteNative(pointer);
                }
                this.pointer = 0L;
            }
        }
    }

    /**
     * Creates an owned native response; the delegated constructor registers its cleaner.
     */
    public GetUniqueIDRespStruct() {
        this(GetUniqueIDModuleJNI.new_GetUniqueIDRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220627).a) {
            return;
        }
    }

    /**
     * Keeps the raw address for freeing and gives the upcast one to the base class.
     */
    public GetUniqueIDRespStruct(long pointer, boolean own) {
        super(GetUniqueIDModuleJNI.GetUniqueIDRespStruct_SWIGSmartPtrUpcast(pointer), own);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(Long.valueOf(pointer), Boolean.valueOf(own), this, changeQuickRedirect, false, 220621).a) {
            return;
        }
        this.ownsMemory = own;
        this.pointer = pointer;
        // Unowned instances get no wrapper, so this class never frees their native response.
        if (own) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, own);
            this.cleanupWrapper = customCleanupWrapper;
            GetUniqueIDModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }
}
