/*
 * Wraps a native edit-draft request whose address comes either from
 * new_CreateEditDraftByAdMakerDraftReqStruct or from a caller. The native object is freed through
 * a CustomCleanupWrapper, either when delete() runs or when the Java object becomes unreachable.
 * The instance's memOwn and nativePointer mirror the wrapper's ownsMemory and pointer;
 * swigSetCMemOwn updates both flags, and getCPtr reads the wrapper first. Most method bodies first
 * ask PatchProxy and skip their logic when a redirect handles the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateEditDraftByAdMakerDraftReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwn;
    private transient long nativePointer;

    /**
     * Reports the unconverted request address through getCPtr, unless a patch supplies one in
     * result.h.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 205398);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205407).a) {
            // A zero nativePointer means the object was already deleted or never set, so a second
            // delete() only reaches the base delete.
            if (this.nativePointer != 0) {
                if (this.memOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    /**
     * Null gives 0. When a wrapper exists its pointer wins, so after delete() on an owned instance
     * this returns 0.
     */
    public static long getCPtr(CreateEditDraftByAdMakerDraftReqStruct createEditDraftByAdMakerDraftReqStruct) {
        if (createEditDraftByAdMakerDraftReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = createEditDraftByAdMakerDraftReqStruct.cleanupWrapper;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.pointer;
        }
        return createEditDraftByAdMakerDraftReqStruct.nativePointer;
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 205397).a) {
            CreateEditDraftByAdMakerDraftModuleJNI.delete_CreateEditDraftByAdMakerDraftReqStruct(pointer);
        }
    }

    /**
     * Passing false stops both the Cleaner and delete() from freeing the native object, leaving
     * that to whoever owns it now. Passing true re-enables the free only if a wrapper was created
     * at construction.
     */
    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 205402).a) {
            this.memOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    /**
     * With own true, the cleaner is registered on this instance; with own false, cleanupWrapper
     * stays null and nothing is registered.
     */
    public CreateEditDraftByAdMakerDraftReqStruct(long pointer, boolean own) {
        super(CreateEditDraftByAdMakerDraftModuleJNI.CreateEditDraftByAdMakerDraftReqStruct_SWIGSmartPtrUpcast(pointer), own);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, own, this, changeQuickRedirect, false, 205393).a) {
            this.nativePointer = pointer;
            this.memOwn = own;
            if (own) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, own);
                this.cleanupWrapper = customCleanupWrapper;
                CreateEditDraftByAdMakerDraftModuleJNI.registerCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * The no-arg form always takes ownership of the address that
     * new_CreateEditDraftByAdMakerDraftReqStruct returns.
     */
    public CreateEditDraftByAdMakerDraftReqStruct() {
        this(CreateEditDraftByAdMakerDraftModuleJNI.new_CreateEditDraftByAdMakerDraftReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 205413);
        }
    }

    /**
     * Holds only the address and the flag, never the request, so registering it as the cleanup
     * action does not keep the request reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205392).a) {
                long pointer = this.pointer;
                // Example: delete() runs this first, finds the pointer nonzero and owned, frees
                // the native object and sets pointer to 0. The Cleaner's later run then sees 0 and
                // stops.
                if (pointer != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        CreateEditDraftByAdMakerDraftReqStruct.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 205391).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }
}
