/*
 * Wraps a native SetVideoAlgorithmPath request struct by address and frees it either on an
 * explicit delete() or when a Cleaner sees that the wrapper has become unreachable. Owning
 * instances hand the address to a CustomCleanupWrapper at construction. getObjPointer reads the
 * address from that wrapper when one exists, so it reports 0 once the struct is freed.
 * swigSetCMemOwn keeps the two ownership flags equal, and those flags decide whether either
 * release path calls the native delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetVideoAlgorithmPathReqStruct extends ReqStruct {

    public static ChangeQuickRedirect quickRedirect;
    private transient long nativePointer;
    private transient boolean ownsMemory;
    /**
     * This is null for instances created without ownership, and no Cleaner is registered for them.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    public SetVideoAlgorithmPathReqStruct() {
        this(SetVideoAlgorithmPathModuleJNI.new_SetVideoAlgorithmPathReqStruct(), true);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 258885);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 258877);
            if (result.a) {
                return result.h;
            }
        }
        return getPointer(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 258884).a) {
            return;
        }
        // A zero address means the struct was already released, so a repeat delete() only reaches
        // the superclass.
        if (this.nativePointer != 0L) {
            if (this.ownsMemory) {
                if (cleanupWrapper != null) {
                    cleanupWrapper.run();
                }
                // This flag is cleared after run(), and the wrapper has already cleared its own
                // flag, so both paths agree that the memory is gone.
                this.ownsMemory = false;
            }
            this.nativePointer = 0L;
        }
        super.delete();
    }

    /**
     * Accepts null and returns 0 for it. An owning instance returns the wrapper's address, which
     * is 0 after release, and a non-owning one returns nativePointer. For example, a struct built
     * with (p, false) returns p until delete() zeroes it.
     */
    public static long getPointer(SetVideoAlgorithmPathReqStruct struct) {
        if (struct == null) {
            return 0;
        }
        if (struct.cleanupWrapper != null) {
            return struct.cleanupWrapper.nativePointer;
        } else {
            return struct.nativePointer;
        }
    }

    /**
     * This is static so the wrapper, which keeps no reference to the struct, can free the memory
     * by address alone.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 258875).a) {
            return;
        }
        SetVideoAlgorithmPathModuleJNI.delete_SetVideoAlgorithmPathReqStruct(pointer);
    }

    @Override
    public void swigSetCMemOwn(boolean ownNative) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(ownNative, this, redirect, false, 258880).a) {
            return;
        }
        // Both flags must change together, because delete() reads this field and the Cleaner reads
        // the wrapper's.
        this.ownsMemory = ownNative;
        if (cleanupWrapper != null) {
            cleanupWrapper.ownsMemory = ownNative;
        }
        super.swigSetCMemOwn(ownNative);
    }

    public SetVideoAlgorithmPathReqStruct(long pointer, boolean ownNative) {
        // The superclass holds the address after the native smart-pointer upcast, and this class
        // keeps the unconverted address for its own delete call.
        super(SetVideoAlgorithmPathModuleJNI.SetVideoAlgorithmPathReqStruct_SWIGSmartPtrUpcast(pointer), ownNative);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(pointer, ownNative, this, redirect, false, 258872).a) {
            return;
        }
        nativePointer = pointer;
        ownsMemory = ownNative;
        if (ownNative) {
            cleanupWrapper = new CustomCleanupWrapper(pointer, ownNative);
            SetVideoAlgorithmPathModuleJNI.registerCleaner(this, cleanupWrapper);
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
            if (redirect != null && PatchProxy.a(this, redirect, false, 258871).a) {
                return;
            }
            if (nativePointer != 0L) {
                if (ownsMemory) {
                    ownsMemory = false;
                    SetVideoAlgorithmPathReqStruct.deleteNative(nativePointer);
                }
                nativePointer = 0L;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownNative) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null && PatchProxy.a(pointer, ownNative, this, redirect, false, 258870).a) {
                return;
            }
            ownsMemory = ownNative;
            this.nativePointer = pointer;
        }
    }
}
