/*
 * Wraps a native single-player-with-draft request struct, either owning it or only borrowing its
 * address. The constructor gives the ReqStruct base the upcast address and keeps the original
 * address. When owning, it registers a CustomCleanupWrapper so the native struct is freed once
 * this wrapper becomes unreachable. delete() frees it early through that same Runnable, which
 * zeroes its address after freeing, so a later Cleaner run does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitSinglePlayerWithDraftReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * True while this wrapper is responsible for freeing the native struct; kept in step with the
     * cleanup wrapper's own flag.
     */
    private transient boolean cMemOwn;
    /**
     * Non-null only when constructed with own set.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;

    /**
     * Static nested class, so it holds no reference back to the outer wrapper, which Cleaner needs
     * in order to ever fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean cMemOwn;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224219).a) {
                // A zero address means already freed or never set, so nothing happens. cMemOwn is
                // cleared before deleteNative so a second run cannot free twice, and the address
                // is zeroed even when it was not owned.
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.cMemOwn) {
                        this.cMemOwn = false;
                        InitSinglePlayerWithDraftReqStruct.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 224218).a) {
                this.cMemOwn = own;
                this.nativePtr = cPtr;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224232).a) {
            // Example for an owning wrapper at address A: run() calls deleteNative(A) and zeroes
            // its copy, this field is zeroed next, and the later Cleaner run finds 0 and returns.
            // A borrowing wrapper only zeroes its address.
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
            // The base is told to delete whether or not this class still had an address.
            super.delete();
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 224230).a) {
            this.cMemOwn = own;
            // Copies the flag into the cleanup wrapper, when one exists, so both delete() and the
            // Cleaner honor the new ownership.
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.cMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public InitSinglePlayerWithDraftReqStruct(long cPtr, boolean own) {
        // The base receives the upcast address, which only a static call can produce before super
        // runs.
        super(InitSinglePlayerWithDraftModuleJNI.InitSinglePlayerWithDraftReqStruct_SWIGSmartPtrUpcast(cPtr), own);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 224220).a) {
            this.nativePtr = cPtr;
            this.cMemOwn = own;
            // Only an owning wrapper gets a Cleaner; a wrapper built with own false has no cleanup
            // wrapper, so it never frees its struct.
            if (own) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, own);
                this.cleanupWrapper = customCleanupWrapper;
                InitSinglePlayerWithDraftModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static long getCPtr(InitSinglePlayerWithDraftReqStruct initSinglePlayerWithDraftReqStruct) {
        // A null wrapper gives 0. The cleanup wrapper's address is preferred, so once run() has
        // freed the struct this returns 0.
        return initSinglePlayerWithDraftReqStruct == null ? 0 : initSinglePlayerWithDraftReqStruct.cleanupWrapper != null ? initSinglePlayerWithDraftReqStruct.cleanupWrapper.nativePtr : initSinglePlayerWithDraftReqStruct.nativePtr;
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            // A patch that handles the call supplies the pointer in dispatch.h instead.
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 224229);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 224226).a) {
            InitSinglePlayerWithDraftModuleJNI.delete_InitSinglePlayerWithDraftReqStruct(cPtr);
        }
    }

    public InitSinglePlayerWithDraftReqStruct() {
        // Allocates a fresh native struct and takes ownership of it.
        this(InitSinglePlayerWithDraftModuleJNI.new_InitSinglePlayerWithDraftReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224234).a) {
        }
    }
}
