/*
 * Wraps a native request struct by address, exposes that address through getObjPointer, and frees
 * the struct either on delete() or through a Cleaner. The address is stored in this object's
 * nativePointer and, for owning instances, also in a CustomCleanupWrapper registered at
 * construction. swigSetCMemOwn keeps the ownership flags on both objects equal, and delete() runs
 * the wrapper itself, so the native struct is freed at most once whichever path comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetVeAdapterConfigReqStruct extends ReqStruct {

    public static ChangeQuickRedirect quickRedirect;
    private transient long nativePointer;
    /**
     * Mirrors the wrapper's flag: delete() checks this field, while the Cleaner path checks the
     * wrapper's copy.
     */
    private transient boolean ownsMemory;
    private transient SetVeAdapterConfigReqStruct.CustomCleanupWrapper cleanupWrapper;

    public SetVeAdapterConfigReqStruct() {
        this(SetVeAdapterConfigModuleJNI.new_SetVeAdapterConfigReqStruct(), true);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 258855);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 258854);
            if (result.a) {
                return result.h;
            }
        }
        return getPointer(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 258850).a) {
            return;
        }
        if (this.nativePointer != 0L) {
            if (this.ownsMemory) {
                if (cleanupWrapper != null) {
                    // The wrapper deletes the native struct and zeroes its own address, so a later
                    // Cleaner run does nothing.
                    cleanupWrapper.run();
                }
                this.ownsMemory = false;
            }
            this.nativePointer = 0L;
        }
        super.delete();
    }

    /**
     * Prefers the wrapper's address because run() zeroes it. For example, after new
     * SetVeAdapterConfigReqStruct() followed by delete(), this returns 0. A non-owning struct has
     * no wrapper and returns nativePointer, and null returns 0. Unlike the other methods, this one
     * never consults quickRedirect.
     */
    public static long getPointer(SetVeAdapterConfigReqStruct struct) {
        if (struct == null) {
            return 0;
        }
        if (struct.cleanupWrapper != null) {
            return struct.cleanupWrapper.nativePointer;
        } else {
            return struct.nativePointer;
        }
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 258852).a) {
            return;
        }
        SetVeAdapterConfigModuleJNI.delete_SetVeAdapterConfigReqStruct(pointer);
    }

    @Override
    public void swigSetCMemOwn(boolean ownNative) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(ownNative, this, redirect, false, 258847).a) {
            return;
        }
        // Passing false on an owning struct stops both delete() and the Cleaner from freeing the
        // native struct. Instances built without ownership have no wrapper, so for them only the
        // flags change.
        this.ownsMemory = ownNative;
        if (cleanupWrapper != null) {
            cleanupWrapper.ownsMemory = ownNative;
        }
        super.swigSetCMemOwn(ownNative);
    }

    public SetVeAdapterConfigReqStruct(long pointer, boolean ownNative) {
        // The superclass gets the smart-pointer upcast address, while nativePointer keeps the
        // address this class passes to the native delete.
        super(SetVeAdapterConfigModuleJNI.SetVeAdapterConfigReqStruct_SWIGSmartPtrUpcast(pointer), ownNative);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(pointer, ownNative, this, redirect, false, 258848).a) {
            return;
        }
        nativePointer = pointer;
        ownsMemory = ownNative;
        if (ownNative) {
            cleanupWrapper = new CustomCleanupWrapper(pointer, ownNative);
            // The wrapper is registered only when this instance owns the memory. It holds the
            // address but not this object, so the object can still be collected and trigger the
            // cleanup.
            SetVeAdapterConfigModuleJNI.registerCleaner(this, cleanupWrapper);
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
            if (redirect != null && PatchProxy.a(this, redirect, false, 258846).a) {
                return;
            }
            if (nativePointer != 0L) {
                if (ownsMemory) {
                    ownsMemory = false;
                    SetVeAdapterConfigReqStruct.deleteNative(nativePointer);
                }
                nativePointer = 0L;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownNative) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null && PatchProxy.a(pointer, ownNative, this, redirect, false, 258845).a) {
                return;
            }
            ownsMemory = ownNative;
            this.nativePointer = pointer;
        }
    }
}
