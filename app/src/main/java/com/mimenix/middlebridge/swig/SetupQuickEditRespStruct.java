/*
 * Java wrapper for the native quick-edit setup response. It follows the same ownership scheme as
 * the request wrapper: an owning instance registers a CustomCleanupWrapper with a cleaner, and
 * both delete() and garbage collection route freeing through that wrapper. Because the wrapper
 * zeroes its handle, the first path to run frees the struct and the second does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetupQuickEditRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwn;
    private transient long nativeHandle;

    public SetupQuickEditRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the smart-pointer upcast of the address, while the raw address is
        // kept here for this class's own delete.
        super(SetupQuickEditModuleJNI.SetupQuickEditRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 259447).a) {
            return;
        }
        this.nativeHandle = cPtr;
        this.memOwn = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            SetupQuickEditModuleJNI.createCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * Kept static so the cleaner's runnable does not reference the response object and block its
     * collection.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long handle;
        protected transient boolean owned;

        public CustomCleanupWrapper(long handle, boolean owned) {
            if (quickRedirect != null && PatchProxy.a(handle, owned, this, quickRedirect, false, 259444).a) {
                return;
            }
            this.owned = owned;
            this.handle = handle;
        }

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259445).a) {
                return;
            }
            // The owned flag is cleared before the native delete and the handle is zeroed
            // afterwards, so a repeated run from delete() or the cleaner never frees twice.
            if (this.handle != 0) {
                if (this.owned) {
                    this.owned = false;
                    SetupQuickEditRespStruct.deleteStruct(this.handle);
                }
                this.handle = 0;
            }
        }
    }

    public static void deleteStruct(long cPtr) {
        if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 259452).a) {
            return;
        }
        SetupQuickEditModuleJNI.delete_SetupQuickEditRespStruct(cPtr);
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259449).a) {
            return;
        }
        if (this.nativeHandle != 0) {
            if (this.memOwn) {
                if (this.cleanupWrapper != null) {
                    this.cleanupWrapper.run();
                }
                this.memOwn = false;
            }
            this.nativeHandle = 0;
        }
        super.delete();
    }

    public SetupQuickEditRespStruct() {
        // Allocates a fresh native response and takes ownership of it.
        this(SetupQuickEditModuleJNI.new_SetupQuickEditRespStruct(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259454).a) {
            return;
        }
    }
}
