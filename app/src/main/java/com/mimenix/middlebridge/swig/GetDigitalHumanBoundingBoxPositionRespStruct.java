/*
 * Wraps a native bounding-box-position response struct by address, using the same ownership scheme
 * as the request wrapper. An owning instance registers a CustomCleanupWrapper as its cleaner. Both
 * delete() and that cleaner free through the wrapper's run(), which zeroes its address, so only
 * the first of them calls deleteNative. Every method first offers its call to PatchProxy via
 * patchRedirect and skips its body when the result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDigitalHumanBoundingBoxPositionRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Original response address; zeroed by delete() whether or not the memory was owned.
     */
    private transient long cPointer;
    private transient GetDigitalHumanBoundingBoxPositionRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwn;

    public GetDigitalHumanBoundingBoxPositionRespStruct(long cPtr, boolean cMemoryOwn) {
        // RespStruct receives the upcast address, while cPointer keeps the address as given.
        super(GetDigitalHumanBoundingBoxPositionModuleJNI.GetDigitalHumanBoundingBoxPositionRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 215755).a) {
            this.cPointer = cPtr;
            this.memOwn = cMemoryOwn;
            // Without ownership no wrapper exists, so delete() only zeroes cPointer and calls
            // super.delete().
            if (cMemoryOwn) {
                CustomCleanupWrapper cleanupWrapper2 = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = cleanupWrapper2;
                // The wrapper keeps no link back to this object, so registering it does not hold
                // this object alive.
                GetDigitalHumanBoundingBoxPositionModuleJNI.registerCleaner(this, cleanupWrapper2);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215758).a) {
            if (this.cPointer != 0) {
                if (this.memOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // After this run the wrapper's address is 0, so the cleaner firing later
                        // frees nothing twice.
                        customCleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.cPointer = 0;
            }
            super.delete();
        }
    }

    /**
     * Called from the wrapper's run() once it has cleared its own flag.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 215760).a) {
            GetDigitalHumanBoundingBoxPositionModuleJNI.delete_GetDigitalHumanBoundingBoxPositionRespStruct(cPtr);
        }
    }

    /**
     * Static nested so that the cleaner's action never refers to the response object it watches.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long cPointer;
        protected transient boolean memOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 215752).a) {
                this.memOwn = cMemoryOwn;
                this.cPointer = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215753).a) {
                long j = this.cPointer;
                // After delete(), this address is already 0 and the cleaner's run exits here.
                if (j != 0) {
                    if (this.memOwn) {
                        this.memOwn = false;
                        deleteNative(j);
                    }
                    // Zeroed even for a non-owning wrapper, so a repeat call is a no-op.
                    this.cPointer = 0;
                }
            }
        }
    }

    public GetDigitalHumanBoundingBoxPositionRespStruct() {
        // Allocates a new native response and passes true, so this object owns it.
        this(GetDigitalHumanBoundingBoxPositionModuleJNI.new_GetDigitalHumanBoundingBoxPositionRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 215763).a) {
        }
    }
}
