/*
 * Wraps a native begin-transaction response struct, keeping its raw address and whether this Java
 * object owns it. The no-argument constructor allocates a new struct and claims ownership. An
 * owned struct gets one CustomCleanupWrapper, which is both registered with the cleaner and kept
 * in a field, so that delete() and garbage collection share one release path that frees the struct
 * at most once. delete() then zeroes the stored address and passes on to RespStruct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftBeginTransactionRespStruct extends RespStruct {
    public static ChangeQuickRedirect redirect;
    private transient DraftBeginTransactionRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    public DraftBeginTransactionRespStruct() {
        this(DraftBeginTransactionDatapackModuleJNI.new_DraftBeginTransactionRespStruct(), true);
        if (redirect != null && PatchProxy.a(this, redirect, false, 208164).a) {
            return;
        }
    }

    /**
     * super receives the upcast address, while swigCPtr keeps the original one, so the base class
     * and this class each hold the form of the address that their own native calls take.
     */
    public DraftBeginTransactionRespStruct(long cPtr, boolean cMemoryOwn) {
        super(DraftBeginTransactionDatapackModuleJNI.DraftBeginTransactionRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 208156).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // A borrowed address (cMemoryOwn false) gets no cleanup wrapper, so this object never
        // frees memory it was only lent.
        if (cMemoryOwn) {
            DraftBeginTransactionDatapackModuleJNI.registerCleaner(this, this.cleanupWrapper = new DraftBeginTransactionRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            this.cleanupWrapper = null;
        }
    }

    public static void releaseNative(long cPtr) {
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 208160).a) {
            return;
        }
        DraftBeginTransactionDatapackModuleJNI.delete_DraftBeginTransactionRespStruct(cPtr);
    }

    @Override
    public synchronized void delete() {
        if (redirect != null && PatchProxy.a(this, redirect, false, 208158).a) {
            return;
        }
        // Example: on an owned object, the first delete() runs the wrapper, which frees the struct
        // and sets its pointer to 0. A later delete() finds swigCPtr at 0, and a later cleaner run
        // finds the wrapper's pointer at 0, so neither frees it again.
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
            if (this.swigCMemOwn) {
                DraftBeginTransactionRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    /**
     * Static and holding only the address and the ownership flag, never the outer object, so the
     * outer object can still become unreachable and trigger the cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean ownsPointer;
        public transient long pointer;

        @Override
        public final void run() {
            if (redirect == null || !PatchProxy.a(this, redirect, false, 208154).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.ownsPointer) {
                        // Ownership is dropped before the native free, so even if releaseNative
                        // throws, a second run cannot free the same address.
                        this.ownsPointer = false;
                        DraftBeginTransactionRespStruct.releaseNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
            if (redirect == null || !PatchProxy.a(pointer, ownsPointer, this, redirect, false, 208153).a) {
                this.ownsPointer = ownsPointer;
                this.pointer = pointer;
            }
        }
    }
}
