/*
 * Wraps a native player status request struct and controls who frees it. Owned instances register
 * a CustomCleanupWrapper with a Cleaner, so either delete() or garbage collection frees the struct
 * once. swigSetCMemOwn lets callers hand ownership to or take it from native code, and it updates
 * both the outer flag and the wrapper's flag. getCPtr and getObjPointer expose the current address
 * and report 0 once the struct has been freed or for a null wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterPlayerStatusReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True while this object must free the native struct; delete() and swigSetCMemOwn change it.
     */
    private transient boolean ownsCMemory;
    /**
     * Raw address; delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Present only for owning instances; the Cleaner holds the same object, so both free paths see
     * one state.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    // Frees the native struct once, whether run by delete() or by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * This flag, not ownsCMemory, decides whether run() frees the memory, which is why
         * swigSetCMemOwn updates both.
         */
        protected transient boolean ownsMemory;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 242190).a) {
                this.ownsMemory = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 242191).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.ownsMemory) {
                        // Cleared before freeing, so a second run cannot free the same address
                        // again.
                        this.ownsMemory = false;
                        RegisterPlayerStatusReqStruct.deleteNative(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public RegisterPlayerStatusReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class is given the upcast pointer; this class keeps the raw one.
        super(RegisterPlayerStatusModuleJNI.RegisterPlayerStatusReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 242193).a) {
            this.swigCPtr = cPtr;
            this.ownsCMemory = cMemoryOwn;
            // Without ownership, no wrapper or Cleaner is created, and delete() only zeroes the
            // pointer.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                RegisterPlayerStatusModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Synchronized; the first call frees through the wrapper and zeroes swigCPtr, and repeated
     * calls only reach super.delete().
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 242194).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.ownsCMemory) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // The shared wrapper frees the struct and zeroes its own pointer, so the
                        // Cleaner's later run does nothing.
                        customCleanupWrapper.run();
                    }
                    this.ownsCMemory = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    // The wrapper's pointer is preferred since it is zeroed once the native struct is freed.
    public static long getCPtr(RegisterPlayerStatusReqStruct registerPlayerStatusReqStruct) {
        // A null wrapper maps to address 0, so a caller passing null hands 0 to native code rather
        // than failing.
        if (registerPlayerStatusReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = registerPlayerStatusReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : registerPlayerStatusReqStruct.swigCPtr;
    }

    /**
     * Passing false means neither delete() nor the Cleaner will free the struct, for example after
     * native code takes it over. The wrapper's flag must change too, since run() checks only that
     * flag.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 242192).a) {
            this.ownsCMemory = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = cMemoryOwn;
            }
            // The base class keeps its own ownership flag, so it is updated as well.
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Frees without checks; the guards live in the wrapper's run().
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 242196).a) {
            RegisterPlayerStatusModuleJNI.delete_RegisterPlayerStatusReqStruct(cPtr);
        }
    }

    /**
     * Returns getCPtr(this), so the result drops to 0 after delete(); when the redirect handles
     * the call, its result is used instead.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 242197);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public RegisterPlayerStatusReqStruct() {
        // Allocates a new native request struct that this object owns.
        this(RegisterPlayerStatusModuleJNI.new_RegisterPlayerStatusReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 242198).a) {
        }
    }
}
