/*
 * Wraps a native add-template-video-material response for Java and follows the same ownership
 * scheme as the request wrapper. The base DraftRespStruct is built with an upcast pointer, while
 * this class keeps the original address in swigCPtr. Owned memory gets a CustomCleanupWrapper
 * registered as a Cleaner action, and either delete() or collection frees the struct, whichever
 * comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SeAddTemplateVideoMaterialRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient com.mimenix.middlebridge.swig.SeAddTemplateVideoMaterialRespStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * A static nested class holding only the address and flag, so the Cleaner does not keep the
     * response wrapper reachable.
     */
    private static final class CustomCleanupWrapper implements java.lang.Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 251122).a) {
                this.swigCMemOwn = ownsMemory;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251123).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Clearing the flag before deleting makes repeat calls harmless: whichever of
                    // delete() and the Cleaner arrives second sees swigCPtr 0 and does nothing.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SeAddTemplateVideoMaterialRespStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public SeAddTemplateVideoMaterialRespStruct(long cPtr, boolean ownsMemory) {
        // The base class receives the upcast address, while swigCPtr below keeps the original.
        super(SeAddTemplateVideoMaterialModuleJNI.SeAddTemplateVideoMaterialRespStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 251125).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = ownsMemory;
            // A non-owning wrapper gets no cleanup wrapper, so neither delete() nor collection
            // frees the native response.
            if (ownsMemory) {
                com.mimenix.middlebridge.swig.SeAddTemplateVideoMaterialRespStruct.CustomCleanupWrapper customCleanupWrapper = new com.mimenix.middlebridge.swig.SeAddTemplateVideoMaterialRespStruct.CustomCleanupWrapper(cPtr, ownsMemory);
                this.cleanupWrap = customCleanupWrapper;
                SeAddTemplateVideoMaterialModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftRespStruct
    public synchronized void delete() {
        // Because delete() is synchronized, two delete() calls cannot both pass the swigCPtr
        // check. super.delete() runs whether or not this class had anything to free.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251128).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    com.mimenix.middlebridge.swig.SeAddTemplateVideoMaterialRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 251131).a) {
            SeAddTemplateVideoMaterialModuleJNI.delete_SeAddTemplateVideoMaterialRespStruct(cPtr);
        }
    }

    public SeAddTemplateVideoMaterialRespStruct() {
        // Allocates a new native response and takes ownership of it.
        this(SeAddTemplateVideoMaterialModuleJNI.new_SeAddTemplateVideoMaterialRespStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 251134);
        }
    }
}
