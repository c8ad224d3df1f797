/*
 * Wraps a native upload-node response as a ClipflowNodeResp and frees it when this object owns it.
 * Construction passes an upcast address to the base class and stores the original address locally.
 * An owning instance creates a CustomCleanupWrapper from that address and flag and passes it,
 * along with itself, to registerCleaner. The wrapper's run calls deleteNative, which frees the
 * response through the JNI module.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UploadNodeResp extends ClipflowNodeResp {

    private transient long nativePtr;
    private transient boolean ownsNative;

    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanup;

    public static void deleteNative(long nativePtr) {
        // If a redirect is installed and the returned result has its a flag set, the method
        // returns early and the native delete is not run.
        if (quickRedirect != null && PatchProxy.a(nativePtr, null, quickRedirect, true, 275151).a) {
            return;
        }
        UploadNodeDataModuleJNI.delete_UploadNodeResp(nativePtr);
    }

    /**
     * Holds a copy of the address and flag rather than a reference to the response, since a static
     * nested class has no link to an outer instance.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect quickRedirect;

        protected transient boolean ownsNative;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 275148).a) {
                return;
            }
            long nativePtr = this.nativePtr;
            // Once the address is zeroed, later runs skip everything, so repeated calls cannot
            // free the same response twice through this wrapper.
            if (nativePtr != 0) {
                if (ownsNative) {
                    ownsNative = false;
                    deleteNative(nativePtr);
                }

                this.nativePtr = 0;
            }
        }

        public transient long nativePtr;

        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            if (quickRedirect != null && PatchProxy.a(nativePtr, ownsNative, this, quickRedirect, false, 275147).a) {
                return;
            }
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
        }
    }

    public UploadNodeResp(long nativePtr, boolean ownsNative) {
        super(UploadNodeDataModuleJNI.UploadNodeResp_SWIGSmartPtrUpcast(nativePtr), ownsNative);
        if (quickRedirect != null && PatchProxy.a(nativePtr, ownsNative, this, quickRedirect, false, 275149).a) {
            return;
        }
        this.nativePtr = nativePtr;
        this.ownsNative = ownsNative;
        // A non-owning instance gets no wrapper, and nothing here frees its native memory.
        if (ownsNative) {
            cleanup = new CustomCleanupWrapper(nativePtr, ownsNative);
            UploadNodeDataModuleJNI.registerCleaner(this, cleanup);
        } else {
            cleanup = null;
        }

    }

    public UploadNodeResp() {
        this(UploadNodeDataModuleJNI.new_UploadNodeResp(), true);
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 275159);
        }
    }
}
