/*
 * Wraps a native response object, holding its address in swigCPtr and, for owning instances, a
 * CustomCleanupWrapper registered with a Cleaner. delete() frees an owned object at once by
 * running that wrapper. The flag the wrapper clears stops the Cleaner from freeing the object
 * again later. The superclass is built with an upcast address of the same object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddLyricEffectRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient AddLyricEffectRespStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    /**
     * Static and holding only the address and ownership flag, so the Cleaner can fire once the
     * response object is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = AddLyricEffectRespStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.dispatch(this, changeQuickRedirect, false, 185365).handled) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Cleared first, so a second run, such as the Cleaner after an explicit
                        // delete(), skips the native delete.
                        this.swigCMemOwn = false;
                        AddLyricEffectRespStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = AddLyricEffectRespStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.dispatch(cPtr, cMemOwn, this, changeQuickRedirect, false, 185364).handled) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public AddLyricEffectRespStruct() {
        // Allocates a new native response and owns it.
        this(AddLyricEffectModuleJNI.new_AddLyricEffectRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AddLyricEffectRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.dispatch(this, changeQuickRedirect, false, 185384).handled) {
        }
    }

    /**
     * Frees the native response at cPtr, and the cleanup wrapper's run() calls it at most once per
     * owned address.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AddLyricEffectRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.dispatch(cPtr, null, changeQuickRedirect, true, 185370).handled) {
            AddLyricEffectModuleJNI.delete_AddLyricEffectRespStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AddLyricEffectRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.dispatch(this, changeQuickRedirect, false, 185380).handled) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    AddLyricEffectRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public AddLyricEffectRespStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // Callers pass true for objects they created and false for borrowed addresses, and only
        // true registers a Cleaner.
        super(AddLyricEffectModuleJNI.AddLyricEffectRespStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        ChangeQuickRedirect changeQuickRedirect = AddLyricEffectRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.dispatch(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 185366).handled) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            if (swigCMemOwnDerived) {
                AddLyricEffectRespStruct.CustomCleanupWrapper customCleanupWrapper = new AddLyricEffectRespStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                this.cleanupWrap = customCleanupWrapper;
                AddLyricEffectModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
