/*
 * Wraps a native request struct held by its address, and ties freeing that struct to either an
 * explicit delete() call or the cleanup set up at construction. The constructor records the
 * address and ownership; when it owns the struct it builds a CustomCleanupWrapper holding its own
 * copy of the address and hands it, with this object, to setupCleanup. delete(), swigSetCMemOwn
 * and getCPtr read or update both this object's fields and the wrapper's, so the two ownership
 * flags stay in step. Most methods first offer the call to PatchProxy when patchRedirect is set,
 * and skip their own body if that call reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateIntelligentInitAttachmentEnvReqStruct extends ReqStruct {
    /**
     * While this is null the PatchProxy checks are skipped and each method runs its own body.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Set only when the constructor is told it owns the native struct; null otherwise.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Raw address as passed to the constructor, before the upcast handed to the superclass;
     * delete() zeroes it.
     */
    private transient long objPointer;

    /**
     * Whether this object must free the native struct; swigSetCMemOwn keeps it equal to the
     * wrapper's own flag.
     */
    private transient boolean owned;

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            // A handled patch call supplies the pointer through proxy.h instead of getCPtr.
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 263939);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263934).a) {
            return;
        }
        // A zero address means already deleted, so a second delete() only reaches super.delete().
        if (this.objPointer != 0) {
            if (this.owned) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // Freeing goes through the wrapper so that its flag and pointer are cleared
                    // too; if the same wrapper runs again later it finds pointer 0 and does
                    // nothing.
                    customCleanupWrapper.run();
                }
                this.owned = false;
            }
            this.objPointer = 0L;
        }
        super.delete();
    }

    // The cleanup wrapper holds the live pointer once one has been registered.
    public static long getCPtr(TemplateIntelligentInitAttachmentEnvReqStruct templateIntelligentInitAttachmentEnvReqStruct) {
        if (templateIntelligentInitAttachmentEnvReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = templateIntelligentInitAttachmentEnvReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : templateIntelligentInitAttachmentEnvReqStruct.objPointer;
    }

    /**
     * Frees through JNI with no ownership check of its own; the wrapper's run() decides whether to
     * call it.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 263937).a) {
            TemplateIntelligentInitAttachmentEnvModuleJNI.delete_TemplateIntelligentInitAttachmentEnvReqStruct(cPtr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 263932).a) {
            // Updating both flags means that passing false also stops the wrapper from freeing the
            // struct when it later runs.
            this.owned = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    // Frees the native object at most once, and only if it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // Whichever of delete() or the set-up cleanup runs first does the free; the other then
            // sees pointer 0 and skips it.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 263931).a) && this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    TemplateIntelligentInitAttachmentEnvReqStruct.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263930).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }

    public TemplateIntelligentInitAttachmentEnvReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the upcast address, while this class keeps the raw cPtr that getCPtr
        // and deleteNative use.
        super(TemplateIntelligentInitAttachmentEnvModuleJNI.TemplateIntelligentInitAttachmentEnvReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263933).a) {
            this.objPointer = cPtr;
            this.owned = cMemoryOwn;
            if (cMemoryOwn) {
                // The wrapper is a static nested class holding only the address and flag, not a
                // reference to this object.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                TemplateIntelligentInitAttachmentEnvModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public TemplateIntelligentInitAttachmentEnvReqStruct() {
        // Creates a new native struct and passes true, so the branch above builds a wrapper and
        // hands it to setupCleanup.
        this(TemplateIntelligentInitAttachmentEnvModuleJNI.new_TemplateIntelligentInitAttachmentEnvReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263940).a) {
        }
    }
}
