/*
 * Wraps a native upload-node request so it can be passed around as a ClipflowNodeReq and freed
 * when this object owns it. The constructor gives the base class an upcast address and keeps the
 * original address here. When ownsNative is true, it builds a CustomCleanupWrapper and passes it,
 * with this object, to registerCleaner. The wrapper holds only the address and the ownership flag,
 * and its run frees the native request through deleteNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UploadNodeReq extends ClipflowNodeReq {

    /**
     * Original native address, before the upcast that is handed to the superclass constructor.
     */
    private transient long nativePtr;
    private transient boolean ownsNative;

    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanup;

    public static void deleteNative(long nativePtr) {
        if (quickRedirect != null && PatchProxy.a(nativePtr, null, quickRedirect, true, 275127).a) {
            return;
        }
        UploadNodeDataModuleJNI.delete_UploadNodeReq(nativePtr);
    }

    /**
     * Being a static nested class, it keeps no reference to the enclosing request, so holding it
     * cannot keep that request reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect quickRedirect;

        protected transient boolean ownsNative;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 275123).a) {
                return;
            }
            long nativePtr = this.nativePtr;
            // A zero address means nothing is left to free, so a repeated run does nothing;
            // clearing ownsNative before deleting means the wrapper frees the native object at
            // most once.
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
            if (quickRedirect != null && PatchProxy.a(nativePtr, ownsNative, this, quickRedirect, false, 275122).a) {
                return;
            }
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
        }
    }

    public UploadNodeReq(long nativePtr, boolean ownsNative) {
        // The base class gets the upcast address, while this class keeps the original one for its
        // own cleanup.
        super(UploadNodeDataModuleJNI.UploadNodeReq_SWIGSmartPtrUpcast(nativePtr), ownsNative);
        if (quickRedirect != null && PatchProxy.a(nativePtr, ownsNative, this, quickRedirect, false, 275124).a) {
            return;
        }
        this.nativePtr = nativePtr;
        this.ownsNative = ownsNative;
        if (ownsNative) {
            cleanup = new CustomCleanupWrapper(nativePtr, ownsNative);
            UploadNodeDataModuleJNI.registerCleaner(this, cleanup);
        } else {
            cleanup = null;
        }

    }

    public UploadNodeReq() {
        // Allocates a new native request and passes true, so this object owns it and a cleanup
        // wrapper is registered.
        this(UploadNodeDataModuleJNI.new_UploadNodeReq(), true);
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 275145);
        }
    }
}
