/*
 * Wraps a native response object, reached by raw address, so Java code can hold it and release it.
 * The no-argument constructor allocates a new native object and takes ownership of it. The
 * two-argument constructor adopts an existing address, with or without ownership. An owned
 * instance builds a static nested runnable holding only the address and an owned flag, and hands
 * it to GetVideoImageAsyncModuleJNI.registerCleaner. delete() runs that same runnable, so its flag
 * and its zeroed address decide whether a free still has to happen.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoImageAsyncRespStruct extends RespStruct {
    /**
     * Raw address kept by this class; delete() sets it to 0, so a second delete() skips the free
     * step.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect patchRedirect;

    public GetVideoImageAsyncRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the address returned by the native upcast call, while this class
        // keeps cPtr itself. Java requires the super call to come first, so it runs even when the
        // patch check below returns early.
        super(GetVideoImageAsyncModuleJNI.GetVideoImageAsyncRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(new Object[]{new Long(cPtr), new Byte(cMemoryOwn ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 221128);
            // When a patch redirect is installed and its result's a field is true, the constructor
            // stops here and the fields keep their defaults of 0, false and null.
            if (proxy.a) {
                return;
            }
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        // Only an owned object gets a runnable; an unowned one leaves cleanupWrapper null, so
        // nothing in this class frees its native object.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            GetVideoImageAsyncModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    public static void deleteCPtr(long jPtr) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(new Object[]{new Long(jPtr)}, null, patchRedirect, true, 221131);
            if (proxy.a) {
                return;
            }
        }
        GetVideoImageAsyncModuleJNI.delete_GetVideoImageAsyncRespStruct(jPtr);
    }

    // Frees the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean owned;
        public transient long pointer;
        public static ChangeQuickRedirect patchRedirect;

        @Override
        public final void run() {
            // Reads the address into a local, clears owned before freeing and zeroes the address
            // even when not owned. Example: with a non-zero address and owned true, the first run
            // frees it and stores 0, and any later run sees 0 and does nothing.
            if (patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 221127).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        GetVideoImageAsyncRespStruct.deleteCPtr(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (patchRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(new Object[]{new Long(pointer), new Byte(owned ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 221126);
                if (proxy.a) {
                    return;
                }
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(new Object[0], this, patchRedirect, false, 221139);
            if (proxy.a) {
                return;
            }
        }
        // Frees only when an address is held and owned; an unowned object just forgets its
        // address. The runnable stays registered, but its pointer is already 0 afterwards.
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
        super.delete();
    }

    public GetVideoImageAsyncRespStruct() {
        // Passes ownership true, so the new native object gets a runnable and a cleaner
        // registration. The hook call after it has its result ignored.
        this(GetVideoImageAsyncModuleJNI.new_GetVideoImageAsyncRespStruct(), true);
        if (patchRedirect != null) {
            PatchProxy.a(new Object[0], this, patchRedirect, false, 221141);
        }
    }
}
