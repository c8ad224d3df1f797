/*
 * Wraps a native object track target request struct held as a long pointer. The no-argument
 * constructor allocates natively and owns the result. The (ptr, own) constructor adopts a pointer
 * and, when owning, attaches a CustomCleanupWrapper through the module's registerCleaner, which
 * uses sun.misc.Cleaner to run it once the struct is unreachable. delete runs the same wrapper
 * early. The wrapper zeroes its address after freeing, so the object is freed once, whichever path
 * comes first. Most methods let PatchProxy.a take over when patchRedirect is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddEditableMaterialObjectTrackTargetReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * True while this instance must free the native object; delete clears it after freeing.
     */
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Raw constructor argument, not the upcast value; 0 after delete.
     */
    private transient long nativePointer;

    public AddEditableMaterialObjectTrackTargetReqStruct() {
        // Passing true makes this instance own the freshly allocated native object.
        this(AddEditableMaterialObjectTrackTargetModuleJNI.new_AddEditableMaterialObjectTrackTargetReqStruct(), true);
        if (!(patchRedirect == null || PatchProxy.a(this, patchRedirect, false, 185007).a)) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 185006);
            if (result.a) {
                // A patched result replaces the native pointer.
                return result.h;
            }
        }
        return getCPointer(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185002).a) {
            // A second unpatched call finds 0 and goes straight to super.delete(). On the first
            // call an owned object is freed through the wrapper, which zeroes the wrapper's
            // pointer so the Cleaner run later does nothing.
            if (this.nativePointer != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    public static long getCPointer(AddEditableMaterialObjectTrackTargetReqStruct addEditableMaterialObjectTrackTargetReqStruct) {
        if (addEditableMaterialObjectTrackTargetReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = addEditableMaterialObjectTrackTargetReqStruct.cleanupWrapper;
        // Reads the wrapper first because run zeroes its pointer: an owned struct at address P
        // gives P before delete and 0 after. A null argument gives 0.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : addEditableMaterialObjectTrackTargetReqStruct.nativePointer;
    }

    /**
     * Takes only an address, so the static wrapper can call it without a reference to the struct.
     */
    public static void deleteNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 185004).a) {
            AddEditableMaterialObjectTrackTargetModuleJNI.delete_AddEditableMaterialObjectTrackTargetReqStruct(ptr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 184999).a) {
            // Updates the wrapper's flag too, so a Cleaner run after ownership is given away does
            // not free. Without a wrapper, which is the case when built non-owning, only cMemOwn
            // and the base class change.
            this.cMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public AddEditableMaterialObjectTrackTargetReqStruct(long ptr, boolean own) {
        // If PatchProxy intercepts after super, the fields stay at their defaults and nothing is
        // registered.
        super(AddEditableMaterialObjectTrackTargetModuleJNI.AddEditableMaterialObjectTrackTargetReqStruct_SWIGSmartPtrUpcast(ptr), own);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 185000).a) {
            return;
        }
        this.nativePointer = ptr;
        this.cMemOwn = own;
        if (own) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, own);
            this.cleanupWrapper = customCleanupWrapper;
            // Being a static nested class, the wrapper holds no reference to this struct, so the
            // struct can still become unreachable and let the Cleaner fire.
            AddEditableMaterialObjectTrackTargetModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    // Frees the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        /**
         * Read by getCPointer as the live address.
         */
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184998).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        AddEditableMaterialObjectTrackTargetReqStruct.deleteNative(ptr);
                    }
                    // Zeroed on every run that starts with a nonzero pointer, owned or not.
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 184997).a) {
                this.owned = own;
                this.pointer = ptr;
            }
        }
    }
}
