/*
 * Holds one native outline-widths response behind a Java object, under the same ownership rules as
 * the request. An owning instance registers a static CustomCleanupWrapper with a Cleaner, and
 * delete can run that Runnable early. Whichever runs first frees the native instance, and the
 * other finds a zero address and does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetOutlineWidthsRespStruct extends RespStruct {
    // Set by the hotfix framework when a patch redirects calls of this class
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only when the instance owns its native memory; both freeing paths go through it.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * This is the derived address given by native code; the superclass received the upcast result.
     */
    private transient long nativeAddress;
    private transient boolean ownsNative;

    /**
     * Static, so it keeps only the address and flag and never pins the response object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long address;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 218222).a) {
                return;
            }
            long j = this.address;
            // Clearing the flag before the delete and zeroing the address after it mean a second
            // run, from delete or the Cleaner, is a no-op.
            if (j != 0) {
                if (this.owned) {
                    this.owned = false;
                    GetOutlineWidthsRespStruct.deleteNative(j);
                }
                this.address = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 218221).a) {
                return;
            }
            this.owned = z;
            this.address = j;
        }
    }

    public static void deleteNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = GetOutlineWidthsRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 218228).a) {
            return;
        }
        GetOutlineWidthsModuleJNI.delete_GetOutlineWidthsRespStruct(j);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = GetOutlineWidthsRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 218225).a) {
            return;
        }
        if (this.nativeAddress != 0) {
            if (this.ownsNative) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.ownsNative = false;
            }
            this.nativeAddress = 0;
        }
        super.delete();
    }

    public GetOutlineWidthsRespStruct(long j, boolean z) {
        // The superclass takes the upcast address first; this class keeps the original j.
        super(GetOutlineWidthsModuleJNI.GetOutlineWidthsRespStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = GetOutlineWidthsRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 218224).a) {
            return;
        }
        this.nativeAddress = j;
        this.ownsNative = z;
        // A borrowed address gets no cleaner and is never freed by this object.
        if (z) {
            this.cleanupWrapper = new CustomCleanupWrapper(this.nativeAddress, this.ownsNative);
            GetOutlineWidthsModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public GetOutlineWidthsRespStruct() {
        // A fresh native response is always adopted with ownership true.
        this(GetOutlineWidthsModuleJNI.new_GetOutlineWidthsRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = GetOutlineWidthsRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 218231).a) {
        }
    }
}
