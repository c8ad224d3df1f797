/*
 * Wraps a native single-player-with-JSON request struct that it either owns or merely references.
 * Construction hands the upcast address to ReqStruct and keeps the real address here. An owning
 * wrapper also registers a CustomCleanupWrapper with Cleaner, so garbage collection releases the
 * native struct. An explicit delete() runs that same Runnable first; because the Runnable zeroes
 * its address after freeing, the Cleaner finds nothing left to do.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitSinglePlayerWithJsonReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Whether this wrapper must free the native struct; swigSetCMemOwn keeps it matched with the
     * cleanup wrapper's flag.
     */
    private transient boolean cMemOwn;
    /**
     * Set only when the constructor received own as true.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Address of this struct itself, separate from the upcast address stored in the base.
     */
    private transient long nativePtr;

    /**
     * Being static, it captures no outer instance, so the outer wrapper can still become
     * unreachable and trigger the Cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean cMemOwn;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224250).a) {
                // Zero means nothing is left to free. Clearing cMemOwn before deleteNative stops a
                // repeat run from freeing twice, and the address is cleared even for a borrowed
                // struct.
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.cMemOwn) {
                        this.cMemOwn = false;
                        InitSinglePlayerWithJsonReqStruct.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 224249).a) {
                this.cMemOwn = own;
                this.nativePtr = cPtr;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224262).a) {
            // Example: an owning wrapper at address B calls run(), which frees B and zeroes its
            // copy; this field then becomes 0, and the Cleaner's later run sees 0 and does
            // nothing. A borrowed struct is left alone and only forgotten.
            if (this.nativePtr != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.nativePtr = 0;
            }
            // The base delete runs in every case, even when no address was left here.
            super.delete();
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 224260).a) {
            this.cMemOwn = own;
            // Passes the new ownership to the cleanup wrapper, if any, so delete() and the Cleaner
            // agree with it.
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.cMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public InitSinglePlayerWithJsonReqStruct(long cPtr, boolean own) {
        // A static native call is the only way to compute the base's upcast address before super
        // executes.
        super(InitSinglePlayerWithJsonModuleJNI.InitSinglePlayerWithJsonReqStruct_SWIGSmartPtrUpcast(cPtr), own);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 224251).a) {
            this.nativePtr = cPtr;
            this.cMemOwn = own;
            // Only owned structs get a cleanup wrapper and a Cleaner; with own false nothing here
            // ever frees the struct.
            if (own) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, own);
                this.cleanupWrapper = customCleanupWrapper;
                InitSinglePlayerWithJsonModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static long getCPtr(InitSinglePlayerWithJsonReqStruct initSinglePlayerWithJsonReqStruct) {
        // A null argument yields 0. The cleanup wrapper's address is read first, so after run()
        // has freed the struct the result is 0.
        return initSinglePlayerWithJsonReqStruct == null ? 0 : initSinglePlayerWithJsonReqStruct.cleanupWrapper != null ? initSinglePlayerWithJsonReqStruct.cleanupWrapper.nativePtr : initSinglePlayerWithJsonReqStruct.nativePtr;
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 224259);
            // If the patch hook handles the call, its dispatch.h value is returned as the pointer.
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 224257).a) {
            InitSinglePlayerWithJsonModuleJNI.delete_InitSinglePlayerWithJsonReqStruct(cPtr);
        }
    }

    public InitSinglePlayerWithJsonReqStruct() {
        // Creates a new native struct and owns it from the start.
        this(InitSinglePlayerWithJsonModuleJNI.new_InitSinglePlayerWithJsonReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224265).a) {
        }
    }
}
