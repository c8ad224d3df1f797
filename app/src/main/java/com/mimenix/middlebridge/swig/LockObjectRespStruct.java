/*
 * Wraps a native lock-object response struct with the same ownership scheme as the request
 * wrapper. Owned memory is freed once, either by delete() or by a Cleaner-run
 * CustomCleanupWrapper. Unlike the request wrapper, it declares no getCPtr or getObjPointer of its
 * own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LockObjectRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwn;
    private transient long nativePtr;

    public LockObjectRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the upcast pointer, and nativePtr keeps the original. A redirect
        // that returns early leaves nativePtr 0 and registers no cleaner.
        super(LockObjectModuleJNI.LockObjectRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 228932).a) {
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

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long cPtr;
        protected transient boolean ownsMemory;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (patchRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, patchRedirect, false, 228930).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 228931).a) {
                return;
            }
            long ptr = this.cPtr;
            if (ptr != 0) {
                // Ownership is dropped before deleteStruct, so a later delete() or Cleaner run
                // finds nothing to free.
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    LockObjectRespStruct.deleteStruct(ptr);
                }
                this.cPtr = 0L;
            }
        }
    }

    public static void deleteStruct(long cPtr) {
        if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 228941).a) {
            return;
        }
        LockObjectModuleJNI.delete_LockObjectRespStruct(cPtr);
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 228949).a) {
            return;
        }
        // The owned struct is freed through the wrapper, and the fields are then cleared, before
        // super.delete() handles the base side. A second call skips straight to super.delete().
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

    public LockObjectRespStruct() {
        // Allocates a fresh native struct and takes ownership of it, so it is freed on delete() or
        // after collection.
        this(LockObjectModuleJNI.new_LockObjectRespStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 228951).a) {
        }
    }
}
