/*
 * Wraps a native decode-image-size response struct and frees it when the wrapper owns it. The
 * no-arg constructor allocates and owns a new struct; the two-argument constructor adopts a
 * pointer with the given ownership. An owning wrapper registers a CustomCleanupWrapper with the
 * module's Cleaner. delete() runs that cleanup eagerly, so the struct is freed at most once,
 * whichever of the two comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDecodeImageSizeRespStruct extends RespStruct {
    public static ChangeQuickRedirect hotfixRedirect;
    private transient boolean cMemOwn;
    private transient GetDecodeImageSizeRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long cPtr;

    /**
     * A static nested Runnable, so the Cleaner's action holds no reference to the response wrapper
     * and cannot keep it alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect hotfixRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(pointer), Boolean.valueOf(owned)}, this, changeQuickRedirect, false, 215580).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 215581).a) {
                // Frees only while the pointer is non-zero and still owned, then zeroes the
                // pointer. Example: after delete() has run it, the Cleaner's call finds pointer 0
                // and returns without a second deleteNative.
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        GetDecodeImageSizeRespStruct.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public GetDecodeImageSizeRespStruct(long cPtr, boolean cMemOwn) {
        // The superclass is handed the upcast pointer; the cPtr kept here is the original one
        // passed to deleteNative.
        super(GetDecodeImageSizeModuleJNI.GetDecodeImageSizeRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), Boolean.valueOf(cMemOwn)}, this, changeQuickRedirect, false, 215583).a) {
            this.cPtr = cPtr;
            this.cMemOwn = cMemOwn;
            // In this class, the cleanup's owned flag is set only here and cleared only in run().
            if (cMemOwn) {
                this.cleanupWrapper = new GetDecodeImageSizeRespStruct.CustomCleanupWrapper(cPtr, cMemOwn);
                GetDecodeImageSizeModuleJNI.registerCleanup(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, changeQuickRedirect, true, 215588).a) {
            GetDecodeImageSizeModuleJNI.delete_GetDecodeImageSizeRespStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 215586).a) {
            // Synchronized to serialize concurrent deletes. An owned struct is freed now, and
            // cMemOwn and cPtr are zeroed, so a repeat call skips straight to super.delete().
            if (this.cPtr != 0) {
                if (this.cMemOwn) {
                    GetDecodeImageSizeRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.cPtr = 0;
            }
            super.delete();
        }
    }

    public GetDecodeImageSizeRespStruct() {
        // Allocates a new native response and takes ownership of it.
        this(GetDecodeImageSizeModuleJNI.new_GetDecodeImageSizeRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 215590);
        }
    }
}
