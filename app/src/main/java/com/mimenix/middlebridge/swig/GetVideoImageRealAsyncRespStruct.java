/*
 * Wraps a native real-async response object by raw address so Java code can keep it and release
 * it. The no-argument constructor allocates a native object and owns it, and the two-argument
 * constructor adopts a given address with or without ownership. An owned instance gets a static
 * nested runnable holding only the address and an owned flag, registered through
 * GetVideoImageRealAsyncModuleJNI.registerCleaner. delete() runs that same runnable, so whichever
 * path runs first frees the object and the other finds a zero address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoImageRealAsyncRespStruct extends RespStruct {
    /**
     * Raw address held here; delete() sets it to 0 so a repeated delete() does no work.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect patchRedirect;

    public GetVideoImageRealAsyncRespStruct(long cPtr, boolean cMemoryOwn) {
        // The native upcast result goes to the superclass, while the raw cPtr is kept here. The
        // super call precedes the patch check, so it runs even when the check returns early.
        super(GetVideoImageRealAsyncModuleJNI.GetVideoImageRealAsyncRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(new Object[]{new Long(cPtr), new Byte(cMemoryOwn ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 221165);
            // A set patch redirect whose result has a true a field ends construction here, leaving
            // 0, false and null.
            if (proxy.a) {
                return;
            }
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        // Only owned objects get a runnable and cleaner registration; otherwise cleanupWrapper
        // stays null and the native object is never freed from this class.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            GetVideoImageRealAsyncModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * Passes the address straight to the native delete; the runnable calls this once, after
     * clearing owned.
     */
    public static void deleteCPtr(long cPtr) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(new Object[]{new Long(cPtr)}, null, patchRedirect, true, 221168);
            if (proxy.a) {
                return;
            }
        }
        GetVideoImageRealAsyncModuleJNI.delete_GetVideoImageRealAsyncRespStruct(cPtr);
    }

    // Frees the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean owned;
        public transient long pointer;
        public static ChangeQuickRedirect patchRedirect;

        @Override
        public final void run() {
            // The address is zeroed even when not owned, and owned is cleared before the free.
            // Example: with address p and owned true, the first run frees p and stores 0, and a
            // second run sees 0 and returns.
            if (patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 221164).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        GetVideoImageRealAsyncRespStruct.deleteCPtr(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (patchRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(new Object[]{new Long(pointer), new Byte(owned ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 221163);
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
            PatchProxyResult proxy = PatchProxy.a(new Object[0], this, patchRedirect, false, 221176);
            if (proxy.a) {
                return;
            }
        }
        // Frees only a held, owned address; an unowned one is just dropped. The runnable stays
        // registered but finds 0 later.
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
        // super.delete() is reached on every path past the patch check, even when nothing was
        // held.
        super.delete();
    }

    public GetVideoImageRealAsyncRespStruct() {
        // Ownership true means the new native object is freed by delete() or the cleaner; the hook
        // result afterwards is not used.
        this(GetVideoImageRealAsyncModuleJNI.new_GetVideoImageRealAsyncRespStruct(), true);
        if (patchRedirect != null) {
            PatchProxy.a(new Object[0], this, patchRedirect, false, 221178);
        }
    }
}
