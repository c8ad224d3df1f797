/*
 * Wraps a native lock-object-apply request. The two-argument constructor stores the pointer and,
 * for owned memory, registers a cleanup wrapper through LockObjectApplyModuleJNI.registerCleanup.
 * The native object is then freed by delete() or by the Cleaner after the struct becomes
 * unreachable, whichever comes first. swigSetCMemOwn keeps the wrapper's ownership flag in step,
 * and getCPtr and getObjPointer expose the live pointer. Each method yields to the quickRedirect
 * hook when the hook reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LockObjectApplyReqStruct extends ReqStruct {
    private transient long nativeHandle;
    private transient boolean memOwned;
    private transient LockObjectApplyReqStruct.CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect quickRedirect;

    public LockObjectApplyReqStruct(long cPtr, boolean cMemoryOwn) {
        // super gets the pointer upcast to the base type, while cPtr is kept raw for this type's
        // own calls.
        super(LockObjectApplyModuleJNI.LockObjectApplyReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 228871).a) {
            this.nativeHandle = cPtr;
            this.memOwned = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new LockObjectApplyReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                // From here on the Cleaner holds the wrapper, so the native memory is freed even
                // if delete() is never called.
                LockObjectApplyModuleJNI.registerCleanup(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 228874).a) {
            // Only a live handle is freed; a second call skips to super.delete().
            if (this.nativeHandle != 0L) {
                if (this.memOwned) {
                    if (this.cleanupWrapper != null) {
                        // The wrapper frees once and zeroes its pointer, so the Cleaner's later
                        // run does nothing.
                        this.cleanupWrapper.run();
                    }
                    this.memOwned = false;
                }

                this.nativeHandle = 0L;
            }

            super.delete();
        }
    }

    // Prefers the pointer held by the cleanup wrapper when one exists.
    public static long getCPtr(LockObjectApplyReqStruct struct) {
        // For example, an owned struct after delete() gives 0 through its zeroed wrapper, while
        // one built with own=false has no wrapper and gives nativeHandle.
        return struct == null ? 0L : (struct.cleanupWrapper != null ? struct.cleanupWrapper.pointer : struct.nativeHandle);
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (quickRedirect == null || !PatchProxy.a(own, this, quickRedirect, false, 228870).a) {
            this.memOwned = own;
            if (this.cleanupWrapper != null) {
                // With owned set to false, the Cleaner still runs the wrapper but skips
                // deleteNative.
                this.cleanupWrapper.owned = own;
            }

            super.swigSetCMemOwn(own);
        }
    }

    public static void deleteNative(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 228876).a) {
            LockObjectApplyModuleJNI.delete_LockObjectApplyReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 228878);
            if (result.a) {
                // A redirect result replaces the computed pointer.
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public LockObjectApplyReqStruct() {
        this(LockObjectApplyModuleJNI.new_LockObjectApplyReqStruct(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 228879).a) {
            return;
        }
    }

    /**
     * Static nested, so it keeps no reference to the struct; such a reference would stop the
     * Cleaner from ever firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean owned;
        public transient long pointer;
        public static ChangeQuickRedirect quickRedirect;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 228868).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 228869).a) {
                if (this.pointer != 0L) {
                    if (this.owned) {
                        // owned is cleared first, so no later run repeats the delete.
                        this.owned = false;
                        LockObjectApplyReqStruct.deleteNative(this.pointer);
                    }

                    this.pointer = 0L;
                }

            }
        }
    }
}
