/*
 * Wraps a native compile-not-send-EOF request struct kept as a raw pointer, extending ReqStruct.
 * An owned struct gets a CustomCleanupWrapper registered with a Cleaner at construction. It is
 * freed either by an explicit delete() or once the object becomes unreachable, whichever happens
 * first. Both routes call the wrapper's run(), which zeroes its pointer, so the second route frees
 * nothing. swigSetCMemOwn mirrors ownership changes into the wrapper, and getObjPointer reads the
 * wrapper's pointer so it becomes 0 after freeing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EnableCompileNotSendEofReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Exists only if the object owned its struct when constructed, otherwise null.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Raw native address, set to 0 by delete().
     */
    private transient long swigCPtr;
    /**
     * True while this object must free the struct.
     */
    private transient boolean swigCMemOwn;

    // Frees the native struct at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * Zeroed by run(), so later runs from delete() or the Cleaner are no-ops.
         */
        public transient long pointer;

        /**
         * Cleared before freeing, and rewritten by swigSetCMemOwn when ownership is handed over.
         */
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 210248).a) {
                long cPtr = this.pointer;
                // Zero means the struct was already released. A pointer that is not owned is
                // simply dropped, not freed.
                if (cPtr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        EnableCompileNotSendEofReqStruct.deleteStruct(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 210247).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }

    /**
     * Null yields 0. When a wrapper exists its pointer is returned, so an owned struct at address
     * P reads P before freeing and 0 after. Otherwise swigCPtr is returned.
     */
    public static long getCPtr142(EnableCompileNotSendEofReqStruct enableCompileNotSendEofReqStruct) {
        if (enableCompileNotSendEofReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = enableCompileNotSendEofReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : enableCompileNotSendEofReqStruct.swigCPtr;
    }

    /**
     * Releases the native struct at cPtr through JNI. The pointer must not have been freed
     * already.
     */
    public static void deleteStruct(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 210254).a) {
            EnableCompileNotSendEofModuleJNI.delete_EnableCompileNotSendEofReqStruct(cPtr);
        }
    }

    /**
     * Creates a new native struct and takes ownership, so cleanup gets registered by the
     * two-argument constructor.
     */
    public EnableCompileNotSendEofReqStruct() {
        this(EnableCompileNotSendEofModuleJNI.new_EnableCompileNotSendEofReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 210256).a) {
        }
    }

    /**
     * synchronized, so concurrent calls cannot both run the wrapper. A second call sees swigCPtr
     * at 0 and only reaches super.delete(). Freeing goes through the wrapper, not deleteStruct, so
     * the wrapper's pointer is zeroed and the later Cleaner run finds nothing.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 210252).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            // Runs on every call the redirect does not handle, including repeated ones.
            super.delete();
        }
    }

    /**
     * The wrapper's flag is updated because the Cleaner checks only wrapper.owned. Setting false
     * keeps a pending cleanup from freeing the struct. If there is no wrapper, only the flags
     * change.
     */
    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 210249).a) {
            this.swigCMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    /**
     * Returns result.h when a redirect handles the call, otherwise the value from getCPtr142.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 210255);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr142(this);
    }

    /**
     * The base class is given the upcast pointer, while this class stores cPtr unchanged. Because
     * the wrapper is a static nested class with no reference to this object, the object can become
     * unreachable and the Cleaner can run.
     */
    public EnableCompileNotSendEofReqStruct(long cPtr, boolean cMemoryOwn) {
        super(EnableCompileNotSendEofModuleJNI.EnableCompileNotSendEofReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 210250).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                EnableCompileNotSendEofModuleJNI.registerCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
