/*
 * Wraps a native object held by address and ties its release either to an explicit delete() or to
 * garbage collection. An owning instance registers a CustomCleanupWrapper with the module's
 * Cleaner, and delete() runs that same wrapper early. The wrapper zeroes its address after
 * freeing, so whichever path runs first frees the object and the other does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetValueToAllUndoParam extends ActionParam {

    /**
     * When this is non-null, most methods here first pass their call to PatchProxy and return
     * early if the result's a field is true; when it is null, the normal body runs.
     */
    public static ChangeQuickRedirect quickRedirect;
    private transient long nativePointer;
    private transient SetValueToAllUndoParam.CustomCleanupWrapper cleanupWrapper;

    public SetValueToAllUndoParam() {
        // Allocates a new native object and takes ownership of it, so a Cleaner is always
        // registered for it.
        this(SetValueToAllUndoParamModuleJNI.new_SetValueToAllUndoParam(), true);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 258835);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 258829).a) {
            return;
        }
        // A zero address means the object was already released, so a repeat call goes straight to
        // the superclass.
        if (this.nativePointer != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                if (cleanupWrapper != null) {
                    // This is the same runnable the Cleaner holds, and it zeroes its own address,
                    // so a later Cleaner run frees nothing a second time.
                    cleanupWrapper.run();
                }
            }
            this.nativePointer = 0L;
        }
        super.delete();
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 258831).a) {
            return;
        }
        SetValueToAllUndoParamModuleJNI.delete_SetValueToAllUndoParam(pointer);
    }

    public SetValueToAllUndoParam(long pointer, boolean ownNative) {
        // The superclass gets the address after the native upcast, while nativePointer keeps the
        // original address for this class's own delete.
        super(SetValueToAllUndoParamModuleJNI.SetValueToAllUndoParam_SWIGUpcast(pointer), ownNative, false);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(pointer, ownNative, this, redirect, false, 258826).a) {
            return;
        }
        nativePointer = pointer;
        if (ownNative) {
            // The wrapper is a static nested class that holds only the address and not this
            // object, so the Cleaner can still see this object become unreachable.
            cleanupWrapper = new CustomCleanupWrapper(pointer, ownNative);
            SetValueToAllUndoParamModuleJNI.registerCleaner(this, cleanupWrapper);
        } else {
            cleanupWrapper = null;
        }
    }

    private final static class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect quickRedirect;

        public transient long nativePointer;

        protected transient boolean ownsMemory;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 258825).a) {
                return;
            }
            if (nativePointer != 0L) {
                if (ownsMemory) {
                    ownsMemory = false;
                    SetValueToAllUndoParam.deleteNative(nativePointer);
                }
                nativePointer = 0L;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownNative) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null && PatchProxy.a(pointer, ownNative, this, redirect, false, 258824).a) {
                return;
            }
            ownsMemory = ownNative;
            this.nativePointer = pointer;
        }
    }
}
