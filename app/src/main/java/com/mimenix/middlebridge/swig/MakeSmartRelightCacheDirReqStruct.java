/*
 * Wraps a native smart relight cache directory request so Java code can hold it and release it.
 * The constructor stores the raw address. When the wrapper owns that memory, it also builds a
 * CustomCleanupWrapper and registers it with the module's Cleaner, so the native object is freed
 * once this wrapper becomes unreachable. delete frees the object earlier, through the same
 * runnable, and then calls the ReqStruct base. Because the runnable zeroes its pointer after the
 * first run, a later Cleaner run frees nothing. swigSetCMemOwn keeps this object's ownership flag
 * and the runnable's flag in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MakeSmartRelightCacheDirReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Holds a runnable only when the memory is owned, and is null for borrowed addresses. This is
     * why getCPointer and delete both test it for null.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * The address of the derived request object, which differs from the upcast address given to
     * the base class.
     */
    private transient long nativePointer;
    private transient boolean ownsNativeMemory;

    // Frees the native object when run, if it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 229643);
                if (proxy.a) {
                    return;
                }
            }
            this.owned = cMemoryOwn;
            this.pointer = cPtr;
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 229644).a) {
                long cPtr = this.pointer;
                // A zero pointer means the object was already freed or never set, so a second run,
                // whether from delete or from the Cleaner, does nothing.
                if (cPtr != 0) {
                    if (this.owned) {
                        // Ownership is cleared before the native free, so another run of this
                        // runnable cannot delete the same address again.
                        this.owned = false;
                        MakeSmartRelightCacheDirReqStruct.deleteNative(cPtr);
                    }
                    // The pointer is zeroed even when the memory is not owned, which drops a
                    // borrowed address without freeing it.
                    this.pointer = 0;
                }
            }
        }
    }

    public static long getCPointer(MakeSmartRelightCacheDirReqStruct makeSmartRelightCacheDirReqStruct) {
        if (makeSmartRelightCacheDirReqStruct == null) {
            return 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = makeSmartRelightCacheDirReqStruct.cleanupWrapper;
            // Prefers the runnable's pointer, which becomes 0 once freed, and falls back to
            // nativePointer for borrowed objects. A null wrapper yields 0.
            return customCleanupWrapper != null ? customCleanupWrapper.pointer : makeSmartRelightCacheDirReqStruct.nativePointer;
        }
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 229649).a) {
            MakeSmartRelightCacheDirModuleJNI.delete_MakeSmartRelightCacheDirReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 229650);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPointer(this);
    }

    public MakeSmartRelightCacheDirReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the upcast address, so base-class operations see the native base
        // part while this class keeps cPtr.
        super(MakeSmartRelightCacheDirModuleJNI.MakeSmartRelightCacheDirReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 229645).a) {
            this.nativePointer = cPtr;
            this.ownsNativeMemory = cMemoryOwn;
            // Only owned memory gets a Cleaner. A borrowed address stays the responsibility of
            // whichever code created it.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                MakeSmartRelightCacheDirModuleJNI.registerCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 229654).a) {
            // Freeing goes through the runnable so that the Cleaner later finds pointer 0. After
            // the flag and pointer are cleared, a second delete reaches only the base call.
            if (this.nativePointer != 0) {
                if (this.ownsNativeMemory) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsNativeMemory = false;
                }
                this.nativePointer = 0;
            }
            // The base class is called only after the derived native object has been released.
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (patchRedirect == null || !PatchProxy.a(own, this, patchRedirect, false, 229653).a) {
            this.ownsNativeMemory = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                // The runnable's flag must change as well, because setting it to false stops the
                // registered Cleaner from freeing memory that another owner now holds.
                customCleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public MakeSmartRelightCacheDirReqStruct() {
        // Takes ownership of a freshly allocated native request. The redirect check below runs
        // only after that allocation has already happened.
        this(MakeSmartRelightCacheDirModuleJNI.new_MakeSmartRelightCacheDirReqStruct(), true);
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 229656);
            if (proxy.a) {
                return;
            }
        }
    }
}
