/*
 * Owns or borrows a native retry-algorithm-task request struct and releases it when this object
 * owns it. The constructor keeps the raw pointer, gives ReqStruct the upcast pointer, and, when
 * owning, registers a CustomCleanupWrapper with RetryAlgorithmTaskModuleJNI.registerCleaner. The
 * wrapper frees the struct either when delete() runs it explicitly or when the cleaner runs it
 * after the object becomes unreachable. After freeing, it zeroes its pointer, so whichever path
 * comes second does nothing. Every method but getCPointer first consults patchRedirect and may
 * return early.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RetryAlgorithmTaskReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Pointer to the derived native struct as given to the constructor, while the base holds the
     * upcast form; it is reset to zero by delete().
     */
    private transient long nativePtr;
    /**
     * Whether this object must free the native struct; swigSetCMemOwn copies it to the wrapper's
     * ownsMemory.
     */
    private transient boolean memOwn;
    /**
     * Set only for owning objects. As a static nested class it cannot keep this object reachable,
     * which would otherwise stop the cleaner from ever running.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Yields getCPointer(this) unless the redirect supplies a result.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 248438);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        return getCPointer(this);
    }

    /**
     * Synchronized against concurrent explicit deletes. When the pointer is set and owned, the
     * wrapper frees the native struct and ownership is dropped. A non-owning object only forgets
     * its pointer. Repeat calls see zero and just call super.delete().
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248443).a) {
            return;
        }
        if (this.nativePtr != 0) {
            if (this.memOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.memOwn = false;
            }
            this.nativePtr = 0l;
        }
        super.delete();
    }

    /**
     * Null gives 0. The wrapper's pointer is preferred because run() zeroes it after freeing, so a
     * freed struct reports 0.
     */
    public static long getCPointer(RetryAlgorithmTaskReqStruct retryAlgorithmTaskReqStruct) {
        if (retryAlgorithmTaskReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = retryAlgorithmTaskReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : retryAlgorithmTaskReqStruct.nativePtr;
    }

    /**
     * Frees the native struct at j without checking for zero; the wrapper's run() does that check
     * first.
     */
    public static void deleteNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 248437).a) {
            RetryAlgorithmTaskModuleJNI.delete_RetryAlgorithmTaskReqStruct(j);
        }
    }

    /**
     * Updates both ownership flags together so the explicit and cleaner paths agree. With false,
     * neither path calls deleteNative.
     */
    @Override
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 248440).a) {
            this.memOwn = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    /**
     * Cleanup action registered with the cleaner, holding its own copy of the pointer and
     * ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 248432).a) {
                long j = this.nativePtr;
                if (j != 0) {
                    // The flag is cleared before the free and the pointer after it, so a second
                    // run finds 0 and does not free again.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        RetryAlgorithmTaskReqStruct.deleteNative(j);
                    }
                    this.nativePtr = 0l;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 248431).a) {
                this.ownsMemory = z;
                this.nativePtr = j;
            }
        }
    }

    /**
     * Allocates a new native struct and passes true, so the two-argument constructor registers a
     * cleanup wrapper for it.
     */
    public RetryAlgorithmTaskReqStruct() {
        this(RetryAlgorithmTaskModuleJNI.new_RetryAlgorithmTaskReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 248444);
        }
    }

    /**
     * Wraps pointer j, with z saying whether Java owns it. Only an owning object gets a wrapper
     * registered. With z false, cleanupWrapper stays null and this class never frees j.
     */
    public RetryAlgorithmTaskReqStruct(long j, boolean z) {
        super(RetryAlgorithmTaskModuleJNI.RetryAlgorithmTaskReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 248433).a) {
            this.nativePtr = j;
            this.memOwn = z;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(this.nativePtr, z);
                this.cleanupWrapper = customCleanupWrapper;
                RetryAlgorithmTaskModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
