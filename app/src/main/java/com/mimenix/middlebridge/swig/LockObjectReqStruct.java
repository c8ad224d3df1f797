/*
 * Wraps a native lock-object request struct whose fields are read and written through
 * LockObjectModuleJNI. An instance either owns its native memory or only borrows it. For owned
 * memory, a CustomCleanupWrapper frees the struct either when delete() is called or when the
 * Cleaner runs after garbage collection. The flag in that wrapper ensures the free happens only
 * once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LockObjectReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * cleanupWrapper exists only for owning instances. nativePtr holds the unconverted pointer,
     * while the superclass holds the upcast one.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwn;
    private transient long nativePtr;

    public LockObjectReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast must happen inside the super call because Java requires super to run first.
        super(LockObjectModuleJNI.LockObjectReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // If a redirect handles the constructor, it returns here and the fields stay at their
        // defaults: nativePtr is 0 and no cleaner is registered.
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 228910).a) {
            return;
        }
        this.nativePtr = cPtr;
        this.memOwn = cMemoryOwn;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            LockObjectModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * Frees the struct exactly once. It is a static class so that it holds no reference to the
     * wrapper it cleans up after.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long cPtr;
        protected transient boolean ownsMemory;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (patchRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, patchRedirect, false, 228895).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 228896).a) {
                return;
            }
            long ptr = this.cPtr;
            if (ptr != 0) {
                if (this.ownsMemory) {
                    // Clearing ownsMemory before the delete turns any second run into a no-op. A
                    // second run happens when delete() has already run and the Cleaner fires
                    // later, or the reverse.
                    this.ownsMemory = false;
                    LockObjectReqStruct.deleteStruct(ptr);
                }
                this.cPtr = 0L;
            }
        }
    }

    public static long getCPtr(LockObjectReqStruct lockObjectReqStruct) {
        if (lockObjectReqStruct == null) {
            return 0;
        }
        // The wrapper's pointer is preferred because run() zeroes it. After delete(), an owning
        // instance therefore reports 0, while a borrowing one still reports the pointer it was
        // given.
        CustomCleanupWrapper customCleanupWrapper = lockObjectReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : lockObjectReqStruct.nativePtr;
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 228919).a) {
            return;
        }
        // The wrapper runs first, so the native struct is freed before the fields are cleared and
        // super.delete() releases the base side.
        if (this.nativePtr != 0) {
            if (this.memOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.memOwn = false;
            }
            this.nativePtr = 0;
        }
        super.delete();
    }

    public static void deleteStruct(long cPtr) {
        if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 228901).a) {
            return;
        }
        LockObjectModuleJNI.delete_LockObjectReqStruct(cPtr);
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 228915);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        if (patchRedirect != null && PatchProxy.a(own, this, patchRedirect, false, 228904).a) {
            return;
        }
        this.memOwn = own;
        // The wrapper's flag is updated too. Without it, the Cleaner would still free memory whose
        // ownership has been given away.
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsMemory = own;
        }
        super.swigSetCMemOwn(own);
    }

    public LockObjectReqStruct() {
        this(LockObjectModuleJNI.new_LockObjectReqStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 228927).a) {
        }
    }
}
