/*
 * Wraps a native template-to-video-info response struct by address and decides at construction
 * whether Java frees it. Owning instances register a CustomCleanupWrapper with
 * GetDigitalHumanTemplateToVideoInfoModuleJNI.registerCleaner. An explicit delete() and the later
 * cleaner both go through that wrapper's run(), which zeroes its address after the first free.
 * Each method defers to PatchProxy when patchRedirect is set and the returned a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDigitalHumanTemplateToVideoInfoRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Native response address as constructed; delete() sets it to 0.
     */
    private transient long cPointer;
    private transient GetDigitalHumanTemplateToVideoInfoRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwn;

    public GetDigitalHumanTemplateToVideoInfoRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class is built from the upcast address, not from cPtr itself.
        super(GetDigitalHumanTemplateToVideoInfoModuleJNI.GetDigitalHumanTemplateToVideoInfoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 215782).a) {
            this.cPointer = cPtr;
            this.memOwn = cMemoryOwn;
            // With cMemoryOwn false, cleanupWrapper stays null and nothing in this class ever
            // frees the memory.
            if (cMemoryOwn) {
                CustomCleanupWrapper cleanupWrapper2 = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = cleanupWrapper2;
                // The cleaner watches this object but only holds the wrapper, which carries just
                // the address and flag.
                GetDigitalHumanTemplateToVideoInfoModuleJNI.registerCleaner(this, cleanupWrapper2);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215783).a) {
            if (this.cPointer != 0) {
                // A non-owning instance skips freeing but still has cPointer zeroed below.
                if (this.memOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // run() clears the wrapper's state, so when the cleaner later runs it sees
                        // address 0 and returns.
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
     * Invoked from run() only after the wrapper has dropped its ownership flag.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 215785).a) {
            GetDigitalHumanTemplateToVideoInfoModuleJNI.delete_GetDigitalHumanTemplateToVideoInfoRespStruct(cPtr);
        }
    }

    /**
     * No outer-instance reference, which lets the watched response become unreachable and the
     * cleaner fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long cPointer;
        protected transient boolean memOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 215779).a) {
                this.memOwn = cMemoryOwn;
                this.cPointer = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215780).a) {
                long j = this.cPointer;
                if (j != 0) {
                    if (this.memOwn) {
                        // Cleared before the JNI delete, so even a repeated run frees at most
                        // once.
                        this.memOwn = false;
                        deleteNative(j);
                    }
                    this.cPointer = 0;
                }
            }
        }
    }

    public GetDigitalHumanTemplateToVideoInfoRespStruct() {
        // Creates a fresh native response owned by this object, with a cleaner attached.
        this(GetDigitalHumanTemplateToVideoInfoModuleJNI.new_GetDigitalHumanTemplateToVideoInfoRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 215787).a) {
        }
    }
}
